/*
 * Lazily created singleton that keeps app manager targets in a HashMap keyed by generated ids. The
 * static addAppManagerTarget goes through getInstance, so the first call builds the instance, and
 * its constructor runs getSavedTarget before any target is added. The private run method emits
 * each stored target from a new thread and delivers it to a subscriber on the Android main thread.
 */
package com.privatra.autotools.core.widget.appmanager;

import com.privatra.utils.AppUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class AppManagerCommand {

    public static AppManagerCommand appManagerCommand;

    public HashMap<Integer, AppManagerTarget> targetList;

    public AppManagerCommand() {
        targetList = new HashMap<>();
        getSavedTarget();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AppManagerCommand getInstance() {
        if (appManagerCommand == null) {
            appManagerCommand = new AppManagerCommand();
        }

        return appManagerCommand;
    }

    private void run() {
        Flowable.create(new FlowableOnSubscribe<AppManagerTarget>() {
            @Override
            public void subscribe(FlowableEmitter<AppManagerTarget> emitter) throws Exception {
                if (!targetList.isEmpty()) {
                    // Targets are emitted in HashMap iteration order, not sorted by id or by each
                    // target's order value, and an empty map emits nothing.
                    for (Map.Entry<Integer, AppManagerTarget> item : targetList.entrySet()) {
                        emitter.onNext(item.getValue());
                    }
                }
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppManagerTarget>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                    }

                    @Override
                    public void onNext(AppManagerTarget appManagerTarget) {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void hanlder(AppManagerTarget appManagerTarget) {
        AppUtils.AppInfo appInfo = appManagerTarget.getAppInfo();
        int order = appManagerTarget.getOrder();

    }

    private void saveTarget() {

    }

    private void getSavedTarget() {

    }

    /**
     * Returns the id under which the target was stored.
     */
    public static int addAppManagerTarget(AppManagerTarget target) {
        return getInstance().addTarget(target);
    }

    private int addTarget(AppManagerTarget target) {
        // Ids start at 10000 and grow with the map size, so the first target gets 10000 and the
        // third gets 10002.
        int id = 10000 + targetList.size();
        targetList.put(id, target);
        return id;
    }
}
