// Stand-in for Play Services Tasks, which no reachable registry serves: told when a Task is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
