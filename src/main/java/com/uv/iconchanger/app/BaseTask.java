/*
 * Base task whose call returns null and whose UI hooks do nothing.
 */
package com.uv.iconchanger.app;

public abstract class BaseTask<R> implements CustomCallable<R> {

    @Override
    public R call() {
        return null;
    }

    public void onMyPostExecute(R result) {

    }

    public void setUiForLoading() {

    }
}
