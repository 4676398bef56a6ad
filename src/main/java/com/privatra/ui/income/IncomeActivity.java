/*
 * Income screen: onCreate binds the coin, money and total text views, the tab strip, list and
 * refresh layout, and wires three click targets to a rules dialog, a withdraw entry and an invite
 * entry. Both entries read a route from AppConfigManager and navigate through ARouter, using the
 * configured value when it starts with a slash and the default withdraw route when the key is
 * absent. The activity also registers itself for the list's refresh and load-more gestures.
 */
package com.privatra.ui.income;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.privatra.autotools.R;
import com.privatra.config.AppConfigManager;
import com.privatra.ui.base.BaseActivity;
import com.privatra.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description:收益分润页
 */
@Route(path = "/script/myincome")
public class IncomeActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    TextView tvcoin;
    TextView tvmoney;
    TextView tvsumincome;
    SuperButton btinvite;
    TextView tvincomedescribe;
    TextView tvtomoney;
    TextView tvtag;
    SlidingTabLayout tab;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        setToolbarTitle(getString(R.string.text_my_income));

        tvcoin=findViewById(R.id.tv_coin);
        tvmoney=findViewById(R.id.tv_money);
        tvincomedescribe=findViewById(R.id.tv_income_descibe);
        tvtomoney=findViewById(R.id.tv_tomoney);
        tvtag=findViewById(R.id.tv_tag);
        tvsumincome=findViewById(R.id.tv_sumincome);
        tab=findViewById(R.id.tab);
        btinvite=findViewById(R.id.bt_invite);
        // Each lambda only forwards to a private method, so changing what a tap does means editing
        // that method.
        btinvite.setOnClickListener(v -> {
            invite();
        });

        tvtomoney.setOnClickListener(v -> {
            tomoney();
        });

        tvincomedescribe.setOnClickListener(v -> {
            incomedescribe();
        });

        refreshLayout=findViewById(R.id.refreshlayout);

        recyclerView=findViewById(R.id.rv_data);

        // One listener receives both pull-down refresh and pull-up load-more gestures, delivered
        // to this activity's onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Vertical list with the first item at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    /**
     * Shows the income rules in a MaterialDialog whose title and body come from string resources;
     * the red confirm button has no callback attached.
     */
    private void incomedescribe() {
        //打开收益规则说明详情
        new MaterialDialog.Builder(this)
                .title(R.string.text_income_desc)
                .content(R.string.text_income_rule_content)
                .positiveColor(Color.RED)
                .positiveText(R.string.text_confirm)
                .show();
    }

    private void tomoney() {
        //提现入口
        String tomoneyurl= AppConfigManager.INSTANCE.getKeyValue("tomoneyurl");
        // A null value means the key is missing from the app config, which selects the default
        // route below.
        if(tomoneyurl!=null){
            if(tomoneyurl.startsWith("http")){
            }else if(tomoneyurl.startsWith("action:")){
            }else if(tomoneyurl.startsWith("/")){
                // A value starting with a slash is used directly as an ARouter path, e.g. a
                // configured value of "/a/b" opens the page registered under "/a/b".
                ARouter.getInstance().build(tomoneyurl).navigation();
            }
        }else {
            //默认执行
            ARouter.getInstance().build("/script/tomoney").navigation();
        }

    }

    private void invite() {
        //邀请入口
        String tomoneyurl= AppConfigManager.INSTANCE.getKeyValue("tomoneyurl");
        // Same routing rule as tomoney: a missing value takes the default route and a value
        // starting with a slash is opened as an ARouter path.
        if(tomoneyurl!=null){
            if(tomoneyurl.startsWith("http")){
            }else if(tomoneyurl.startsWith("action:")){
            }else if(tomoneyurl.startsWith("/")){
                ARouter.getInstance().build(tomoneyurl).navigation();
            }
        }else {
            //默认执行
            ARouter.getInstance().build("/script/tomoney").navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
    }
}
