package com.privatra.autotools.core.auto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privatra.autotools.core.accessibility.AccessibilityPref;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.scriptsource.JavaScriptSource;
import com.privatra.autotools.core.scriptsource.ScriptSource;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.autotools.execution.ScriptExecutionListener;
import com.privatra.autotools.runtime.ScriptRuntime;
import com.privatra.autotools.runtime.exception.ScriptInterruptedException;

import org.greenrobot.eventbus.EventBus;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Runs JavaScript sources with Rhino (interpreted), each execution on its own worker thread.
 */
public class ScriptEngineService {

    private static final String TAG = "ScriptEngineService";

    /**
     * Interpreted contexts (Android cannot load generated classes) that end the script when its
     * thread is interrupted.
     */
    private static final ContextFactory CONTEXT_FACTORY = new ContextFactory() {
        @Override
        protected org.mozilla.javascript.Context makeContext() {
            org.mozilla.javascript.Context cx = super.makeContext();
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            cx.setInstructionObserverThreshold(10000);
            return cx;
        }

        @Override
        protected void observeInstructionCount(org.mozilla.javascript.Context cx, int instructionCount) {
            if (Thread.currentThread().isInterrupted()) {
                throw new ScriptInterruptedException();
            }
        }
    };

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Map<Integer, ScriptExecution> mExecutions = new ConcurrentHashMap<>();
    private final AtomicInteger mNextId = new AtomicInteger();

    public ScriptEngineService(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Starts the source on a worker thread: after the config's delay it runs loopTimes times
     * (0: until stopped) with the interval between runs, then records the run in the history and
     * tells the listener.
     */
    public ScriptExecution execute(ScriptSource source, ScriptExecutionListener listener, ExecutionConfig config) {
        ScriptExecution execution = new ScriptExecution(mNextId.incrementAndGet(), source, config);
        mExecutions.put(execution.getId(), execution);
        EventBus.getDefault().post(new ScriptExecutionEvent(ScriptExecutionEvent.ON_START, execution));
        mExecutor.execute(() -> run(execution, listener));
        return execution;
    }

    private void run(ScriptExecution execution, ScriptExecutionListener listener) {
        ExecutionConfig config = execution.getConfig();
        Object result = null;
        Throwable error = null;
        try {
            if (!execution.attach(Thread.currentThread())) {
                throw new ScriptInterruptedException();
            }
            Thread.sleep(config.getDelay());
            int times = config.getLoopTimes() <= 0 ? Integer.MAX_VALUE : config.getLoopTimes();
            for (int i = 0; i < times; i++) {
                if (i > 0) {
                    Thread.sleep(config.getInterval());
                }
                result = evaluate(execution);
            }
        } catch (Throwable e) {
            error = e;
        } finally {
            execution.attach(null);
            Thread.interrupted();
        }
        mExecutions.remove(execution.getId());
        if (error != null) {
            Log.w(TAG, "script " + execution.getSource() + " ended: " + error);
        }
        recordHistory(execution.getSource());
        EventBus.getDefault().post(new ScriptExecutionEvent(ScriptExecutionEvent.ON_END, execution));
        if (listener != null) {
            if (error == null) {
                listener.onSuccess(execution, result);
            } else {
                listener.onException(execution, error);
            }
        }
    }

    private Object evaluate(ScriptExecution execution) {
        if (!(execution.getSource() instanceof JavaScriptSource)) {
            throw new IllegalArgumentException("not a JavaScript source: " + execution.getSource());
        }
        JavaScriptSource source = (JavaScriptSource) execution.getSource();
        org.mozilla.javascript.Context cx = CONTEXT_FACTORY.enterContext();
        try {
            ScriptableObject scope = cx.initStandardObjects(null, AccessibilityPref.INSTANCE.getToplevelsealed());
            ScriptableObject.putProperty(scope, "runtime",
                    org.mozilla.javascript.Context.javaToJS(new ScriptRuntime(CONTEXT_FACTORY, scope), scope));
            ScriptableObject.putProperty(scope, "toast", new LambdaFunction(scope, "toast", 1,
                    (c, s, thisObj, args) -> {
                        toast(args.length > 0 ? org.mozilla.javascript.Context.toString(args[0]) : "");
                        return Undefined.instance;
                    }));
            ScriptableObject.putProperty(scope, "log", new LambdaFunction(scope, "log", 1,
                    (c, s, thisObj, args) -> {
                        Log.i(source.getName(), args.length > 0 ? org.mozilla.javascript.Context.toString(args[0]) : "");
                        return Undefined.instance;
                    }));
            for (Map.Entry<String, Object> argument : execution.getConfig().getArguments().entrySet()) {
                ScriptableObject.putProperty(scope, argument.getKey(),
                        org.mozilla.javascript.Context.javaToJS(argument.getValue(), scope));
            }
            String script = source.getScript();
            if (script == null) {
                throw new IllegalStateException("无法读取脚本: " + source.getName());
            }
            Object result = cx.evaluateString(scope, script, source.getName(), 1, null);
            if (result instanceof Wrapper) {
                return ((Wrapper) result).unwrap();
            }
            if (result instanceof CharSequence) {
                return result.toString();
            }
            return result instanceof Undefined ? null : result;
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }

    private void recordHistory(ScriptSource source) {
        if (!(source instanceof JavaScriptSource)) {
            return;
        }
        try {
            HistoryUsage usage = ((JavaScriptSource) source).getHistoryUsage();
            if (usage != null) {
                AppDatabase.getInstance().historyUsageDao().insert(usage);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "history not recorded", e);
        }
    }

    private void toast(String text) {
        mMainHandler.post(() -> Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show());
    }

    private int stop(Predicate<ScriptExecution> filter) {
        int count = 0;
        for (ScriptExecution execution : mExecutions.values()) {
            if (filter.test(execution)) {
                execution.stop();
                count++;
            }
        }
        return count;
    }

    /**
     * Stops every execution, toasts the count and returns it. The callers' level (0 when the app
     * exits, 100 from the stop buttons) asks for all of them either way.
     */
    public int stopAllAndToast(int level) {
        int count = stop(e -> true);
        toast("已停止 " + count + " 个脚本");
        return count;
    }

    public int stopChannel(String channel) {
        return stopByTag(ExecutionConfig.ARGUMENT_CHANNEL, channel);
    }

    public int stopGroup(String group) {
        return stopByTag(ExecutionConfig.ARGUMENT_GROUP, group);
    }

    /**
     * Stops the executions whose config argument tagName equals tag.
     */
    public int stopByTag(String tagName, Object tag) {
        return stop(e -> Objects.equals(e.getConfig().getArgument(tagName), tag));
    }

    public java.util.Collection<ScriptExecution> getScriptExecutions() {
        return mExecutions.values();
    }

    public int getScriptExecutionSize() {
        return mExecutions.size();
    }
}
