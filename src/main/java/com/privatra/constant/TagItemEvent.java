package com.privatra.constant;

import com.privatra.config.bean.config.TagItem;

import java.util.List;

/** Posted when the local tags change; tag lists reload on it. */
public class TagItemEvent {
    public List<TagItem> tags;

    public TagItemEvent(List<TagItem> tags) {
        this.tags = tags;
    }
}
