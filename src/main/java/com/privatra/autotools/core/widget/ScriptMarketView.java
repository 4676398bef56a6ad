/*
 * Builds a script market screen: a tab strip bound to a ViewPager with one page per script tag, a
 * toolbar showing the coin count plus search, history, sign-in and more buttons, and a long-press
 * menu on each tab. Calling loadScriptType asks ScriptProvideManager for tags, passing this view
 * as the TabDataListener, and lists that reach onTagChange go into setTabs; tag events from
 * EventBus trigger the same reload. The pager adapter reads the shared tags list and builds a new
 * ScriptPageView for each page, giving it the view's ScriptItemListener. Each tab selection is
 * pushed onto progressTags, which Back pops to return to earlier tabs, and the isback flag keeps
 * that return step out of the history.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.ScriptProvideManager;
import com.privatra.autotools.core.script.ScriptItemListener;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.script.SimpleScriptItemListener;
import com.privatra.autotools.core.widget.labelselect.LabelSelectPopup;
import com.privatra.autotools.core.widget.labelselect.ScriptTagLabelDataProvider;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.AppConfig;
import com.privatra.config.bean.config.Splash;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;
import com.privatra.constant.TagItemEvent;
import com.privatra.event.CoinChangeEvent;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.utils.FastSPUtils;
import com.privatra.widget.tablayout.SlidingTabLayout;
import com.privatra.widget.tablayout.TabLongClickListener;
import com.privatra.widget.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab strip and pager for script tags. Tag data comes from ScriptProvideManager through
 * TabDataListener, and tag and coin changes arrive as EventBus events. Registration for both
 * happens in init(), is undone in onDetachedFromWindow() and is made again in onAttachedToWindow().
 */
public class ScriptMarketView extends RelativeLayout  implements ScriptProvideManager.TabDataListener {
    /**
     * Besides naming the class, TAG is the name of the preference store that savestate writes to.
     */
    private static final String TAG = ScriptMarketView.class.getSimpleName();


    private ConstraintLayout toolbar;
    private ImageView imMore,imSign,imSearch,imHistory;
    private TextView tvRefreshtype;
    private TextView tvClose;
    /**
     * Holds the zero-based index of the selected tab after onTabSelect, but setCurrentScriptType
     * sets it to 1.
     */
    public int currentpage=1;
    private AppCompatTextView tvcoin;

    /**
     * Name of the selected tag; it starts at 推荐 and is replaced on every tab selection.
     */
    public String currenttag="推荐";
    private PagerAdapter mPageAdapter;

    /**
     * Shared by the pager adapter and the tab listener. It stays null until setTabs receives a
     * non-empty list, and until then getCount reports 0 pages.
     */
    private List<TagItem> tags;
    /**
     * Tab history for Back: each recorded selection is pushed, Back pops, and setTabs clears it
     * and seeds it with the page on show.
     */
    Stack<TagItem> progressTags = new Stack<>();
    private SlidingTabLayout tblType;
    private ViewPager vp;

    /**
     * User level handed to the provider before each tag load and to the tag editing popup.
     */
    private int level=0;

    /**
     * True only while Back is selecting an earlier tab, so that onTabSelect does not push that tab
     * a second time.
     */
    private boolean isback=false;

    public String searchword;
    public boolean issearch;
    public boolean showrefresh=false;
    public boolean showManage=false;
    ScriptProvideManager scriptProvideManager;

    private HashMap<String, ScriptPageView> scriptPageViewHashMap = new HashMap<>();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init has already registered, so the first attach does nothing. Only after a detach has
        // unregistered both does this register EventBus and the tab listener again, together.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            scriptProvideManager.addTabDataListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This undoes the listener and EventBus registration made in init() or onAttachedToWindow().
        scriptProvideManager.removeTabDataListener(this);
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public ScriptItemListener getScriptItemListener() {
        return scriptItemListener;
    }

    public void setScriptItemListener(ScriptItemListener scriptItemListener) {
        this.scriptItemListener = scriptItemListener;
    }

    public ScriptItemListener  scriptItemListener;

    public ScriptMarketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public ScriptMarketView(Context context) {
        super(context);
        init();
    }


    public ScriptMarketView(Context context, ScriptItemListener scriptItemListener) {
        super(context);
        // Stored before init runs, so the null check in init keeps this listener instead of
        // installing the default one.
        this.scriptItemListener=scriptItemListener;
        init();
    }

    private void init() {

        EventBus.getDefault().register(this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        inflate(getContext(), R.layout.view_script_market, this);
        toolbar = findViewById(R.id.toolbar);
        imMore=findViewById(R.id.more);
        tvcoin=findViewById(R.id.coin);
        tvRefreshtype=findViewById(R.id.tv_refreshtype);
        // showrefresh still has its initial false value here, so the refresh-type view starts
        // hidden.
        tvRefreshtype.setVisibility(showrefresh?VISIBLE:GONE);
         tvClose=findViewById(R.id.tv_close);
        tblType=findViewById(R.id.tbl_type);
        imSearch=findViewById(R.id.search);
        imSign=findViewById(R.id.sign);
        imHistory=findViewById(R.id.history);
        imSign.setOnClickListener(v -> showSign());
        vp=findViewById(R.id.viewpager);
        imHistory.setOnClickListener(v ->  showHistoryPopup());

        issearch=false;
        scriptProvideManager=ScriptProvideManager.getInstance();
        scriptProvideManager.addTabDataListener(this);
        mPageAdapter = new TabPagerAdapter();
        vp.setAdapter(mPageAdapter);
        tvRefreshtype.setOnClickListener(v -> refreshAppconfig());
        imSearch.setOnClickListener(v -> showSearchView());
        imMore.setOnClickListener(v -> showMore());
        tblType.setViewPager(vp);
        tblType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position)
            {
                currentpage=position;
                currenttag=tags.get(position).getName();
                 // A selection caused by Back clears the flag and is not recorded. Any other
                 // selection is pushed, so the top of the history is always the latest recorded
                 // tab.
                 if(isback){
                        isback=false;
                    }else {
                        progressTags.push(tags.get(position));

                    }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tblType.setTabLongListener(new TabLongClickListener() {
            @Override
            public boolean onViewLongClick(View view, int position) {
                showTabClosePopup(view,position);
                return true;
            }
        });







        // Only the constructors that take no listener arrive here with null; they fall back to a
        // SimpleScriptItemListener.
        if(scriptItemListener==null)
            scriptItemListener=new SimpleScriptItemListener(getContext());



        // The first coin text comes from the locally stored value. CoinChangeEvent and each return
        // to visibility overwrite it later.
        tvcoin.setText(String.format(getContext().getString(R.string.text_vip_coin),Pref.getLocalUserCoin()));


        tvcoin.setOnClickListener(v -> seemycoin());

        // When no Activity can be found behind the context, the more button is hidden.
        if (ActivityUtils.getActivityByContext(getContext())==null){
            imMore.setVisibility(View.GONE);
        }

        // The level is set before loadScriptType so that the first tag load already uses it.
        setLevel(UserManager.getInstance().getUserLevel());
        loadScriptType();

    }
    /**
     * Opens a list anchored to the long-pressed tab. The captured position is the tab index, while
     * the list's own index (position1) is ignored and the choice is matched by its label text.
     */
    public  void showTabClosePopup(View view, int position){
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(view) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(new String[]{"关闭","编辑标签"},
                        new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position1, String text) {
                                switch (text){
                                    case "刷新":
                                        refreshPosition(position);
                                        break;
                                    case "关闭":
                                        closePosition(position);
                                        break;
                                    case "编辑标签":
                                        // Tag editing opens a LabelSelectPopup over a data
                                        // provider built from the shared manager and the current
                                        // user level.
                                        new XPopup.Builder(getContext()).asCustom(new LabelSelectPopup(getContext(),
                                                new ScriptTagLabelDataProvider(scriptProvideManager, level))).show();
                                        break;
                                }

                            }

                        })
                .show();
    }

    public  void refreshPosition(int position){

    }
    public void closePosition(int position){
        LogUtils.d("close position",position);

        // The pages go first: remove() reports the change at once, and the pager then builds them anew.
        vp.removeAllViews();
        scriptProvideManager.remove(position);

    }

    /**
     * Coin, sign-in, history and upload actions are not handled here; each either runs a named app
     * script event or routes elsewhere.
     */
    private void seemycoin() {
        Scripts.runAppScriptEvent("seemycoin");
    }


    private void refreshAppconfig() {
        // On a new config the tabs are refreshed and reloaded. A splash or an error is ignored,
        // which leaves the current tabs unchanged.
        AppConfigManager.INSTANCE.refreshConfig(new AppConfigManager.StateListener() {
            @Override
            public void onReceiveAppConfig(@NonNull AppConfig appConfig) {
                // The work is posted to the UI thread because it touches the adapter and views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPageAdapter.notifyDataSetChanged();
                        loadScriptType();
                    }
                });


            }

            @Override
            public void onReceiveSplash(@NonNull Splash splash) {

            }

            @Override
            public void err(@NonNull String err) {

            }
        });

    }
    private void showSign() {
        ARouter.getInstance().build("/script/sign").navigation();

    }
    public void showHistoryPopup() {
        Scripts.showHistoryPopup(getContext());

    }

    public void savestate()
    {
        // Saves the current tag name under the key lastseetag in the preference store named by
        // TAG.
        FastSPUtils.getInstance(TAG).put("lastseetag", this.currenttag);
    }
    private void showMore() {
        String scriptmoreactions=   AppConfigManager.INSTANCE.getKeyValue("scriptmoreactions");
        // An empty or missing config value means no menu is shown.
        if(!TextUtils.isEmpty(scriptmoreactions)) {

            // entries are separated by "-", each entry is "label" or "label:event"
            String[] parts=scriptmoreactions.split("-");

            // Labels are the text before the first colon. For example, "A:ev1-B" gives the parts
            // "A:ev1" and "B" and the labels "A" and "B".
            String[] items1=new String[parts.length];
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].contains(":")){
                    items1[i]= parts[i].substring(0,parts[i].indexOf(":"));
                }else{
                    items1[i]= parts[i];
                }
            }


            new  XPopup.Builder(getContext()).asBottomList("更多", items1, new  OnSelectListener() {
                @Override
                public void onSelect(int action, String text) {
                     // The label 刷新标签 is matched by text before the event parsing and reloads the
                     // config instead of running an event.
                     if(text.equals("刷新标签")){
                            refreshAppconfig();
                    }else{
                        if (parts[action].contains(":")){
                            // The event is what remains once "label:" is removed. For "A:ev1",
                            // choosing "A" runs ev1, while "A:" leaves an empty event and shows
                            // the red toast.
                            String event=parts[action].replace(items1[action]+":","");
                                if(!TextUtils.isEmpty(event)){
                                    Scripts.runAppScriptEvent(event);
                                }else
                                    ToastUtils.make().setBgColor(Color.RED).show("没有找到该动作");
                        }else{
                            ToastUtils.make().setBgColor(Color.RED).show("没有找到该动作");
                        }

                    }

                }
            })
                    .show();
        }

    }

    private void webtagsadd() {
        Scripts.runAppScriptEvent("myuploadedscript");
    }
    private void myUploadedScript() {
        Scripts.runAppScriptEvent("myuploadedscript");
    }
    private void uploadScript() {
        Scripts.runAppScriptEvent("uploadscript");
    }
    private void uploadScriptAgreement() {
        Scripts.runAppScriptEvent("uploadscriptagreement");
    }
    public void importSelfTagUrl() {
        Scripts.runAppScriptEvent("importtag");

    }

    /**
     * The level is always kept here and is pushed to the provider when one exists. loadScriptType
     * sends it again before each load.
     */
    public void setLevel(int level) {
        this.level = level;
        if(scriptProvideManager!=null)
        scriptProvideManager.setUserlevel(level);
    }

    /**
     * Pages are built straight from the tags list, and each page view is also the key object the
     * pager tracks.
     */
    private class TabPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }

        @Override
        public int getCount() {
            return tags!=null? tags.size():0;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and
            // rebuild all pages, so pages for a changed tag list never go stale.
            return POSITION_NONE;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            // Each page gets a fresh view wrapped in AppTheme, whatever theme the host context
            // has.
            ScriptPageView scriptPageView=new   ScriptPageView( new ContextThemeWrapper(getContext(), R.style.AppTheme), tags.get(position));



            if(scriptItemListener!=null)
            scriptPageView.setScriptItemListener(scriptItemListener);

                container.addView(scriptPageView);
                return scriptPageView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    public void showClose(Boolean show)
    {
       if(show)
           tvClose.setVisibility(VISIBLE);
       else
           tvClose.setVisibility(GONE);

    }
    public TextView getTvClose(){
        return tvClose;
    }


    public void setCurrentScriptType(String type){
        // Only the assignment is guarded. The page is reset to 1 even when type equals the current
        // tag, and a null type throws.
        if (!type.equals(currenttag))
        this.currenttag=type;
        currentpage=1;
    }

    private void selectTab(TagItem tag) {
        // getTabIndex returns -1 for an unknown tag. In that case the tag is inserted as a new tab
        // at index 1, selected, and the pager is refreshed.
        int findtab= scriptProvideManager.getTabIndex(tag);
        if (findtab>-1){
            tblType.setCurrentTab(findtab);
        }else{
            addTab(1,tag,true);
            mPageAdapter.notifyDataSetChanged();

        }
    }

    public void setTabs(List<TagItem> notetags, boolean singleTab) {
        // A null or empty list is ignored, which leaves the previous tabs and history as they
        // were.
        if (notetags==null||notetags.size()==0)
            return;
        tags=notetags;
        progressTags.clear();
        mPageAdapter.notifyDataSetChanged();
        tblType.notifyDataSetChanged();
        // The shown tab is the bottom of the history, so back from the first switch returns to it.
        if (progressTags.isEmpty()) progressTags.push(tags.get(vp.getCurrentItem()));
    }

    public void addTab(int position,TagItem tag,boolean singleTab) {

        // The tag is added through the provider rather than to the local list directly.
        scriptProvideManager.addTabScriptPageView(position,tag);
        if(singleTab) {
            // Selection is posted 100 ms later instead of being made at once, so it runs after the
            // current message has finished.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    tblType.setCurrentTab(position);
                }
            },100);

        }



    }

    public void showSearchView() {

        new  ThemeColorMaterialDialogBuilder(getContext())
                .title("搜索工具")
                .input("输入搜索关键词", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {


                    }
                }).cancelable(true)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        Search(dialog.getInputEditText().getText().toString());
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).build().show();
    }
    public void Search(String kw)
    {
        // This local variable hides the field. A result above 0 selects that tab; a result of 0 or
        // below, such as -1, refreshes both adapters and selects the first tab.
        int currentpage=scriptProvideManager.search(kw);
        if (currentpage>0){
            tblType.setCurrentTab(currentpage);
        }else{
            mPageAdapter.notifyDataSetChanged();
            tblType.notifyDataSetChanged();
            tblType.setCurrentTab(0);
        }

    }

    public boolean Back() {

        if (canBack()){
            // The current tab is dropped and the one beneath it is selected. For example, with a
            // history of [A, B, C], Back selects B, a second Back selects A, and a third Back
            // returns false.
            progressTags.pop();
            isback=true;
            selectTab(progressTags.peek());
            isback=false;
            return true;
        }
        return false;
    }

    public boolean canBack() {

        // History holds the tab shown by the last setTabs and those recorded by onTabSelect since;
        // back needs one below the current tab.
        return progressTags.size()>1;
    }

    public void loadScriptType() {
        // The level is set on the provider before loadTags, passing this view as its tab data
        // listener.
        scriptProvideManager.setUserlevel(level).loadTags(this);
    }

    public void hideToolBar() {
        toolbar.setVisibility(GONE);

    }
    public void showToolBar() {
        toolbar.setVisibility(VISIBLE);

    }

    /**
     * A TagItem event and a TagItemEvent both cause a full reload of the tags, and each runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTagDataChange(TagItem event) {
        loadScriptType();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTagDataChange(TagItemEvent event) {
        loadScriptType();
    }

    /**
     * Every list reported by the provider replaces the tabs through setTabs, which ignores empty
     * lists.
     */
    @Override
    public void onTagChange(List<TagItem> list) {


            setTabs(list,true);

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The coin text is reread from local storage each time the view becomes visible, to catch
        // changes made while it was hidden.
        if(visibility==View.VISIBLE){
            tvcoin.setText(String.format(getContext().getString(R.string.text_vip_coin),Pref.getLocalUserCoin()));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCoin(CoinChangeEvent event) {

        // Uses the coin value carried by the event rather than the stored one.
        tvcoin.setText(String.format(getContext().getString(R.string.text_vip_coin),event.coin));

    }

}
