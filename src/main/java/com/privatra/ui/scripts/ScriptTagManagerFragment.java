package com.privatra.ui.scripts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.ScriptProvideManager;
import com.privatra.autotools.core.widget.labelselect.LabelSelectPopup;
import com.privatra.autotools.core.widget.labelselect.ScriptTagLabelDataProvider;
import com.privatra.config.bean.config.TagItem;

/**
 * The script sources page: the tags shown as market tabs, and the market's tag editor (LabelSelectPopup over
 * ScriptTagLabelDataProvider) that picks and orders them; the edit replaces the shown tabs.
 */
public class ScriptTagManagerFragment extends Fragment {
    private TextView tvTags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        tvTags = new TextView(getContext());
        column.addView(tvTags);
        Button edit = new Button(getContext());
        edit.setText(R.string.text_edit_tags);
        edit.setOnClickListener(v -> {
            ScriptProvideManager manager = ScriptProvideManager.getInstance();
            new XPopup.Builder(getContext()).asCustom(new LabelSelectPopup(getContext(),
                    new ScriptTagLabelDataProvider(manager, manager.getUserlevel()) {
                        @Override
                        public void updateShowTags() {
                            super.updateShowTags();
                            showTags();
                        }
                    })).show();
        });
        column.addView(edit);
        return column;
    }

    @Override
    public void onResume() {
        super.onResume();
        showTags();
    }

    private void showTags() {
        StringBuilder names = new StringBuilder();
        for (TagItem tag : ScriptProvideManager.getInstance().getShowTags()) {
            names.append(names.length() > 0 ? " · " : "").append(tag.getName());
        }
        tvTags.setText(names);
    }
}
