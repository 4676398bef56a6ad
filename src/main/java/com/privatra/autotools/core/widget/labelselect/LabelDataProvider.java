/*
 * Supplies and receives the three tag lists that a label picker edits (always-selected, selected
 * and unselected), plus a hook to refresh whatever shows the tags.
 */
package com.privatra.autotools.core.widget.labelselect;

import com.privatra.config.bean.config.TagItem;

import java.util.ArrayList;

public interface LabelDataProvider {
    ArrayList<TagItem> getSelectLabels();
    ArrayList<TagItem> getUnSelectLabels();
    ArrayList<TagItem> getAlwaysSelectLabels();
    void setAlwaysSelectedLabels( ArrayList<TagItem> alwaysSelectedLabels);
    void setUnSelectedLabels(ArrayList<TagItem> unSelectedLabels);
    void setSelectedLabels(ArrayList<TagItem> selectedLabels);
    void updateShowTags();
}
