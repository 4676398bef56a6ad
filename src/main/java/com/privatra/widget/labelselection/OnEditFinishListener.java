package com.privatra.widget.labelselection;

import com.privatra.config.bean.config.TagItem;

import java.util.ArrayList;

/**
 * The label groups after an edit: selected (in order), not selected, and always selected.
 */
public interface OnEditFinishListener {
    void onEditFinish(ArrayList<TagItem> selectItems, ArrayList<TagItem> nonItems, ArrayList<TagItem> mustItems);
}
