package com.privatra.autotools.core.widget.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.ScriptProvideManager;
import com.privatra.autotools.core.script.ScriptItemListener;
import com.privatra.autotools.core.widget.holder.SampleScriptViewHolder;
import com.privatra.autotools.core.widget.holder.ScriptViewHolder;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;
import com.privatra.config.bean.config.Ui;
import com.privatra.event.AppActionRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The scripts of one tag, loaded page by page through ScriptProvideManager. Rows are
 * SampleScriptViewHolder, or ScriptViewHolder cards when the tag's Ui is a grid (type 2 or 3).
 * nodata stays true until a page with scripts arrives; nomore turns true when a further page
 * brings none; page is the last page loaded. Each change of the list hands the first letter of
 * every script's name, in list order, to the DataChangeListener.
 */
public class ScriptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScriptProvideManager.ScriptDataListener {

    public interface DataChangeListener {
        void onData(String[] data);
    }

    private static final int TYPE_SAMPLE = 0;
    private static final int TYPE_CARD = 1;

    private final TagItem tag;
    private final List<Script> scripts = new ArrayList<>();
    public boolean nodata = true;
    public boolean nomore = false;
    public int page = 1;
    private ScriptItemListener scriptItemListener;
    private DataChangeListener dataChangeListener;

    public ScriptAdapter(TagItem tag) {
        this.tag = tag;
    }

    public void setScriptItemListener(ScriptItemListener scriptItemListener) {
        this.scriptItemListener = scriptItemListener;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Loads page {@link #page}; page 1 replaces the list. */
    public void loadScriptdata() {
        ScriptProvideManager.getInstance().loadScriptData(tag, page, this);
    }

    public void loadMore() {
        ScriptProvideManager.getInstance().loadScriptData(tag, page + 1, this);
    }

    public void clearData() {
        scripts.clear();
        nodata = true;
        nomore = false;
        dataChanged();
    }

    @Override
    public void loadDataSucceed(TagItem tagItem, int page, List<Script> datas) {
        if (page == 1) {
            scripts.clear();
        }
        scripts.addAll(datas);
        this.page = page;
        nodata = scripts.isEmpty();
        dataChanged();
    }

    @Override
    public void loaderr(TagItem tagItem, int page, String err) {
        if (page > 1) {
            nomore = true;
        }
    }

    private void dataChanged() {
        notifyDataSetChanged();
        if (dataChangeListener != null) {
            String[] index = new String[scripts.size()];
            for (int i = 0; i < index.length; i++) {
                String name = scripts.get(i).getName();
                index[i] = TextUtils.isEmpty(name) ? "#" : name.substring(0, 1);
            }
            dataChangeListener.onData(index);
        }
    }

    @Override
    public int getItemCount() {
        return scripts.size();
    }

    @Override
    public int getItemViewType(int position) {
        Ui ui = tag.getUi();
        return ui != null && ui.getType() != null && (ui.getType() == 2 || ui.getType() == 3) ? TYPE_CARD : TYPE_SAMPLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CARD) {
            return new ScriptViewHolder(inflater.inflate(R.layout.holder_script, parent, false));
        }
        return new SampleScriptViewHolder(inflater.inflate(R.layout.holder_script_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Script script = scripts.get(position);
        if (holder instanceof SampleScriptViewHolder) {
            SampleScriptViewHolder h = (SampleScriptViewHolder) holder;
            h.bind(script);
            h.it_coin.setText(String.valueOf(script.getCoin()));
            h.it_password.setVisibility(TextUtils.isEmpty(script.getPassword()) ? View.GONE : View.VISIBLE);
            h.im_run.setOnClickListener(v -> act(l -> l.payScriptWithRun(script)));
            h.it_downloadnum.setOnClickListener(v -> act(l -> l.dowonload(script)));
            h.it_comment.setOnClickListener(v -> act(l -> l.star(script)));
            h.it_timer.setOnClickListener(v -> act(l -> l.timer(script)));
        } else {
            ScriptViewHolder h = (ScriptViewHolder) holder;
            h.tv_title.setText(script.getName());
            h.tv_desc.setText(script.getDesc());
            h.tv_coin.setText(String.valueOf(script.getCoin()));
            h.tv_money.setText(String.valueOf(script.getMoney()));
            h.ll_pay.setVisibility(script.getCoin() > 0 || script.getMoney() > 0 ? View.VISIBLE : View.GONE);
            h.it_download.setText(String.valueOf(script.getDownload()));
            h.it_download.setOnClickListener(v -> act(l -> l.dowonload(script)));
            h.it_run.setOnClickListener(v -> act(l -> l.payScriptWithRun(script)));
            h.it_timer.setOnClickListener(v -> act(l -> l.timer(script)));
            h.it_video.setVisibility(TextUtils.isEmpty(script.getVideo()) ? View.GONE : View.VISIBLE);
            h.it_video.setOnClickListener(v -> AppActionRunner.seeAppVideo(ActivityUtils.getTopActivity(), script.getVideo()));
        }
        holder.itemView.setOnLongClickListener(v -> {
            act(l -> l.showMore(script, v));
            return true;
        });
    }

    private interface Action {
        void run(ScriptItemListener listener);
    }

    private void act(Action action) {
        if (scriptItemListener != null) {
            action.run(scriptItemListener);
        }
    }
}
