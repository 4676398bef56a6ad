package com.privatra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.autotools.core.widget.RewardAppListView;
import com.privatra.autotools.core.widget.RewardScriptRunView;
import com.privatra.autotools.testing.AppServers;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The earn panel: the reward apps from the list URL the config names; select, invert, clear, totals, start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1000dp") // the parts under test, without the app's start-up
public class RewardAppRunTest {

    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView appname = rows.getChildAt(i).findViewById(R.id.appname);
            if (appname != null && name.contentEquals(appname.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static void totals(RewardAppListView list, String income, String time) {
        ShadowLooper.idleMainLooper();
        assertEquals(income, list.getSumincome().getText().toString());
        assertEquals(time, list.getSumtime().getText().toString());
    }

    private AppServer server;
    private ActivityController<FragmentActivity> host;

    /** The earn page hosted against the server stand-in, once its three rows show. */
    private RewardScriptRunView openPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        RewardAppDataProvide.rewardAppDataProvide = null;
        server = AppServers.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppServers.fetchConfig();
        RewardAppRunFragment fragment = new RewardAppRunFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RewardScriptRunView panel = (RewardScriptRunView) fragment.getView();
        RecyclerView rows = panel.getScriptlist().findViewById(R.id.applist);
        AppServers.waitFor(() -> rows.getChildCount() == 3);
        return panel;
    }

    @After
    public void tearDown() {
        if (host != null) host.close();
        if (server != null) server.stop();
        RewardAppDataProvide.rewardAppDataProvide = null;
    }

    @Test
    public void panelListsSelectsInvertsClearsShowsTotalsAndRunsTheSelectedInTurn() throws Exception {
        RewardScriptRunView panel = openPanel();
        RewardAppListView list = panel.getScriptlist();
        RecyclerView rows = list.findViewById(R.id.applist);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.appname)).getText().toString());
        }
        assertEquals(Arrays.asList("示例资讯", "示例视频", "示例小说"), names);
        // selected as listed: 0.6 per hour for 30 minutes
        totals(list, "0.30", "30分钟");
        assertEquals("已运行10分钟", ((TextView) row(rows, "示例视频").findViewById(R.id.time_pass)).getText().toString());

        list.getFanselect().performClick();
        totals(list, "1.80", "100分钟");
        list.findViewById(R.id.cb_all).performClick();
        totals(list, "2.10", "130分钟");
        list.findViewById(R.id.cb_all).performClick();
        totals(list, "0.00", "0分钟");
        list.getClear().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已运行0分钟", ((TextView) row(rows, "示例视频").findViewById(R.id.time_pass)).getText().toString());

        row(rows, "示例资讯").findViewById(R.id.cb_select).performClick();
        row(rows, "示例小说").findViewById(R.id.cb_select).performClick();
        totals(list, "0.90", "70分钟");

        // random order off: the selected run in list order, one after the other
        panel.getSimpleswitch().findViewById(R.id.sw_random).performClick();
        assertFalse(Pref.getAppSp().getBoolean("scriptrunrandom", true));
        list.getStart().performClick();
        AppServers.waitFor(() -> ShadowToast.showedToast("示例小说 运行"));
        assertTrue(ShadowToast.showedToast("示例资讯 运行"));
        assertFalse(ShadowToast.showedToast("示例视频 运行"));
        assertEquals("示例小说 运行", ShadowToast.getTextOfLatestToast());

        // leaving the page keeps the selection for the next start of the panel
        host.pause();
        RewardAppDataProvide.rewardAppDataProvide = null;
        RewardAppDataProvide saved = RewardAppDataProvide.getInstance();
        saved.LoadLocalAppList();
        assertEquals(3, saved.getSize());
        assertTrue(saved.getAppItem(0).isOpen() && !saved.getAppItem(1).isOpen() && saved.getAppItem(2).isOpen());
    }

    @Test
    public void afterADragTheRowsTickTheirOwnAppsAndRunInTheNewOrder() throws Exception {
        RewardScriptRunView panel = openPanel();
        RecyclerView rows = panel.getScriptlist().findViewById(R.id.applist);

        // 示例小说 dragged to first place: the drag manager hands the move to the panel's adapter
        WrapperAdapterUtils.findWrappedAdapter(rows.getAdapter(), RewardAppListView.RewardAppAdapter.class).onMoveGroupItem(2, 0);
        ShadowLooper.idleMainLooper();
        row(rows, "示例资讯").findViewById(R.id.cb_select).performClick();
        row(rows, "示例小说").findViewById(R.id.cb_select).performClick();
        row(rows, "示例视频").findViewById(R.id.cb_select).performClick();
        RewardAppDataProvide apps = RewardAppDataProvide.getInstance();
        assertEquals("示例小说", apps.getAppItem(0).getName());
        assertTrue(apps.getAppItem(0).isOpen() && !apps.getAppItem(1).isOpen() && apps.getAppItem(2).isOpen());

        panel.getSimpleswitch().findViewById(R.id.sw_random).performClick();
        panel.getScriptlist().getStart().performClick();
        AppServers.waitFor(() -> ShadowToast.showedToast("示例视频 运行"));
        assertTrue(ShadowToast.showedToast("示例小说 运行"));
        assertFalse(ShadowToast.showedToast("示例资讯 运行"));
        assertEquals("示例视频 运行", ShadowToast.getTextOfLatestToast());
    }
}
