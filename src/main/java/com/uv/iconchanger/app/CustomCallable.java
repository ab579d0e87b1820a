/*
 * A Callable that adds hooks for a loading UI and a result.
 */
package com.uv.iconchanger.app;

import java.util.concurrent.Callable;

public interface CustomCallable<R> extends Callable<R> {

    void setUiForLoading();
    void onMyPostExecute(R responseBean);
}
