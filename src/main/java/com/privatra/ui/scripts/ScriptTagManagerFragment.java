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
import com.privatra.autotools.core.widget.labelselect.LabelDataProvider;
import com.privatra.autotools.core.widget.labelselect.LabelSelectPopup;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;

import java.util.ArrayList;
import java.util.List;

/**
 * The script sources page: the tags shown as market tabs, and the tag editor (LabelSelectPopup) that picks and
 * orders them from the config's tags and the user's own; the edit replaces the shown tabs.
 */
public class ScriptTagManagerFragment extends Fragment implements LabelDataProvider {
    private TextView tvTags;
    private ArrayList<TagItem> always = new ArrayList<>(), selected = new ArrayList<>(), unselected = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        tvTags = new TextView(getContext());
        column.addView(tvTags);
        Button edit = new Button(getContext());
        edit.setText(R.string.text_edit_tags);
        edit.setOnClickListener(v -> {
            loadLabels();
            new XPopup.Builder(getContext()).asCustom(new LabelSelectPopup(getContext(), this)).show();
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

    /** Shown tags are selected; the config's and the user's other tags are offered. */
    private void loadLabels() {
        always = new ArrayList<>();
        selected = new ArrayList<>(ScriptProvideManager.getInstance().getShowTags());
        unselected = new ArrayList<>();
        List<TagItem> all = new ArrayList<>();
        if (AppConfigManager.INSTANCE.getTags() != null) {
            all.addAll(AppConfigManager.INSTANCE.getTags());
        }
        all.addAll(Pref.getLocalSelfTags());
        for (TagItem tag : all) {
            if (indexOf(selected, tag) < 0 && indexOf(unselected, tag) < 0) {
                unselected.add(tag);
            }
        }
    }

    private static int indexOf(List<TagItem> tags, TagItem tag) {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getName() != null && tags.get(i).getName().equals(tag.getName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ArrayList<TagItem> getSelectLabels() {
        return selected;
    }

    @Override
    public ArrayList<TagItem> getUnSelectLabels() {
        return unselected;
    }

    @Override
    public ArrayList<TagItem> getAlwaysSelectLabels() {
        return always;
    }

    @Override
    public void setAlwaysSelectedLabels(ArrayList<TagItem> alwaysSelectedLabels) {
        always = alwaysSelectedLabels;
    }

    @Override
    public void setUnSelectedLabels(ArrayList<TagItem> unSelectedLabels) {
        unselected = unSelectedLabels;
    }

    @Override
    public void setSelectedLabels(ArrayList<TagItem> selectedLabels) {
        selected = selectedLabels;
    }

    @Override
    public void updateShowTags() {
        ScriptProvideManager manager = ScriptProvideManager.getInstance();
        manager.getShowTags().clear();
        manager.getShowTags().addAll(always);
        manager.getShowTags().addAll(selected);
        manager.notifyTagDataChange();
        showTags();
    }
}
