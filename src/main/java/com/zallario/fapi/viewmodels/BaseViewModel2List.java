/*
 * Exposes a list in currentRows that follows whichever LiveData the subclass assigns to data in
 * setData. getRowsById detaches the single observer from the old source, lets the subclass swap
 * the source, then reattaches, so only the latest source feeds currentRows. data starts as an
 * empty MutableLiveData rather than null.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class BaseViewModel2List<T> extends ViewModel {

    private MutableLiveData<List<T>> currentRows = new MutableLiveData<>();
    protected MutableLiveData<List<T>> data = new MutableLiveData<>();

    public LiveData<List<T>> getCurrentRows() {
        return currentRows;
    }

    protected abstract void setData(@NonNull final Bundle arguments);


    /**
     * observeForever and removeObserver are LiveData calls that must run on the main thread, so
     * this must be called from it.
     */
    public void getRowsById(@NonNull Bundle arguments) {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }

        setData(arguments);

        // Stays attached with no lifecycle owner until the next call or onCleared detaches it.
        if (this.data != null) {
            this.data.observeForever(observer);
        }
    }

    @Override
    protected void onCleared() {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }
        super.onCleared();
    }

    private final Observer<List<T>> observer = value -> currentRows.setValue(value);
}
