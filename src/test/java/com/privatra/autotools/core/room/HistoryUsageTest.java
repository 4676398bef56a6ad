package com.privatra.autotools.core.room;

import static com.privatra.autotools.testing.TaskTestSupport.io;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.testing.TaskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The run history as the history list loads it: all entries, one day's, and removing one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class HistoryUsageTest {
    @Before
    public void setUp() {
        TaskTestSupport.start();
    }

    @After
    public void tearDown() {
        TaskTestSupport.stop();
    }

    @Test
    public void historyListsFiltersByDayAndRemoves() throws Exception {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        midnight.add(Calendar.DAY_OF_MONTH, -2);
        long twoDaysAgo = midnight.getTimeInMillis();
        AppDatabase db = AppDatabase.getInstance();
        io(() -> {
            // as a run records its source's history entry
            db.historyUsageDao().insert(
                    new HistoryUsage().setName("a.js").setSource(0).setPath("/sdcard/a.js").setTime(today),
                    new HistoryUsage().setName("b").setSource(2).setPath("http://localhost/b.js").setTime(System.currentTimeMillis()),
                    new HistoryUsage().setName("c").setSource(1).setPath("log(1)").setTime(twoDaysAgo + 1000));
            return null;
        });

        List<HistoryUsage> all = load(db.loadHistroyUsageDatas());
        assertEquals(3, all.size());
        assertEquals("http://localhost/b.js", all.get(1).path);
        assertEquals(2, load(db.loadHistroyUsageDatasDay(0)).size()); // from midnight on
        assertEquals("c", load(db.loadHistroyUsageDatasDay(2)).get(0).name);
        assertEquals(0, load(db.loadHistroyUsageDatasDay(1)).size());

        io(() -> {
            db.removeHistoryUsage(all.get(0));
            return null;
        });
        List<String> left = new ArrayList<>();
        for (HistoryUsage h : load(db.loadHistroyUsageDatas())) {
            left.add(h.name);
        }
        assertEquals(List.of("b", "c"), left);
    }

    private static List<HistoryUsage> load(io.reactivex.Observable<List<HistoryUsage>> loader) {
        return loader.timeout(5, TimeUnit.SECONDS).blockingSingle();
    }
}
