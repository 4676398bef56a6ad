package com.privatra.autotools.runtime;

import android.os.Handler;
import android.os.Looper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

import java.util.concurrent.Executor;

/**
 * What Java modules of a running script reach through its global "runtime": calls back into
 * the script and the thread they run on.
 */
public class ScriptRuntime {

    public final Bridges bridges;
    public final Timers timers = new Timers();

    public ScriptRuntime(ContextFactory factory, Scriptable scope) {
        bridges = new Bridges(factory, scope);
    }

    /**
     * Calls script functions from Java, on any thread.
     */
    public static class Bridges {
        private final ContextFactory mFactory;
        private final Scriptable mScope;

        Bridges(ContextFactory factory, Scriptable scope) {
            mFactory = factory;
            mScope = scope;
        }

        public Object callFunction(Function function, Object target, Object... args) {
            Context cx = mFactory.enterContext();
            try {
                Object[] jsArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    jsArgs[i] = Context.javaToJS(args[i], mScope);
                }
                Scriptable thisObj = target instanceof Scriptable ? (Scriptable) target : mScope;
                return function.call(cx, mScope, thisObj, jsArgs);
            } finally {
                Context.exit();
            }
        }
    }

    public static class Timers {
        /**
         * Runs tasks on the calling thread's looper, or at once when the thread has none.
         */
        public Executor getTimerForCurrentThread() {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                return Runnable::run;
            }
            return new Handler(looper)::post;
        }
    }
}
