package com.privatra.ui.fragment;

import static com.privatra.autotools.testing.TaskTestSupport.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.widget.ScriptHistoryUsageView;
import com.privatra.autotools.testing.TaskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The history page: the runs listed, by day, run again and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class HistoryScreenTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        DeveloperAutoJs.initInstance(TaskTestSupport.start());
    }

    @After
    public void tearDown() {
        if (host != null) host.close();
        TaskTestSupport.stop();
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static Set<String> names(RecyclerView list) {
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static Set<String> set(String... names) {
        return new TreeSet<>(Arrays.asList(names));
    }

    @Test
    public void runsAreListedFilteredByDayRunAgainAndDeleted() throws Exception {
        long now = System.currentTimeMillis();
        io(() -> {
            AppDatabase.getInstance().historyUsageDao().insert(
                    new HistoryUsage().setName("today1").setPath("toast('again')").setTime(now),
                    new HistoryUsage().setName("today2").setPath("log(2)").setTime(now),
                    new HistoryUsage().setName("before").setPath("log(3)").setTime(now - TimeUnit.DAYS.toMillis(2)));
            return null;
        });
        HistoryFragment fragment = new HistoryFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ScriptHistoryUsageView history = (ScriptHistoryUsageView) fragment.getView();
        RecyclerView list = (RecyclerView) history.getChildAt(0);
        until("all runs", () -> names(list).equals(set("today1", "today2", "before")));
        assertEquals(View.GONE, history.emptytv.getVisibility());

        history.setSelectday(2);
        until("two days ago", () -> names(list).equals(set("before")));
        history.setSelectday(5);
        until("none", () -> list.getChildCount() == 0 && history.emptytv.getVisibility() == View.VISIBLE);
        assertEquals("暂无记录", history.emptytv.getText().toString());
        history.setSelectday(0);
        until("today", () -> names(list).equals(set("today1", "today2")));

        row(list, "today1").findViewById(R.id.bt_run).performClick();
        until("run again", () -> "again".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "today2").findViewById(R.id.bt_delect).performClick();
        until("deleted", () -> names(list).equals(set("today1")));
        List<String> stored = new ArrayList<>();
        for (HistoryUsage usage : io(() -> AppDatabase.getInstance().historyUsageDao().loadAllHistoryUsages().blockingFirst())) {
            stored.add(usage.name);
        }
        assertFalse(stored.contains("today2"));
        assertTrue(stored.containsAll(Arrays.asList("today1", "before")));
    }
}
