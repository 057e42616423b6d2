/*
 * Lists every push group in UI form for the settings screen. setData ignores its Bundle and maps
 * the DAO's LiveData into a fresh list on each emission.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModelList<PushGroupUI> {

    private final PushGroupDao pushGroupDao;


    @Inject
    public SettingsViewModel(PushGroupDao pushGroupDao) {
        Timber.d("@constructor called");
        this.pushGroupDao = pushGroupDao;
    }

    @Override
    protected void setData(@NonNull Bundle args) {
        // A null emission becomes an empty list. Otherwise the rows are copied into a new
        // ArrayList, so observers never receive the DAO's own list object.
        data = Transformations.map(pushGroupDao.getPushGroupsUI(), input -> {
            List<PushGroupUI> listOut = new ArrayList<>();
            if (input != null) {
                listOut.addAll(input);
            }
            return listOut;
        });

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }

}
