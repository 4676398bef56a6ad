/*
 * Expandable layout that, when built from XML, adds a full-width TextView with 20-pixel padding on
 * every side; a click on the text view calls showAppSelectPopup.
 */
package com.privatra.autotools.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class LaunchAppSelectSettingView extends ExpandableRelativeLayout {
    TextView textView;
    public LaunchAppSelectSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }

    public LaunchAppSelectSettingView(Context context) {
        super(context);
    }

    /**
     * The text view is created in code rather than inflated, wraps its content height, and is
     * appended as a child of this layout.
     */
    private void initview(){
        textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(20, 20, 20, 20);
        textView.setOnClickListener((v) -> {
            showAppSelectPopup();
        });
        addView(textView);
    }

    private void showAppSelectPopup(){

    }
}
