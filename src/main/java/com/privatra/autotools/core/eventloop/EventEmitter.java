package com.privatra.autotools.core.eventloop;

import com.privatra.autotools.runtime.ScriptRuntime;

import org.mozilla.javascript.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Lets a script listen to events of a Java object: on(name, fn) from the script, emit(name, args)
 * from Java, which calls the listeners on the timer's thread (or the emitting one).
 */
public class EventEmitter {

    private final Map<String, List<Function>> mListeners = new ConcurrentHashMap<>();
    private final ScriptRuntime.Bridges mBridges;
    private final Executor mTimer;

    public EventEmitter(ScriptRuntime.Bridges bridges) {
        this(bridges, null);
    }

    public EventEmitter(ScriptRuntime.Bridges bridges, Executor timer) {
        mBridges = bridges;
        mTimer = timer;
    }

    public EventEmitter on(String eventName, Function listener) {
        mListeners.computeIfAbsent(eventName, k -> new CopyOnWriteArrayList<>()).add(listener);
        return this;
    }

    /**
     * Whether the event had listeners.
     */
    public boolean emit(String eventName, Object... args) {
        List<Function> listeners = mListeners.get(eventName);
        if (listeners == null || listeners.isEmpty()) {
            return false;
        }
        for (Function listener : listeners) {
            Runnable call = () -> mBridges.callFunction(listener, this, args);
            if (mTimer != null) {
                mTimer.execute(call);
            } else {
                call.run();
            }
        }
        return true;
    }
}
