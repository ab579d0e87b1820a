package com.uv.iconchanger.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a BaseTask: setUiForLoading on the main thread, call on a background thread, then
 * onMyPostExecute with its result back on the main thread.
 */
public class TaskRunner {

    /**
     * Shared by every runner, so a page that builds its view again does not leave a thread behind.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public <R> void executeAsync(BaseTask<R> task) {
        // Runs on the caller's thread, so executeAsync must be called on the main thread.
        task.setUiForLoading();
        // With a single thread, tasks run one at a time in submission order.
        executor.execute(() -> {
            R result = task.call();
            // If call throws, nothing is posted and onMyPostExecute never runs.
            handler.post(() -> task.onMyPostExecute(result));
        });
    }
}
