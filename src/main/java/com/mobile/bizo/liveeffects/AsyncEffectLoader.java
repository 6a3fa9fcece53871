/*
 * Runs as a parameterless AsyncTask and hands its stored SaveResult to a ResultCallback.
 * Registering a callback first calls its onError with the path. If a finished result is already
 * held, registration also delivers that result at once. Otherwise onPostExecute delivers the
 * result when the task completes.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.os.AsyncTask;

public abstract class AsyncEffectLoader extends AsyncTask<Void, Void, Void> implements Starter {
    protected Context context;
    protected String path;
    protected SaveResult result;
    protected ResultCallback listener;

    public AsyncEffectLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void setCallback(ResultCallback listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onError(path);
            if (result != null && result.isDone()) {
                listener.onResult(this, result, null);
            }
        }
    }

    @Override
    public void start() {
        // The single null element fills AsyncTask's varargs of Void.
        execute(new Void[]{null});
    }

    protected void deliverResult(Void result) {
        if (listener != null) {
            listener.onResult(this, this.result, null);
            // Both fields are cleared after delivery, so a later setCallback or post-execute call
            // does not deliver the same result again.
            this.result = null;
            this.listener = null;
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        deliverResult(result);
    }
}
