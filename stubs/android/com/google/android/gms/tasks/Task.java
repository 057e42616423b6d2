// Stand-in for Play Services Tasks, which no reachable registry serves: a task that is already
// complete when made, so listeners are called at once with its outcome.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final boolean successful;
    private final TResult result;

    public Task(boolean successful, TResult result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Calls back synchronously; Play Services posts the callback to the main thread.
        listener.onComplete(this);
        return this;
    }
}
