/*
 * Singleton that loads table files by name and stores them through a caller-supplied BaseDataDao,
 * rather than binding one type and DAO the way BaseRepo subclasses do. load takes the Increment
 * that guards the table, the DAO, and a RepoInfo giving the file name, the element class and
 * possibly a season id. NetworkBoundResource fetches the file through webService.getData, and
 * saveCallResult diffs the response against the stored rows. The increment row is rewritten only
 * after the diff is applied, so a failed save keeps the old version and the next load fetches
 * again.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.BaseDataDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

//TODO: close live data request (cancel) when no more data needed
@Singleton
class DataRepo {


    private AppExecutors appExecutors;
    private WebService webService;
    private IncrementDao incrementDao;
    private final int api_version;

    @Inject
    DataRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao,
             @Named("api_version") int api_version) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
        this.api_version = api_version;
    }

    private LiveData<String> requestCall(String file_name) {
        Timber.e("DDD DataRepo requestCall:%s", file_name);
        return webService.getData(api_version, file_name);
    }

    /**
     * The stored rows are read with the same element type as the response, and the three diff
     * lists are computed from the same pair.
     */
    private <ObjectType> void saveResult(@NonNull BaseData<ObjectType> data, @NonNull BaseDataDao<ObjectType> dao, RepoInfo repoInfo) {
        List tmp;
        // A SeasonRepoInfo restricts the stored rows to that season, so the diff only sees rows of
        // the requested season.
        if (repoInfo instanceof SeasonRepoInfo) {
            tmp = dao.getDataWithSeason(((SeasonRepoInfo) repoInfo).getSeasonId());
        } else {
            tmp = dao.getData();
        }
        // Inserts, updates and deletes are passed to the DAO together in a single checkLists call.
        dao.checkLists(
                Functions.getToInsertList(tmp, data.data),
                Functions.getToUpdateList(tmp, data.data),
                Functions.getToDeleteList(tmp, data.data));

    }

    private void onFetchDataFailed() {
    }

    /*------------------------------------------LOAD METHODS-----------------------------------------*/

    public <ObjectType> LiveData<Resource<Boolean>> load(@NonNull Increment inc, BaseDataDao<ObjectType> dao, RepoInfo repoInfo) {


        // Unlike BaseRepo, inc must be non-null here, and there is no fallback to the "global"
        // increment.
        return new NetworkBoundResource<ObjectType>(appExecutors, repoInfo.getObjectClass()) {

            @Override
            protected boolean saveCallResult(@NonNull BaseData<ObjectType> data) {
                Timber.e("DDD DataRepo saveCallResult:%s", inc.name);
                // Uses the same gate as BaseRepo: a cache_inc of 0, or one equal to
                // inc.saved_value, writes nothing and reports false.
                if (data.cache_inc == 0
                        || data.cache_inc == inc.saved_value) {
                    return false;
                }

                try {
                    // Both value and saved_value take the new cache_inc, e.g. 58, while the name
                    // stays that of the guarding increment.
                    Increment increment = new Increment();
                    increment.name = inc.name;
                    increment.value = data.cache_inc;
                    increment.saved_value = data.cache_inc;

                    saveResult(data, dao, repoInfo);
                    incrementDao.update(increment);
                    Timber.i("DDD DataRepo saveCallResult success: inc_name="
                            + inc.name + "; old_value=" + inc.saved_value + "; new_value=" + data.cache_inc);
                    return true;
                } catch (Exception e) {
                    Timber.e("DDD DataRepo saveCallResult exception:%s", inc);
                    Timber.e(e);
                }

                return false;
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return requestCall(repoInfo.getFileName());
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
                DataRepo.this.onFetchDataFailed();
            }

        }.asLiveData();
    }
}
