/*
 * Hosts the user-side main screen: a ViewPager of configurable fragments driven by a bottom
 * navigation bar, plus event-bus handlers for account and app-wide actions. The initView override
 * finds the views, builds the pages from the "usermainfragment" config and restores the last page
 * saved in preferences. onPause writes the current page back. EventMessage actions open screens,
 * show popups or shut the app down, and an AppconfigEvent with action 2 recreates the activity. A
 * back press goes to the current fragment first, then to a press observer, and only then to the
 * default handling.
 */
package com.privatra.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privatra.autotools.R;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.foreground.ForegroundService;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.ui.activity.LogActivity;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.FragmentItem;
import com.privatra.event.AppconfigEvent;
import com.privatra.event.EventMessage;
import com.privatra.floaty.FloatyService;
import com.privatra.ui.FragmentCreater;
import com.privatra.ui.UserInviteActivity;
import com.privatra.ui.invite.UserInviteInfoActivity;
import com.privatra.utils.BackPressedHandler;
import com.privatra.utils.DialogUtils;
import com.privatra.widget.bottom.BottomNavigationViewEx;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/script/usermain")
public class MainActivity extends UserInviteActivity {


    ViewPager vp;
    BottomNavigationViewEx bnve;
    VpAdapter adapter;
    int currentposition = 0;
    /**
     * Consulted after the current fragment declines a back press. If it returns true, the activity
     * stays open.
     */
    private BackPressedHandler.Observer mBackPressObserver = new BackPressedHandler.Observer();

    /**
     * Default page keys, used only when the config gives no "usermainfragment" value. Each key is
     * looked up with getFragmentItem.
     */
    private String[] fragmentTypes = {
            "首页",
            "工具",
            "管理",
            "我",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    protected boolean ischeckappupdata(){
        // Boolean.parseBoolean returns false for null or for any text other than "true" (in any
        // case), so a missing key means no forced update.
        return Boolean.parseBoolean(AppConfigManager.INSTANCE.getKeyValue("forceupdate"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {

        bnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                return true;
            }
        });

        // Restores the saved page index, which defaults to 0. It runs after initData has built the
        // menu and the pager, so there are items to select.
        currentposition = spUtils.getInt("usermainpage", 0);
        bnve.setCurrentItem(currentposition);

    }

    @Override
    protected void initView() {
        vp = findViewById(R.id.vp);
        bnve = findViewById(R.id.bnve);
        bnve.enableAnimation(true);
        bnve.enableShiftingMode(false);
        bnve.enableItemShiftingMode(true);

        // initData must run first, because initEvent selects an item in the menu it builds.
        initData();
        initEvent();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the page tracked by the change listener, so the next launch reopens it.
        spUtils.put("usermainpage", currentposition);
    }

    private void initData() {
        // The config value is split on "-" into page keys, so "a-b-c" yields three pages. A null
        // value keeps the defaults above.
        String mainpages = AppConfigManager.INSTANCE.getKeyValue("usermainfragment");

        if (mainpages != null) {
            fragmentTypes = mainpages.split("-");
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        for (int i = 0; i < fragmentTypes.length; i++) {
            FragmentItem item = AppConfigManager.INSTANCE.getFragmentItem(fragmentTypes[i]);

            // The menu item id and order are both the loop index, so menu position i matches page
            // i in the adapter.
            bnve.getMenu().add(Menu.NONE, i, i, item.getTitle());
            bnve.getMenu().getItem(i).setIcon(FragmentCreater.getIcon(item));
            fragments.add(FragmentCreater.createrNewFragment(item));
        }

        adapter = new VpAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        vp.setAdapter(adapter);

        // keep the pages next to the current one alive
        vp.setOffscreenPageLimit(4);
        // Tracks the selected page for onPause and onBackPressed.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentposition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bnve.setupWithViewPager(vp, true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUserViewAction(EventMessage eventMessage) {

        switch (eventMessage.action) {
            case EventMessage.ACTION_USER_DISSABLE://锁定用户，禁止使用
                // Both confirming and cancelling exit the app, so a disabled account cannot keep
                // using it.
                new XPopup.Builder(MainActivity.this).asConfirm("禁止使用", "当前账号已禁止使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppUtils.exitApp();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        AppUtils.exitApp();
                    }
                }).show();
                break;
            case EventMessage.ACTION_USER_COIN:// coin notice
                ToastUtils.make().show("金币仅在本应用内部使用流通");

                break;
            case EventMessage.ACTION_USER_EXPERIENCE:// own invite info
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, UserInviteInfoActivity.class));
                } else {
                    ToastUtils.make().setBgColor(Color.RED).show(R.string.text_alter_user_notlogin);
                }
                break;
            case EventMessage.ACTION_USER_SIGN:// reward video
                 DialogUtils.showRewardPopup(this);
                break;
            case EventMessage.ACTION_USER_ICON_LONGCLICK:// log viewer
                startActivity(new Intent(this,LogActivity.class));
                break;
                case EventMessage.ACTION_APP_FULL_EXTI:// stop everything and close all activities
                    // Stops foreground work, the floating menu, the floaty service and all scripts
                    // before finishing every activity.
                    ForegroundService.globalstop();
                    FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
                    stopService(new Intent(this, FloatyService.class));
                    Scripts.stopAllandToast(0);
                    ActivityUtils.finishAllActivities();
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigChange(AppconfigEvent appconfigEvent) {

        // Only action 2 rebuilds the screen, which reruns initView against the new config.
        if (appconfigEvent.action == 2) {
            recreate();
        }

    }

    @Override
    public void onBackPressed() {
        // With FragmentPagerAdapter, instantiateItem returns the fragment already attached for
        // this page, and finishUpdate commits any pending transaction.
        Object fragment = adapter.instantiateItem(vp, currentposition);
        adapter.finishUpdate(vp);

        if (fragment instanceof BackPressedHandler) {
            // If the fragment returns true, it has consumed the press, so neither the observer nor
            // the default handling runs.
            if (((BackPressedHandler) fragment).onBackPressed(this)) {
                return;
            }
        }

        if (mBackPressObserver.onBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


}
