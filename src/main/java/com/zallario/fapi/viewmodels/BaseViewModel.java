package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

/**
 * Forwards whichever LiveData setData picks into currentObject, so observers keep one stable
 * LiveData across argument changes.
 */
public abstract class BaseViewModel<T> extends ViewModel {

    private MutableLiveData<T> currentObject = new MutableLiveData<>();
    protected LiveData<T> data;

    public LiveData<T> getCurrentObject() {
        return currentObject;
    }

    protected abstract void setData(@NonNull final Bundle arguments);


    /**
     * The observer must be removed from the old source before setData replaces it, or the old
     * source would keep pushing values into currentObject.
     */
    public void getObjectById(@NonNull Bundle arguments) {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }

        setData(arguments);

        if (this.data != null) {
            // observeForever has no lifecycle owner, so the source stays observed until the next
            // call swaps it out or the view model is cleared.
            this.data.observeForever(observer);
        }
    }

    private final Observer<T> observer = value -> currentObject.setValue(value);

    @Override
    protected void onCleared() {
        if (this.data != null) {
            this.data.removeObserver(observer);
        }
        super.onCleared();
    }
}
