/*
 * Exposes a list in currentRows that follows whichever LiveData the subclass assigns to data in
 * setData. data starts null, so the first getRowsById call has nothing to detach, and currentRows
 * stays unset until a source is assigned and emits. The observer is one fixed instance, which lets
 * removeObserver find and detach it on each swap and in onCleared.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class BaseViewModelList<T> extends ViewModel {

    private MutableLiveData<List<T>> currentRows = new MutableLiveData<>();
    protected LiveData<List<T>> data;

    public LiveData<List<T>> getCurrentRows() {
        return currentRows;
    }

    protected abstract void setData(@NonNull final Bundle arguments);


    public void getRowsById(@NonNull Bundle arguments) {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }

        setData(arguments);

        if (this.data != null) {
            this.data.observeForever(observer);
        }
    }

    private final Observer<List<T>> observer = value -> currentRows.setValue(value);

    @Override
    protected void onCleared() {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }
        super.onCleared();
    }
}
