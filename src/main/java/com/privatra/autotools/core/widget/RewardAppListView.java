package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.bean.config.KeysItem;
import com.privatra.config.bean.config.Script;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.privatra.utils.GlideUtils;
import com.privatra.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 悬赏app列表
 */
public class RewardAppListView extends ThemeColorSmartRefreshLayout implements OnRefreshListener, RewardAppDataProvide.AppListListener, RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {
    private TextView sumincome;
    private TextView sumtime;
    private SuperButton fanselect;
    private SuperButton start;
    private SuperButton clear;
    private RecyclerView recyclerView;
    private LinearLayoutManager mlayoutmanager;
    /**
     * Read from attribute index 0. When true, start() will not run anything until the
     * accessibility service is enabled.
     */
    private Boolean needaccessibilty = false;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerViewDragDropManager dragMgr;
    private RewardAppAdapter settingAdapter;
    private RecyclerView.Adapter mWrappedAdapter;
    private AppCompatCheckBox appCompatCheckBox;
    private RewardAppDataProvide appScriptDataProvide;
    ScriptMoreActionPopup scriptmoreAction;
    private String mAppconfigUrl;
    private String scriptUrl;

    public RewardAppListView(Context context) {
        super(context);
        initview(context, null);
    }

    public RewardAppListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    public SuperButton getStart() {
        return start;
    }

    public SuperButton getFanselect() {
        return fanselect;
    }

    public SuperButton getClear() {
        return clear;
    }

    public TextView getSumincome() {
        return sumincome;
    }

    public TextView getSumtime() {
        return sumtime;
    }

    /**
     * url must not be null, because equals is called on it. The provider is only told when the
     * value differs from the stored one.
     */
    public void setAppConfigUrl(String url) {
        if (!url.equals(mAppconfigUrl)) {
            mAppconfigUrl = url;
            appScriptDataProvide.setAppRewardConfigUrl(url);
        }
    }

    protected void initview(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // getString and getBoolean take indices into the R.styleable.RewardAppListView array.
            // Indices 0, 1 and 2 must follow the attribute order declared there, or the two URLs
            // and the flag get swapped.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.RewardAppListView);
            String appconfigurl = a.getString(1);
            String scripturl = a.getString(2);
            needaccessibilty = a.getBoolean(0, false);
            mAppconfigUrl = appconfigurl;
            scriptUrl = scripturl;
            a.recycle();
        }
        // Must run before any findViewById below, since every child view comes from this layout.
        inflate(getContext(), R.layout.view_reward_app_list, this);
        // A process-wide singleton: every RewardAppListView instance shares one app list, one
        // selection and one run config.
        appScriptDataProvide = RewardAppDataProvide.getInstance();
        setOnRefreshListener(this);
        appCompatCheckBox = findViewById(R.id.cb_all);
        // The header checkbox selects or clears every app, not just the visible rows.
        appCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    allSelect();
                } else {
                    allNotSelect();
                }
            }
        });
        sumincome = (TextView) findViewById(R.id.sumincome);
        sumtime = (TextView) findViewById(R.id.sumtime);
        fanselect = (SuperButton) findViewById(R.id.tv_fan);
        fanselect.setOnClickListener(v -> fanselect());
        start = (SuperButton) findViewById(R.id.bt_start);
        start.setOnClickListener(v -> start());
        clear = (SuperButton) findViewById(R.id.bt_clear);
        // Clearing only resets the provider's run config. Any redraw depends on the provider
        // calling back onRefresh.
        clear.setOnClickListener(v -> appScriptDataProvide.resetAppRunConfig());
        recyclerView = (RecyclerView) findViewById(R.id.applist);
        mlayoutmanager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Two wrapping layers: the expandable manager wraps settingAdapter, then the drag manager
        // wraps that result. The drag manager is attached only after the wrapped adapter is set on
        // the RecyclerView.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);
        dragMgr = new RecyclerViewDragDropManager();
        // A drag can start on move or on long press, but onCheckGroupCanStartDrag limits it to
        // touches on the number badge.
        dragMgr.setInitiateOnMove(true);
        dragMgr.setInitiateOnLongPress(true);
        // Both this view and settingAdapter register with the provider, so one provider change
        // runs both onRefresh methods and notifies the adapter twice.
        appScriptDataProvide.addAppListListener(this);
        settingAdapter = new RewardAppAdapter(appScriptDataProvide);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(settingAdapter);
        mWrappedAdapter = dragMgr.createWrappedAdapter(mWrappedAdapter);
        recyclerView.setLayoutManager(mlayoutmanager);
        recyclerView.setAdapter(mWrappedAdapter);
        dragMgr.attachRecyclerView(recyclerView);
        // Loaded last, once listeners, adapter and layout manager are all in place.
        appScriptDataProvide.LoadLocalAppList();
    }

    @Override
    protected void onVisibilityChanged(@androidx.annotation.NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only INVISIBLE triggers a save; GONE or VISIBLE do not.
        if (visibility == INVISIBLE) {
            RewardAppDataProvide.getInstance().saveRunConfig();
        }
    }

    /**
     * Both branches behave the same apart from the accessibility gate. With a scriptUrl, the run
     * config is saved before the ScriptEvent is posted, so the handler sees the current selection.
     * Without one, the provider runs the list itself.
     */
    private void start() {
        if (needaccessibilty) {
            if (AccessibilityServiceTool.isAccessibilityServiceEnabled(getContext())) {
                if (scriptUrl != null) {
                    appScriptDataProvide.saveRunConfig();
                    // hand the script url over to be run
                    EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, scriptUrl));
                } else {
                    appScriptDataProvide.start();
                }
            } else {
                // Nothing is started here. The user sees a red toast and is sent to enable the
                // service, then must press start again.
                ToastUtils.make().setBgColor(Color.RED).show(R.string.text_run_after_open_accessibilty);
                AccessibilityServiceTool.enableAccessibilityService();
            }
        } else {
            if (scriptUrl != null) {
                appScriptDataProvide.saveRunConfig();
                EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, scriptUrl));
            } else {
                appScriptDataProvide.start();
            }
        }

    }

    public void allSelect() {
        appScriptDataProvide.allSelect();
    }

    public void allNotSelect() {
        appScriptDataProvide.allNotSelect();
    }
    public void fanselect(){
        appScriptDataProvide.fanSelect();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        appScriptDataProvide.refresh();
        // The spinner stops after 1000 ms whether or not the provider refresh has finished.
        refreshLayout.finishRefresh(1000);
    }

    /**
     * refresh(false) does nothing.
     */
    public void refresh(boolean isSelect) {
        if(isSelect){
            settingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Posted so the text is set on the UI thread whichever thread the provider calls back on.
        // Income shows two decimals. Runtime is integer seconds divided into whole minutes, e.g.
        // 150 s shows "2分钟".
        sumtime.post(new Runnable() {
            @Override
            public void run() {
                sumincome.setText(String.format("%.2f", appScriptDataProvide.getSelectedSumIncome()));
                sumtime.setText(String.format("%d分钟", appScriptDataProvide.getSelectedSumMaxRuntime() / 60));
            }
        });
        // RecyclerView throws IllegalStateException if notified while it computes a layout, so in
        // that case the notification is deferred to the next message.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    settingAdapter.notifyDataSetChanged();
                }
            });
        } else {
            settingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
    }

    public void setScriptUrl(String url) {
        this.scriptUrl = url;
    }

    /**
     * Each group is one Script from the provider, and each group has exactly one child, its
     * run-config editor. Stable IDs are on, so the provider's group and child IDs must stay unique
     * and follow an item when it moves.
     */
    public class RewardAppAdapter extends AbstractExpandableItemAdapter<RewardAppViewHolder, ScriptRunConfigViewHolder> implements ExpandableDraggableItemAdapter<RewardAppViewHolder, ScriptRunConfigViewHolder>, RewardAppDataProvide.AppListListener {
        private RewardAppDataProvide rewardAppDataProvide;

        public RewardAppAdapter(RewardAppDataProvide resource) {
            rewardAppDataProvide = resource;
            rewardAppDataProvide.addAppListListener(this);
            setHasStableIds(true);
        }

        @Override
        public void onRefresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return rewardAppDataProvide.getSize();
        }

        @Override
        public int getChildCount(int groupPosition) {
            // Always one child: the run-config panel of that script.
            return 1;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return rewardAppDataProvide.getGroupId(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return rewardAppDataProvide.getChildId(groupPosition, childPosition);
        }

        @Override
        public RewardAppViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.holder_scriptsetting, parent, false);

            return new RewardAppViewHolder(view);
        }

        @Override
        public ScriptRunConfigViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.holder_script_runconfig, parent, false);

            return new ScriptRunConfigViewHolder(view);

        }

        @Override
        public void onBindGroupViewHolder(RewardAppViewHolder holder, int groupPosition, int viewType) {
            final Script _scripitem = rewardAppDataProvide.getAppItem(groupPosition);
            bindRewardAppHolder(holder, _scripitem, groupPosition);
        }

        @Override
        public void onBindChildViewHolder(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition, int viewType) {
            Script _script = rewardAppDataProvide.getAppItem(groupPosition);
            holder.bindRunConfig(_script);
        }

        private void bindRewardAppHolder(RewardAppViewHolder holder, Script script, int position) {
            try {
                // Shows the 1-based position, e.g. group 0 shows "1". This badge is also the only
                // drag handle.
                holder.drawview.setText("" + (position + 1));
                holder.check.setChecked(script.isOpen());
                // isChecked() is read after the click has toggled the box, so the new state is
                // passed along with the position captured at bind time.
                holder.check.setOnClickListener(v -> rewardAppDataProvide.select(holder.check.isChecked(), position, null));
                holder.appname.setText(script.getName());
                // Money times maxtime seconds over 3600, i.e. money counts per hour. Money 2.0
                // with maxtime 5400 s shows 3.0.
                holder.money.setText(String.format(StringUtils.getString(R.string.text_reward_money_yuji), script.getMoney() * script.getRunconfig().getMaxtime().intValue() / 3600.0d));
                holder.passtime.setText(String.format(StringUtils.getString(R.string.timepass), script.getRunconfig().getRuntime() / 60));
                // Seconds to whole minutes through int division, e.g. maxtime 5400 shows 90.
                holder.maxtime.setText(String.format(StringUtils.getString(R.string.timemax), script.getRunconfig().getMaxtime().intValue() / 60));
                holder.setting.setOnClickListener(v -> showAppSetting(rewardAppDataProvide, script, position));
                holder.more.setOnClickListener(v -> showScriptMore(rewardAppDataProvide, script, position));
                GlideUtils.setImage(Utils.getApp().getApplicationContext(), script.getApp().getIcon(), holder.appicon);
            } catch (Exception e) {
                LogUtils.e(e.getCause(), e.getMessage());
            }
        }

        private void showAppSetting(RewardAppDataProvide rewardAppDataProvide, final Script script, final int finalPosition) {
            XPopup.Builder adp = new XPopup.Builder(getContext()).enableShowWhenAppBackground(true);
            adp.asCustom(new AppSettingPopup(getContext(), rewardAppDataProvide, script, finalPosition)).show();
        }

        private void showScriptKeyS(RewardAppDataProvide rewardAppDataProvide, final Script script, final int finalPosition) {
            XPopup.Builder adp = new XPopup.Builder(getContext()).enableShowWhenAppBackground(true);
            adp.asCustom(new ScriptKeysPrefPopup(getContext(), script)).show();
        }

        private void showScriptMore(final RewardAppDataProvide rewardAppDataProvide, final Script script, final int finalPosition) {
            // The first key named "uiconfig" wins: its value is run as a URL script and the popup
            // is not shown.
            final List<KeysItem> list = script.getKeys();
            if (list != null) {
                // a "uiconfig" key runs its own ui script instead of the popup
                for (int i = 0; i < list.size(); i++) {
                    final KeysItem keysItem = list.get(i);
                    if ("uiconfig".equals(keysItem.getName())) {
                        Scripts.runUrlScript(null, keysItem.getValue(), null, null, null);
                        return;
                    }
                }
            }
            // Keeps at most one more-action popup: a showing one is dismissed before it is
            // replaced.
            if (scriptmoreAction != null) {
                if (scriptmoreAction.isShow()) {
                    scriptmoreAction.dismiss();
                }
                scriptmoreAction = null;
            }
            scriptmoreAction = new ScriptMoreActionPopup(getContext(), rewardAppDataProvide, script, finalPosition);
            new XPopup.Builder(getContext()).asCustom(scriptmoreAction).show();
        }

        @Override
        public boolean onCheckGroupCanStartDrag(RewardAppViewHolder holder, int groupPosition, int x, int y) {
            // x and y are checked against drawview only, so the rest of the row scrolls and clicks
            // normally.
            return ViewUtils.hitTest(holder.drawview, x, y);
        }

        @Override
        public ItemDraggableRange onGetGroupItemDraggableRange(RewardAppViewHolder holder, int groupPosition) {
            return null;
        }

        @Override
        public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
            // The provider reorders its data here. Group IDs must follow the item so stable IDs
            // stay consistent.
            rewardAppDataProvide.move(fromGroupPosition, toGroupPosition);
        }

        @Override
        public boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
            return false;
        }

        @Override
        public boolean onCheckChildCanStartDrag(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition, int x, int y) {
            // Run-config children can never be dragged.
            return false;
        }

        @Override
        public ItemDraggableRange onGetChildItemDraggableRange(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {

        }

        @Override
        public boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
            return false;
        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(RewardAppViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            return true;
        }

        @Override
        public void onGroupDragStarted(int groupPosition) {

        }

        @Override
        public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {

        }

        @Override
        public void onChildDragStarted(int groupPosition, int childPosition) {

        }

        @Override
        public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {

        }
    }

    /**
     * Group row holder. It ignores expand-state flags and always reports 0.
     */
    public class RewardAppViewHolder extends AbstractDraggableSwipeableItemViewHolder implements ExpandableItemViewHolder {
        public TextView drawview;
        public TextView money;
        public TextView appname;
        public AppCompatCheckBox check;
        public RoundedImageView appicon;
        public TextView passtime;
        public TextView maxtime;
        public ImageView setting;
        public ImageView more;
        public RelativeLayout mContainer;

        public RewardAppViewHolder(View view) {
            super(view);
            mContainer = (RelativeLayout) view.findViewById(R.id.container);
            drawview = (TextView) view.findViewById(R.id.drawview);
            money = (TextView) view.findViewById(R.id.money);
            appname = (TextView) view.findViewById(R.id.appname);
            check = (AppCompatCheckBox) view.findViewById(R.id.cb_select);
            appicon = (RoundedImageView) view.findViewById(R.id.appicon);
            passtime = (TextView) view.findViewById(R.id.time_pass);
            maxtime = (TextView) view.findViewById(R.id.time_max);
            setting = (ImageView) view.findViewById(R.id.im_appsetting);
            more = (ImageView) view.findViewById(R.id.im_more);
        }

        @Override
        public void setExpandStateFlags(int flags) {

        }

        @Override
        public int getExpandStateFlags() {
            return 0;
        }

        @Override
        public ExpandableItemState getExpandState() {
            return null;
        }

        @Override
        public View getSwipeableContainerView() {
            return null;
        }
    }

    /**
     * Child holder. Unlike the group holder, it keeps the expand flags the expandable manager
     * sets.
     */
    public class ScriptRunConfigViewHolder extends AbstractDraggableSwipeableItemViewHolder implements ExpandableItemViewHolder {
        public ScriptRunConfigView scriptRunConfigView;
        private int mExpandStateFlags;

        public ScriptRunConfigViewHolder(View itemView) {
            super(itemView);
            scriptRunConfigView = (ScriptRunConfigView) itemView.findViewById(R.id.scriptrunconfig);
        }

        @Override
        public void setExpandStateFlags(int flags) {
            mExpandStateFlags = flags;
        }

        @Override
        public int getExpandStateFlags() {
            return mExpandStateFlags;
        }

        @Override
        public ExpandableItemState getExpandState() {
            return null;
        }

        public void bindRunConfig(Script script) {
            scriptRunConfigView.bindRunConfig(script);
        }

        @Override
        public View getSwipeableContainerView() {
            return null;
        }
    }
}
