/*
 * Fixture repository that fetches the fixtures for one id (id.baseId) and merges them into
 * FixtureDao. Loading runs through BaseRepo, which calls requestCall and then saveResult only when
 * the fixtures' cache increment has changed. Stored fixtures for the same id are diffed against
 * the response, and the insert, update and delete lists are written in one checkLists call.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * TODO: close live data request (cancel) when no more data needed
 */
@Singleton
class FixturesRepo extends BaseRepo<Fixture, FixtureDao> {

    @Inject
    FixturesRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao,
                 FixtureDao fixtureDao, @Named("api_version") int api_version) {
        super(appExecutors, webService, incrementDao, fixtureDao, api_version);
    }

    /*----------------------------------------ABSTRACT METHODS---------------------------------------*/

    @Override
    LiveData<String> requestCall(BaseId id) {
        Timber.e("DDD FixturesRepo requestCall:%s_%d", "fixtures", id.baseId);
        return webService.getFixtures(api_version, id.baseId);
    }

    @Override
    void saveResult(@NonNull BaseData<Fixture> data, BaseId id) {
        Timber.e("DDD FixturesRepo saveResult:%s_%d", "fixtures", id.baseId);
        // Only fixtures already stored under the same baseId take part in the diff, so fixtures of
        // other ids are not compared.
        List<Fixture> tmp = dao.getFixtures(id.baseId);
        // start_date is derived from start_time for each incoming fixture before the diff, so the
        // rows passed to the DAO carry the converted date.
        for (Fixture fixture : data.data) {
            fixture.start_date = new BaseDate(fixture.start_time);
        }

        dao.checkLists(Functions.getToInsertList(tmp, data.data),
                Functions.getToUpdateList(tmp, data.data),
                Functions.getToDeleteList(tmp, data.data));
        Timber.e("DDD FixturesRepo savedResult:%s_%d", "fixtures", id.baseId);
    }

    @Override
    void onFetchDataFailed() {

    }
}
