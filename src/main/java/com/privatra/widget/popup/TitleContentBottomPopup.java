/*
 * Bottom sheet showing a title and summary, taken either from an ArticlesItem or from two plain
 * strings. The close icon dismisses it. The run button shows only when an ArticlesItem with a
 * non-empty script was given; tapping it hands that script and the context to AppActionRunner,
 * then dismisses.
 */
package com.privatra.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.privatra.autotools.R;
import com.privatra.config.bean.config.ArticlesItem;
import com.privatra.event.AppActionRunner;
import com.privatra.widget.ThemeColorSuperButton;
import com.lxj.xpopup.core.BottomPopupView;

public class TitleContentBottomPopup extends BottomPopupView {
    private String mTitle;
    private String mSummary;
    /**
     * Stays null with the string constructor, which always hides the run button.
     */
    private ArticlesItem mArticlesItem;
    private AppCompatTextView title;
    private AppCompatTextView content;
    private ThemeColorSuperButton run;

    public TitleContentBottomPopup(Context context, ArticlesItem articlesItem) {
        super(context);
        mArticlesItem = articlesItem;
        // Title and summary are copied out here, so the item must not be null.
        mTitle = mArticlesItem.getTitle();
        mSummary = mArticlesItem.getSummary();
    }

    public TitleContentBottomPopup(Context context, String title, String summary) {
        super(context);
        this.mTitle = title;
        this.mSummary = summary;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        title.setText(mTitle);
        content.setText(mSummary);
        findViewById(R.id.im_close).setOnClickListener(view -> dismiss());
        run = findViewById(R.id.bt_run);
        if (mArticlesItem == null || TextUtils.isEmpty(mArticlesItem.getScript())) {
            run.setVisibility(View.GONE);
        } else {
            run.setOnClickListener(v -> {
                AppActionRunner.runAppEvent(getContext(), mArticlesItem.getScript());
                dismiss();
            });
        }
    }

    @Override
    protected int getMaxHeight() {
        // Uses the full screen height, not the window height; a 2400-pixel screen caps the sheet
        // at 2160.
        return (int) (ScreenUtils.getScreenHeight() * .9);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_title_content;
    }
}
