/*
 * Shows help groups, each row with a title, an icon and a nested list of articles. loaddata takes
 * the help URL from setHelpUrl or from the app config key "helpurl". While there is no URL it
 * retries every 3 seconds, up to trynumber times, and then falls back to the disk cache. Once a
 * URL exists it fetches the items on an IO thread and keeps only those that are open and whose
 * level is at most the user's level. On the main thread it then replaces datas, refreshes the list
 * and writes the result to the disk cache. A failed fetch also falls back to the cache.
 */
package com.privatra.autotools.core.widget.help;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.R;
import com.privatra.config.AndroidJsApiService;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.HelpItem;
import com.privatra.config.bean.config.Ui;
import com.privatra.utils.GlideUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpViewHolder> {

    /**
     * Replaced as a whole on each successful fetch or cache load, and always changed on the main
     * thread before notifyDataSetChanged.
     */
    List<HelpItem> datas = new ArrayList<>();
    private String helpurl;

    /**
     * Number of delayed retries made while no URL is available; with 10 and a 3 second delay, the
     * cache fallback runs about 30 seconds after the first call.
     */
    private int trynumber = 10;
    private int currenttry = 0;

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpViewHolder(LayoutInflater.from(parent.getContext()). inflate(R.layout.holder_help,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        HelpItem item = datas.get(position);
        holder.title.setText(item.getTitle());
        // textsize is a string parsed as a float and applied in sp, so "16" gives 16sp text.
        holder.title.setTextSize(Float.parseFloat(item.getTextsize()));
        // An empty color keeps whatever color the view already has, which on a recycled row may be
        // another group's color.
        if(!TextUtils.isEmpty(item.getTextcolor())){
            holder.title.setTextColor(Color.parseColor(item.getTextcolor()));
        }
        GlideUtils.setImage(holder.icon.getContext(),item.getIcon(),holder.icon);
        Ui ui = item.getUi();
        // Type 1 uses a linear list with the given orientation and reverse flag, and type 2 uses a
        // grid with getSize() columns. Any other type sets no layout manager here.
        if(ui.getType()==1){
            holder.recyclerView.setLayoutManager( new LinearLayoutManager(  holder.itemView.getContext(),ui.getOrientation(),ui.getReverselayout()));
        }else if(ui.getType()==2){
            holder.recyclerView.setLayoutManager( new GridLayoutManager(  holder.itemView.getContext(),ui.getSize()));
        }
        // A fresh article adapter is built on every bind, so the nested list always matches the
        // item now bound.
        holder.recyclerView.setAdapter(new HelpItemAdapter(item.getArticles()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public void loaddata() {
        if(helpurl==null){
           helpurl = AppConfigManager.INSTANCE.getKeyValue("helpurl");
        }
        // Still null after the config lookup means the config is not ready yet. Example with
        // trynumber 10: counts 0 to 9 each schedule one more call, and at 10 the cache is loaded
        // and the count resets, so a later call gets a full set of retries again.
        if(helpurl ==null){
            if(currenttry<trynumber) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currenttry++;
                        loaddata();
                    }
                }, 3000);
            }else{
                loadCacheData();
                // The counter is reset only on this fallback path, not when a URL is found.
                currenttry =0;
            }
            return;
        } else{
            try {
                AndroidJsApiService.getInstance().getHelps(helpurl)
                        .flatMap(new Function<List<HelpItem>, ObservableSource<List<HelpItem>>>() {
                            @Override
                            public ObservableSource<List<HelpItem>> apply(List<HelpItem> helpItems) throws Exception {
                                int userlevel = 0;
                                // A logged-out user counts as level 0, so only items with level 0
                                // or lower pass. For example, an item with level 2 is dropped for
                                // a level 1 user, and a closed item is dropped at any level.
                                if(UserManager.getInstance().isLogin()){
                                    userlevel = UserManager.getInstance().getUser().level;
                                }
                                List<HelpItem> group = new ArrayList<>();
                                for (int i = 0; i < helpItems.size(); i++) {
                                    HelpItem item = helpItems.get(i);
                                    if(item.getOpen() &&  item.getLevel()<=userlevel){
                                        group.add(item);
                                    }
                                }
                                return Observable.just(group);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<HelpItem>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<HelpItem> helpItems) {
                                 // An empty or null result leaves both the shown list and the
                                 // cache unchanged, so an empty response does not wipe earlier
                                 // content.
                                 if(helpItems!=null && helpItems.size()>0){
                                     datas.clear();
                                     datas.addAll(helpItems);
                                     notifyDataSetChanged();
                                     saveUiData(helpItems);
                                 }
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadCacheData();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }catch (Exception e){

            }
        }

    }

    /**
     * Called both after the retries run out and on a fetch error. Posting to the UI thread keeps
     * the change to datas and the refresh on the main thread. A null cache leaves the current list
     * as it is.
     */
    private void loadCacheData(){
        List<HelpItem> cachedatas = getCacheUiData();
        if(cachedatas != null){
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    datas.clear();
                    datas.addAll(cachedatas);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Setting the URL starts a load right away. Passing null makes loaddata look up the config key
     * again.
     */
    public void setHelpUrl(String url){
        helpurl = url;
        loaddata();
    }

    private void saveUiData(List<HelpItem> datas) {
        // Stores the filtered list as JSON under the cache "data_helpview" and key "data", the
        // same pair that getCacheUiData reads.
        CacheDiskUtils.getInstance("data_helpview").put("data", JSON.toJSONString(datas));
    }

    private List<HelpItem> getCacheUiData() {
        String content = CacheDiskUtils.getInstance("data_helpview").getString("data");
        if(content!=null) {
            List<HelpItem>  helpbeans = JSON.parseArray(content, HelpItem.class);
            // A missing or empty cache both yield null, so callers need only one check.
            if(helpbeans!=null && helpbeans.size()>0){
                return helpbeans;
            }
        }
        return null;
    }

    /**
     * The limit is read on each attempt, so it must be set before loaddata if it is to apply to
     * the first run of retries.
     */
    public void setTryNumber(int trynumber) {
        this.trynumber = trynumber;
    }
}
