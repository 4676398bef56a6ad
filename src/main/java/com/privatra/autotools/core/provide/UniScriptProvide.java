/*
 * Provider that getScriptProvide returns for DATA_SOURCE_DAO, kept as a lazily created singleton;
 * its three loader methods return null instead of an Observable.
 */
package com.privatra.autotools.core.provide;

import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;

import io.reactivex.Observable;

import java.util.List;

public class UniScriptProvide extends BaseScriptProvide{
    public static UniScriptProvide uniScriptProvide;
    public static synchronized UniScriptProvide getInstance(){
        if(uniScriptProvide==null){
            uniScriptProvide=new UniScriptProvide();
        }
        return uniScriptProvide;
    }
    @Override
    Observable<List<Script>> loadData(TagItem item, int page) {
        return null;
    }

    @Override
    Observable<List<TagItem>> loadTags(int userlevel) {
        return null;
    }

    @Override
    Observable<List<TagItem>> refreshTags(int userlevel) {
        return null;
    }
}
