/*
 * Exposes one fixture row as LiveData through the base view model, keyed by the "ID" integer in
 * the bundle passed to setData.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import javax.inject.Inject;

import timber.log.Timber;

public class FixtureViewModel extends BaseViewModel<MatchRowUI> {
    private final FixtureDao fixtureDao;

    @Inject
    public FixtureViewModel(FixtureDao fixtureDao) {
        super();
        Timber.d("@constructor called");
        this.fixtureDao = fixtureDao;
    }

    @Override
    protected void setData(@NonNull Bundle bundle) {
        // getInt returns 0 when "ID" is absent. The identity map only wraps the DAO's LiveData.
        data = Transformations.map(fixtureDao.getFixture(bundle.getInt("ID")), ui -> ui);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
