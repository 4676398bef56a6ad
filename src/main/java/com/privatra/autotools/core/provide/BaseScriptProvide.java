package com.privatra.autotools.core.provide;

import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * A source of script-market data for ScriptProvideManager: the tags a user level sees and the scripts of a tag,
 * page by page (from 1). loadData must emit an ArrayList.
 */
public abstract class BaseScriptProvide {
    abstract Observable<List<Script>> loadData(TagItem tag, int page);

    abstract Observable<List<TagItem>> loadTags(int level);

    abstract Observable<List<TagItem>> refreshTags(int level);
}
