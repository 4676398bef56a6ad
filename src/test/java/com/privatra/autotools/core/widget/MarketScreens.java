package com.privatra.autotools.core.widget;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.ScriptProvideManager;
import com.privatra.autotools.testing.AppServers;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.scripts.ScriptMarketActivity;
import com.privatra.utils.FastSPUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The market screen for tests: opened against the stand-in server, and ways to reach its tabs, rows and popups. */
final class MarketScreens {
    static AppServer server;

    /** Fresh settings, the stand-in server, its config; returns the opened market once its tabs are there. */
    static ScriptMarketActivity open() throws Exception {
        start();
        return launch();
    }

    /** Fresh settings, the stand-in server and its config. */
    static void start() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // the script folder under this test's external storage, not under the first test's
        Pref.scriptpath = Environment.getExternalStorageDirectory() + File.separator + "脚本" + File.separator;
        FastSPUtils.getInstance().getSharedPreferences().edit().clear().commit();
        FastSPUtils.getInstance("scriptags").getSharedPreferences().edit().clear().commit();
        FastSPUtils.getInstance("timerecord").getSharedPreferences().edit().clear().commit();
        ScriptProvideManager.scriptprovide = null; // its page cache holds the URLs of an earlier test's server
        server = AppServers.start();
        AppServers.fetchConfig();
    }

    /** The screen that launch() opened last. */
    static ActivityController<ScriptMarketActivity> launched;

    static ScriptMarketActivity launch() throws Exception {
        launched = Robolectric.buildActivity(ScriptMarketActivity.class).setup();
        ScriptMarketActivity activity = launched.get();
        until(() -> tabs(activity).size() >= 3);
        return activity;
    }

    /** Lets the main thread run what is due in the next frames (posted work, layout, drawing). */
    static void settle() {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Settles until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            settle();
            Thread.sleep(10);
        }
    }

    /** The newest dialog's content: the popup view for an XPopup. */
    static View latestPopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    static List<String> tabs(ScriptMarketActivity activity) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tbl_type)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        return titles;
    }

    static View tab(ScriptMarketActivity activity, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tbl_type)).getChildAt(0);
        return strip.getChildAt(tabs(activity).indexOf(title));
    }

    /** The page of the selected tab, once its first page of scripts is in. */
    static ScriptPageView page(ScriptMarketActivity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String name = ScriptProvideManager.getInstance().getShowTags().get(pager.getCurrentItem()).getName();
        until(() -> pageNamed(activity, name) != null && !pageNamed(activity, name).scriptAdapter.nodata);
        return pageNamed(activity, name);
    }

    /** The page the pager holds for the tag of this name, if any. */
    static ScriptPageView pageNamed(ScriptMarketActivity activity, String name) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof ScriptPageView && ((ScriptPageView) child).getTagName().equals(name)) return (ScriptPageView) child;
        }
        return null;
    }

    /** The row of the script named name on the page, made and bound by the page's adapter. */
    static RecyclerView.ViewHolder row(ScriptPageView page, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = page.scriptAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(page.recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (name.equals(text(holder.itemView, R.id.tv_name))) return holder;
        }
        throw new AssertionError("no row " + name);
    }

    static List<String> names(ScriptPageView page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.scriptAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = page.scriptAdapter.createViewHolder(page.recyclerView, page.scriptAdapter.getItemViewType(i));
            page.scriptAdapter.bindViewHolder(holder, i);
            names.add(text(holder.itemView, R.id.tv_name));
        }
        return names;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view in the tree showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view with this text in the newest dialog or popup. */
    static void clickInDialog(String text) {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        view.performClick();
        settle();
    }
}
