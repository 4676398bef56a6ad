/*
 * Supplies tags and scripts from the app configuration held by AppConfigManager. loadData asks it
 * for one page of scripts, passing the tag name, the page and a fixed 500, with the tag's own data
 * as the source or a configured default. loadTags waits for the config's tag list on an io thread,
 * filters it by user level and stores the result in tagItems. refreshTags instead requests a fresh
 * config and emits its tags unfiltered.
 */
package com.privatra.autotools.core.provide;

import android.text.TextUtils;

import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.AppConfig;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.Splash;
import com.privatra.config.bean.config.TagItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UrlScriptProvide extends BaseScriptProvide {
    private String taglisturl = null;
    private AppConfigManager appConfigManager = AppConfigManager.INSTANCE;
    private List<TagItem> tagItems = new ArrayList<>();

    public static UrlScriptProvide apiScriptProvide;
    /**
     * Lazily created single instance, shared by the URL, BMOB and default sources of
     * ScriptProvideManager.
     */
    public static UrlScriptProvide getInstance(){
        if(apiScriptProvide==null){
            apiScriptProvide = new UrlScriptProvide();
        }
        return apiScriptProvide;
    }

    @Override
    Observable<List<Script>> loadData(TagItem tag, int page) {
            // A tag with empty data falls back to the value configured under the scriptsource key;
            // otherwise its data string is passed as the source.
            if (TextUtils.isEmpty(tag.getData())) {
                return appConfigManager.getScripts(appConfigManager.getKeyValue("scriptsource"),tag.getName(), page, 500);
            } else {
                return appConfigManager.getScripts(tag.getData(),tag.getName(), page, 500);
            }
    }

    @Override
    Observable<List<TagItem>> loadTags(final int level) {
        return 
            Observable.create(new ObservableOnSubscribe<List<TagItem>>() {
                @Override
                public void subscribe(ObservableEmitter<List<TagItem>> emitter) throws Exception {
                    // Poll until the app config has delivered its tags
                    while (true) {
                        List<TagItem> tags = appConfigManager.getTags();
                        if(tags!=null){
                            emitter.onNext(tags);
                            emitter.onComplete();
                            return;
                        }
                        // Checks again every 100 ms, on the io thread chosen by subscribeOn below.
                        Thread.sleep(100);
                    }
                }
            }).map(new Function<List<TagItem>, List<TagItem>>() {
                @Override
                public List<TagItem> apply(List<TagItem> value) throws Exception {
                    // Tags above the given level are removed in place, walking backwards so that
                    // removals do not shift indexes still to be visited; with level 0, a tag of
                    // level 1 is dropped and one of level 0 is kept.
                    tagItems = value;
                    for (int i = tagItems.size()-1; i>=0; i--) {
                        if(tagItems.get(i).getLevel()>level){
                            tagItems.remove(i);
                        }
                    }
                    return tagItems;
                }
            }).subscribeOn(Schedulers.io())
            ;
    }

    @Override
    Observable<List<TagItem>> refreshTags(int level) {
        // Emits appConfig.getTag() once per received config. The err callback ends the stream
        // with an error.
        return Observable.create(new ObservableOnSubscribe<List<TagItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TagItem>> emitter) throws Exception {
                // null is passed as the first argument, and only the config callback and err are
                // used; the splash callback does nothing.
                appConfigManager.updataAppConfig(null, new AppConfigManager.StateListener() {
                    @Override
                    public void onReceiveSplash(Splash splash) {

                    }

                    @Override
                    public void onReceiveAppConfig(AppConfig appConfig) {
                        // The level argument is not applied here, unlike in loadTags, and the
                        // stream completes after the first config.
                        emitter.onNext(appConfig.getTag());
                        emitter.onComplete();
                    }

                    @Override
                    public void err(String err) {
                        // tryOnError drops the error instead of throwing it when the stream has
                        // already ended or been disposed.
                        emitter.tryOnError(new Exception(err));
                    }
                });
            }
        });
    }
}
