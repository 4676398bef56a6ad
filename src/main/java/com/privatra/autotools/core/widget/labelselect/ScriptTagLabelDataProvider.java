package com.privatra.autotools.core.widget.labelselect;

import com.privatra.autotools.core.provide.ScriptProvideManager;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's tabs as label groups: the first tab is always shown, the other tabs are the
 * selected labels, and the config's tags up to the user's level plus the user's own tags that
 * have no tab are the others. updateShowTags makes the tabs always + selected, in that order.
 */
public class ScriptTagLabelDataProvider implements LabelDataProvider {
    private final ScriptProvideManager manager;
    private ArrayList<TagItem> always = new ArrayList<>();
    private ArrayList<TagItem> selected = new ArrayList<>();
    private ArrayList<TagItem> unselected = new ArrayList<>();

    public ScriptTagLabelDataProvider(ScriptProvideManager manager, int userlevel) {
        this.manager = manager;
        List<TagItem> shown = manager.getShowTags();
        for (int i = 0; i < shown.size(); i++) {
            (i == 0 ? always : selected).add(shown.get(i));
        }
        List<TagItem> all = new ArrayList<>();
        List<TagItem> config = AppConfigManager.INSTANCE.getTags();
        if (config != null) {
            for (TagItem tag : config) {
                if (tag.getLevel() <= userlevel) all.add(tag);
            }
        }
        List<TagItem> local = Pref.getLocalSelfTags();
        if (local != null) {
            all.addAll(local);
        }
        for (TagItem tag : all) {
            if (!containsName(shown, tag) && !containsName(unselected, tag)) unselected.add(tag);
        }
    }

    private static boolean containsName(List<TagItem> tags, TagItem tag) {
        for (TagItem t : tags) {
            if (t.getName().equals(tag.getName())) return true;
        }
        return false;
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
        List<TagItem> shown = manager.getShowTags();
        shown.clear();
        shown.addAll(always);
        shown.addAll(selected);
        manager.notifyTagDataChange();
    }
}
