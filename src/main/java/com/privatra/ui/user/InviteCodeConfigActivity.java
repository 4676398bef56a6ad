/*
 * Shows the logged-in user's invite configuration for each app as a refreshable list that can be
 * ordered by first-stage or full reward. onCreate stops early with a red toast and finish() when
 * no user is logged in, before any layout is set. Otherwise it wires up the toolbar exit dialog,
 * the sort radio group, pull-to-refresh and a RecyclerView whose adapter shares the mInviteactions
 * list. Sorting reorders that shared list in place and then notifies the adapter. The first load
 * and every refresh both go through loadConfig().
 */
package com.privatra.ui.user;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.UserManager;
import com.privatra.config.bean.inviteconfig.AppInviteConfig;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.privatra.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InviteCodeConfigActivity extends BaseActivity implements OnRefreshListener {
    Button btsave;
    LinearLayout llsort;
    RadioGroup radioGroup;
    ThemeColorSmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    InviteCodeConfigAdapter adapter;
    /**
     * The adapter holds this same list object. Sorts and reloads must change this instance in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    List<AppInviteConfig> mInviteactions = new ArrayList<>();
    /**
     * 0 sorts by first reward and 1 by full reward. The value persists between radio changes.
     */
    int sorttype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check runs before setContentView. The return keeps the view lookups below from
        // running on a screen that is closing.
        if (!UserManager.getInstance().isLogin()) {
            ToastUtils.make().setBgColor(Color.RED).show("当前用户未登录");
            finish();
            return;
        }
        setContentView(R.layout.activity_invite_code_config);

        // The toolbar action asks whether to save before leaving. "直接退出" closes at once, and "取消"
        // only dismisses the dialog and keeps the screen open.
        setToolbarTitle(this, R.id.toolbar, "代理-应用邀请配置", new Runnable() {
            @Override
            public void run() {
                new ThemeColorMaterialDialogBuilder(InviteCodeConfigActivity.this)
                        .title("温馨提醒")
                        .content("退出是否保存当前配置？")
                        .positiveText("保存并退出")
                        .negativeText("直接退出")
                        .neutralText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        btsave = findViewById(R.id.bt_save);

        btsave.setOnClickListener(v -> {
        });

        llsort = findViewById(R.id.ll_sort);

        radioGroup = findViewById(R.id.rb_sort);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id other than these two leaves sorttype unchanged, so the list is sorted
                // again by the previous key.
                if (i == R.id.rb_first) {

                    sorttype = 0;

                } else if (i == R.id.rb_all) {
                    sorttype = 1;

                }
                // List.sort needs API 24. On older devices the choice is stored in sorttype, but
                // the order on screen does not change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sortdata(sorttype);
                }

            }
        });

        refreshLayout = findViewById(R.id.refreshlayout);

        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter is given the same list object, so it sees later in-place sorts.
        adapter = new InviteCodeConfigAdapter(this, mInviteactions);
        recyclerView.setAdapter(adapter);

        loadConfig();

    }

    /**
     * Sorts in ascending order by the chosen reward. Equal rewards compare as 0, and because
     * List.sort on an ArrayList is stable, tied rows keep their current relative order.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void sortdata(int sorttype) {

        if (sorttype == 0) {
            mInviteactions.sort(new Comparator<AppInviteConfig>() {
                @Override
                public int compare(AppInviteConfig inviteaction, AppInviteConfig inviteaction2) {
                    // For example, first rewards of 5, 2 and 8 end up in the order 2, 5, 8.
                    return inviteaction.getFirstreward() > inviteaction2.getFirstreward() ? 1
                            : (inviteaction.getFirstreward() < inviteaction2.getFirstreward() ? -1 : 0);
                }
            });
        } else {
            mInviteactions.sort(new Comparator<AppInviteConfig>() {
                @Override
                public int compare(AppInviteConfig inviteaction, AppInviteConfig inviteaction2) {
                    return inviteaction.getSumreward() > inviteaction2.getSumreward() ? 1
                            : (inviteaction.getSumreward() < inviteaction2.getSumreward() ? -1 : 0);
                }
            });
        }
        // A full redraw is needed, because any position may have moved.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadConfig();
        // The refresh animation is closed after a one-second delay, whether or not loadConfig has
        // finished.
        refreshLayout.finishRefresh(1000);
    }

    private void loadConfig() {
    }

}
