package com.privatra.widget.labelselection;

import com.privatra.config.bean.config.TagItem;

/**
 * One row of the label editor: a title (text) or a label (tag), by type.
 */
public class LabelSelectionItem {
    /** A label that is not selected. */
    public static final int TYPE_UNSELECTED = 1;
    /** A selected label: removable and movable while editing. */
    public static final int TYPE_SELECTED = 2;
    /** Title of the selected labels, with the edit / done switch. */
    public static final int TYPE_SELECTED_TITLE = 3;
    /** Title of the labels that are not selected. */
    public static final int TYPE_UNSELECTED_TITLE = 4;
    /** A label that is always selected: fixed. */
    public static final int TYPE_ALWAYS_SELECTED = 5;

    int type;
    String title;
    TagItem tag;

    public LabelSelectionItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public LabelSelectionItem(int type, TagItem tag) {
        this.type = type;
        this.tag = tag;
    }
}
