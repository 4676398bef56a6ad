// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: runs its tasks off the main thread.
package com.ak.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
