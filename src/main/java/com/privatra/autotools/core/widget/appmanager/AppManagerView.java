package com.privatra.autotools.core.widget.appmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;

/**
 * The app manager: the installed apps (all, system or user ones), a search, select all / invert,
 * and per app the operations of its menu.
 */
public class AppManagerView extends LinearLayout {

    private AppSelectAdapter mAdapter;

    public AppManagerView(Context context) {
        this(context, null);
    }

    public AppManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_app_manager, this);
        RecyclerView list = findViewById(R.id.rv_apps);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter = new AppSelectAdapter(context));
        findViewById(R.id.tv_all).setOnClickListener(v -> showType(AppOperator.TYPE_ALL));
        findViewById(R.id.tv_system).setOnClickListener(v -> showType(AppOperator.TYPE_SYSTEM));
        findViewById(R.id.tv_user).setOnClickListener(v -> showType(AppOperator.TYPE_USER));
        findViewById(R.id.tv_search).setOnClickListener(v -> mAdapter.showSearch(found -> ToastUtils.showShort("找到 " + found.size() + " 个应用")));
        findViewById(R.id.tv_select_all).setOnClickListener(v -> mAdapter.allSelect());
        findViewById(R.id.tv_invert).setOnClickListener(v -> mAdapter.invertSelect());
    }

    private void showType(int type) {
        mAdapter.setCurrentshowtype(type, false);
    }

    public void loadData() {
        mAdapter.setRefreshState(true);
        mAdapter.loadDate();
    }
}
