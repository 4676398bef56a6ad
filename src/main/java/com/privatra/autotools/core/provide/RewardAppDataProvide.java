package com.privatra.autotools.core.provide;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.util.OkHttpUtils;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.autotools.execution.ScriptExecutionListener;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.Runconfig;
import com.privatra.config.bean.config.Script;
import com.privatra.constant.Constants;
import com.privatra.constant.Pref;
import com.privatra.utils.FastSPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The reward apps: one Script per app, fetched from the list URL (set by the panel, else the config key
 * "rewardapplisturl", else {@link Constants#value_default_rewardapplisturl}). Selection (Script.open), order and
 * run config are kept under {@link Constants#key_rewardapp_config}. start() runs the selected apps' scripts one
 * after another, adding each run's seconds to its runconfig.runtime. Listeners are told on the main thread.
 */
public class RewardAppDataProvide {

    public interface AppListListener {
        void onRefresh();
    }

    public static RewardAppDataProvide rewardAppDataProvide;

    private List<Script> apps = new ArrayList<>();
    private final List<AppListListener> listeners = new ArrayList<>();
    private final Map<String, Long> ids = new HashMap<>();
    private final LinkedList<Script> runQueue = new LinkedList<>();
    private String appRewardConfigUrl;
    private boolean random = Pref.getAppSp().getBoolean("scriptrunrandom", true);

    public static synchronized RewardAppDataProvide getInstance() {
        if (rewardAppDataProvide == null) {
            rewardAppDataProvide = new RewardAppDataProvide();
        }
        return rewardAppDataProvide;
    }

    public void addAppListListener(AppListListener listener) {
        listeners.add(listener);
    }

    private void notifyListeners() {
        ThreadUtils.runOnUiThread(() -> {
            for (AppListListener listener : new ArrayList<>(listeners)) {
                listener.onRefresh();
            }
        });
    }

    /** A new list URL: the list is fetched from it. */
    public void setAppRewardConfigUrl(String url) {
        if (!TextUtils.equals(url, appRewardConfigUrl)) {
            appRewardConfigUrl = url;
            refresh();
        }
    }

    private String listUrl() {
        if (!TextUtils.isEmpty(appRewardConfigUrl)) {
            return appRewardConfigUrl;
        }
        return AppConfigManager.INSTANCE.getKeyValueWithDefualt(Constants.key_rewardappurl, Constants.value_default_rewardapplisturl);
    }

    /** The list as saved; fetched when nothing is saved yet. */
    public void LoadLocalAppList() {
        String saved = FastSPUtils.getInstance().getString(Constants.key_rewardapp_config, null);
        if (saved == null) {
            refresh();
            return;
        }
        apps = JSON.parseArray(saved, Script.class);
        notifyListeners();
    }

    /**
     * Fetches the list. Apps already known (by name) keep their selection, place and run config; new ones follow
     * in the fetched order; apps the list no longer names are dropped. A failed fetch keeps the list.
     */
    public void refresh() {
        final String url = listUrl();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Script>>() {
            @Override
            public List<Script> doInBackground() {
                String text = OkHttpUtils.getInstance().getDataString(url);
                return text == null ? null : JSON.parseArray(text, Script.class);
            }

            @Override
            public void onSuccess(List<Script> fetched) {
                if (fetched == null) {
                    return;
                }
                List<Script> merged = new ArrayList<>();
                for (Script old : apps) {
                    for (Script script : fetched) {
                        if (TextUtils.equals(old.getName(), script.getName())) {
                            script.setOpen(old.isOpen());
                            if (old.getRunconfig() != null) {
                                script.setRunconfig(old.getRunconfig());
                            }
                            merged.add(script);
                            fetched.remove(script);
                            break;
                        }
                    }
                }
                merged.addAll(fetched);
                apps = merged;
                saveRunConfig();
            }
        });
    }

    /** Saves selection, order and run config, and tells the listeners (totals follow the run config). */
    public void saveRunConfig() {
        FastSPUtils.getInstance().put(Constants.key_rewardapp_config, JSON.toJSONString(apps));
        notifyListeners();
    }

    /** Clears the run records: every app's run time back to 0. */
    public void resetAppRunConfig() {
        for (Script script : apps) {
            if (script.getRunconfig() != null) {
                script.getRunconfig().setRuntime(0L);
            }
        }
        saveRunConfig();
    }

    public void allSelect() {
        for (Script script : apps) {
            script.setOpen(true);
        }
        notifyListeners();
    }

    public void allNotSelect() {
        for (Script script : apps) {
            script.setOpen(false);
        }
        notifyListeners();
    }

    public void fanSelect() {
        for (Script script : apps) {
            script.setOpen(!script.isOpen());
        }
        notifyListeners();
    }

    /** With random on, start() runs the selected apps in a shuffled order. */
    public void randomList(boolean random) {
        this.random = random;
    }

    /** Selects or unselects script, or the app at position when script is null. */
    public void select(boolean select, int position, Script script) {
        (script != null ? script : apps.get(position)).setOpen(select);
        notifyListeners();
    }

    public void move(int from, int to) {
        apps.add(to, apps.remove(from));
        saveRunConfig();
    }

    public int getSize() {
        return apps.size();
    }

    /** A stable id per app name, so a row keeps its id when it moves. */
    public long getGroupId(int position) {
        String name = String.valueOf(apps.get(position).getName());
        Long id = ids.get(name);
        if (id == null) {
            id = (long) ids.size();
            ids.put(name, id);
        }
        return id;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public Script getAppItem(int position) {
        return apps.get(position);
    }

    private static int maxtime(Script script) {
        Runconfig runconfig = script.getRunconfig();
        return runconfig == null || runconfig.getMaxtime() == null ? 0 : runconfig.getMaxtime();
    }

    /** The expected income of the selected apps: money per hour times the hours of their max run time. */
    public double getSelectedSumIncome() {
        double sum = 0;
        for (Script script : apps) {
            if (script.isOpen()) {
                sum += script.getMoney() * maxtime(script) / 3600.0d;
            }
        }
        return sum;
    }

    /** The max run time of the selected apps, in seconds. */
    public int getSelectedSumMaxRuntime() {
        int sum = 0;
        for (Script script : apps) {
            if (script.isOpen()) {
                sum += maxtime(script);
            }
        }
        return sum;
    }

    /** Runs the selected apps' scripts in turn: each one starts when the one before has ended. */
    public void start() {
        synchronized (runQueue) {
            runQueue.clear();
            for (Script script : apps) {
                if (script.isOpen()) {
                    runQueue.add(script);
                }
            }
            if (random) {
                Collections.shuffle(runQueue);
            }
        }
        runNext();
    }

    private void runNext() {
        final Script script;
        synchronized (runQueue) {
            script = runQueue.poll();
        }
        if (script == null) {
            return;
        }
        final long begin = System.currentTimeMillis();
        ScriptExecution execution = Scripts.runScript(script, null, new ScriptExecutionListener() {
            @Override
            public void onSuccess(ScriptExecution execution, Object result) {
                ended(script, begin);
            }

            @Override
            public void onException(ScriptExecution execution, Throwable e) {
                ended(script, begin);
            }
        });
        if (execution == null) {
            runNext();
        }
    }

    private void ended(final Script script, final long begin) {
        ThreadUtils.runOnUiThread(() -> {
            Runconfig runconfig = script.getRunconfig();
            if (runconfig != null) {
                long before = runconfig.getRuntime() == null ? 0 : runconfig.getRuntime();
                runconfig.setRuntime(before + (System.currentTimeMillis() - begin) / 1000);
                saveRunConfig();
            }
        });
        runNext();
    }
}
