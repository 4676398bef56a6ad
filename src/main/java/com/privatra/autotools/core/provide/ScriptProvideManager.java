/*
 * Keeps the list of tabs shown to the user and fetches scripts for each tab, choosing a provider
 * by a numeric source code. loadTags asks the provider for tags, rebuilds showTags from them plus
 * the locally saved self tags, and on the main thread hands the list to one listener or to every
 * registered TabDataListener. loadScriptData fetches one page of scripts on an io thread, caches
 * it under a name_source_page key and reports to a given listener or to all registered
 * ScriptDataListeners. The tab-editing methods change showTags directly, and only some of them
 * notify listeners.
 */
package com.privatra.autotools.core.provide;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;
import com.privatra.utils.FastSPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ScriptProvideManager {
    private FastSPUtils spUtils;
    /**
     * Callbacks for loadScriptData; loaderr receives either a fixed message or one built from the
     * tag name, page and exception text.
     */
    public interface ScriptDataListener {
        void loadDataSucceed(TagItem tagItem,int page, List<Script> datas);
        void loaderr(TagItem tagItem,int page, String err);
    }
    public interface TabDataListener{
        void onTagChange(List<TagItem> datas);
    }
    public interface HistoryUsageDataListener{
        void onHistoryUsageDataChange(TagItem tagItem,int page, List<HistoryUsage> datas);
    }
    /**
     * Numeric source codes stored in defsource and read from preferences; getScriptProvide decides
     * which provider each one selects.
     */
    public final static int DATA_SOURCE_FILE = 0;
    public final static int DATA_SOURCE_BMOB = 1;
    public final static int DATA_SOURCE_URL = 2;
    public final static int DATA_SOURCE_DAO = 3;

    /**
     * Highest tag level the provider should keep; it is passed to loadTags and starts at 0 in the
     * constructor.
     */
    int userlevel = 0;
    public List<TagItem> localtags;
    public BaseScriptProvide provide;
    /**
     * Per cache key, 1 means a fresh page is cached and not yet served from cache, and 2 means it
     * has been served once; this map is also the lock guarding both maps.
     */
    HashMap<String, Integer> requsettime = new HashMap<>();
    /**
     * Last non-empty page fetched for each name_source_page key.
     */
    HashMap<String, ArrayList<Script>> scriptListHashMap = new HashMap<>();
    public List<TagItem> showTags = new ArrayList<>();
    ArrayList<ScriptDataListener> scriptDataListenerList = new ArrayList<>();
    ArrayList<TabDataListener> tabDataListenerList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance: each constructor call and each setSource call
     * overwrites it for all of them.
     */
    public static int defsource = DATA_SOURCE_URL;
    public static ScriptProvideManager scriptprovide;
    /**
     * Lazily created shared instance; getNewInstance returns a separate instance that is not
     * stored here but still shares defsource and the provider singletons.
     */
    public static synchronized ScriptProvideManager getInstance(){
        if(scriptprovide==null){
            scriptprovide = new ScriptProvideManager();
        }
        return scriptprovide;
    }
    public static synchronized ScriptProvideManager getNewInstance(){
        return new ScriptProvideManager();
    }
    public ScriptProvideManager(){
        userlevel=0;
        defsource = Pref.getScriptSource();
    }
    /**
     * Created on first call from the current defsource and kept afterwards; setSource replaces it
     * when the source changes.
     */
    public BaseScriptProvide getProvide() {
        if(provide==null){
            provide = getScriptProvide(defsource);
        }
        return provide;
    }

    /**
     * Appends the tags stored as a JSON array under the given key in the scriptags preferences; a
     * missing value or an empty array adds nothing.
     */
    private void loadPrefTagsData(ArrayList<TagItem> showTagItems, String pref_tags) {
        spUtils = FastSPUtils.getInstance("scriptags");
        String json = spUtils.getString(pref_tags);
        if(json!=null){
            List<TagItem> tagItems = JSON.parseArray(json, TagItem.class);
            if(tagItems!=null&&tagItems.size()>0){
                showTagItems.addAll(tagItems);
            }
        }
    }

    /**
     * Maps a source code to a provider singleton: FILE goes to the file provider, DAO to
     * UniScriptProvide, and BMOB, URL and any unknown code to UrlScriptProvide.
     */
    private static BaseScriptProvide getScriptProvide(int source) {
        switch (source){
            case DATA_SOURCE_FILE:
                return FileScriptProvide.getInstance();
            case DATA_SOURCE_BMOB:
                return UrlScriptProvide.getInstance();
            case DATA_SOURCE_URL:
                return UrlScriptProvide.getInstance();
            case DATA_SOURCE_DAO:
                return UniScriptProvide.getInstance();
            default:
                return UrlScriptProvide.getInstance();
        }
    }

    public void removehistoryUsage(HistoryUsage historyUsage) {
        AppDatabase.getInstance().removeHistoryUsage(historyUsage);
    }

    public ScriptProvideManager setUserlevel(int userlevel) {
        this.userlevel = userlevel;
        return this;
    }

    public int getUserlevel() {
        return userlevel;
    }

    /**
     * Duplicates are filtered with List.contains, so a listener added twice is still called once
     * per notification.
     */
    public void addScriptDataListener(ScriptDataListener scriptDataListener){
        if(!scriptDataListenerList.contains(scriptDataListener)){
            scriptDataListenerList.add(scriptDataListener);
        }
    }

    public void addTabDataListener(TabDataListener tabDataListener){
        if(!tabDataListenerList.contains(tabDataListener)){
            tabDataListenerList.add(tabDataListener);
        }
    }
    public void removeTabDataListener(TabDataListener tabDataListener){
        tabDataListenerList.remove(tabDataListener);
    }


    /**
     * Only a different source triggers work: the provider is swapped and tags reload with a null
     * listener, so the registered TabDataListeners receive the new list.
     */
    public ScriptProvideManager setSource(int source){
        if(defsource!=source){
            this.defsource=source;
            provide=getScriptProvide(defsource);
            loadTags(defsource,null);
        }
        return this;
    }

    public void loadTags(TabDataListener tabDataListener) {
        loadTags(defsource,tabDataListener);
    }
    /**
     * The source argument picks the provider for this one load without changing defsource or
     * provide.
     */
    public void loadTags(int source ,TabDataListener tabDataListener) {
        getScriptProvide(source).loadTags(userlevel)
                .map(new Function<List<TagItem>, List<TagItem>>() {
                    @Override
                    public List<TagItem> apply(List<TagItem> tagItems) throws Exception {
                        // Runs on the provider's emitting thread; showTags becomes the provider
                        // tags followed by the local self tags from Pref, and the same showTags
                        // object is returned, so listeners get the live list rather than a copy.
                        if(tagItems!=null){
                            showTags.clear();
                            showTags.addAll(tagItems);
                            localtags = Pref.getLocalSelfTags();
                            if(localtags!=null){
                                showTags.addAll(localtags);
                            }
                        }
                        return showTags;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TagItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TagItem> tagItems) {
                        // An explicit listener replaces the broadcast: only it is told, not the
                        // registered TabDataListeners.
                        if(tagItems!=null){
                            if(tabDataListener!=null){
                                tabDataListener.onTagChange(tagItems);
                            }else{
                                notifyTagDataChange();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; showTags and the listeners are left as they
                        // were.
                        LogUtils.d("scriptprovidemanager","err:"+e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private boolean selftags() {
        return true;
    }

    /**
     * Matches by get_id rather than equals, so two tag objects with the same id count as the same
     * tag.
     */
    private boolean listcontainer(List<TagItem> list,TagItem item){
        for (TagItem i :
                list) {
            if(i.get_id().equals(item.get_id())){
                return true;
            }
        }
        return false;
    }

    public void loadScriptData(final TagItem tag, final int page,ScriptDataListener scriptDataListener) {
        // Tags with the same name and source share cache entries page by page, e.g. Hot_2_1 for
        // tag Hot, source 2, page 1.
        final String key = tag.getName()+"_"+tag.getSource()+"_"+page;
        synchronized (requsettime){
        // Traced for key Hot_2_1: the first call finds no entry and fetches, and success stores
        // the list with state 1. The next call sees 1, sets 2 and answers from cache without
        // fetching. The call after sees 2, fetches again and resets to 1, so cached data is reused
        // on every other call.
        if(requsettime.containsKey(key)&&requsettime.get(key)==1){
            requsettime.put(key,2);
            // Only non-empty lists are ever cached, so this check passes whenever an entry with
            // state 1 exists.
            if(scriptListHashMap.get(key).size()>0){
                if(scriptDataListener!=null){
                    scriptDataListener.loadDataSucceed(tag,page,scriptListHashMap.get(key));
                }else {
                    notifyData(tag,page,scriptListHashMap.get(key));
                }
                return;
            }
        }
        }
        getScriptProvide(tag.getSource()).loadData(tag,page)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<Script>, Boolean>() {
                    @Override
                    public Boolean apply(List<Script> scripts) throws Exception {
                        if (scripts!=null&&scripts.size()>0){
                            // The cast requires the provider to emit an ArrayList; any other List
                            // type throws here, and inside map that reaches onError as a failed
                            // load.
                            ArrayList<Script> scripts1 = (ArrayList<Script>)scripts;
                            synchronized (requsettime){
                                requsettime.put(key,1);
                                scriptListHashMap.put(key,scripts1);
                            }
                            // true means the page is now cached under key; onNext reads it back
                            // from the map instead of receiving the list itself.
                            return true;
                        }else{
                            return false;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        if(b){
                            // Reads the just-cached list under the same lock the io thread used to
                            // write it.
                            synchronized (requsettime){
                            if(scriptDataListener!=null){
                                scriptDataListener.loadDataSucceed(tag,page,scriptListHashMap.get(key));
                            }else{
                                notifyData(tag,page,scriptListHashMap.get(key));
                            }
                            }
                        }else{
                            // An empty or null page is reported as a failure, through the listener
                            // if one was given, otherwise as a red toast with the tag name and
                            // page.
                            if(scriptDataListener!=null){
                                scriptDataListener.loaderr(tag,page,"加载失败");
                            }else{
                                ToastUtils.make().setBgColor(Color.RED).show(tag.getName()+":"+page+"页工具加载失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(scriptDataListener!=null){
                            scriptDataListener.loaderr(tag,page,tag.getName()+"--"+page+"--"+e.getLocalizedMessage());
                        }else{
                            ToastUtils.make().setBgColor(Color.RED).show(tag.getName()+":"+page+"页工具加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Broadcast path, used when loadScriptData has no explicit listener.
     */
    private void notifyData(TagItem tagItem,int page,List<Script> datas) {
        for (ScriptDataListener dataListener :
                scriptDataListenerList) {
            dataListener.loadDataSucceed(tagItem,page,datas);
        }
    }

    /**
     * tagItem and page do not affect the query; every history row is loaded and they are only
     * echoed back. The listener must be non-null, since it is called without a check.
     */
    public void loadHistoryData(TagItem tagItem, int page, final HistoryUsageDataListener historyUsageDataListener) {
        final AppDatabase appDatabase = AppDatabase.getInstance();
        appDatabase
                .loadHistroyUsageDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HistoryUsage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<HistoryUsage> historyUsages) {
                        // Reverses the loaded list in place, so the listener sees the rows in the
                        // opposite order to the database result.
                        Collections.reverse(historyUsages);
                        historyUsageDataListener.onHistoryUsageDataChange(tagItem,page,historyUsages);
                    }

                    // Errors are ignored, so the listener is simply never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * position indexes showTags directly; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getCurrentTabelName(int position) {
        return showTags.get(position).getName();
    }

    /**
     * contains and indexOf rely on TagItem.equals, unlike listcontainer, which compares ids.
     */
    public boolean iscontainer(TagItem selectTem) {
        return showTags.contains(selectTem);
    }

    public int getTabIndex(TagItem selectTem) {
        return showTags.indexOf(selectTem);
    }

    /**
     * Puts the tag first and notifies every registered TabDataListener; the index-based overloads
     * below insert without notifying.
     */
    public void addTagItem(TagItem builder) {
        showTags.add(0,builder);
        notifyTagDataChange();
    }

    public void addTabScriptPageView(int position, TagItem tagItem) {
        showTags.add(position,tagItem);
    }
    public int getCount(){
        return showTags.size();
    }


    public List<TagItem> getShowTags() {
        return showTags;
    }

    public TagItem getTagItemIndex(int index) {
        return showTags.get(index);
    }

    public boolean containsTag(TagItem closeTagItem) {
        return showTags.contains(closeTagItem);
    }

    public void addTagItem(int index,TagItem closeTagItem){
        showTags.add(index,closeTagItem);
    }
    /**
     * Returns the index of the first tag whose name equals tagname. When none matches, a new tag
     * with that name is inserted at index 0 and -1 is still returned, with no listener notified,
     * so a caller that gets -1 will find the new tag at 0.
     */
    public int search(String tagname){
        for (int i = 0; i < showTags.size(); i++) {
            if(showTags.get(i).name.equals(tagname)){
                return i;
            }
        }
        showTags.add(0,TagItem.newTagItem(tagname, null, 0, 2, null));
        return -1;
    }

    /**
     * An index at or beyond the size is ignored; a valid removal notifies all tab listeners.
     */
    public void remove(int i) {
        LogUtils.d("close position","remove");
        if(this.showTags.size()>i){
            this.showTags.remove(i);
            notifyTagDataChange();
        }
    }

    /**
     * Each listener receives the live showTags list, so later edits are visible through the
     * reference it holds.
     */
    public void notifyTagDataChange() {
        for (TabDataListener t :
                tabDataListenerList) {
            t.onTagChange(showTags);
        }
    }
}
