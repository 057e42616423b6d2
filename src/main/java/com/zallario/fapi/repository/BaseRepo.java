/*
 * Generic base for repositories that fetch one resource type from the web service and store it
 * locally through NetworkBoundResource. Subclasses supply the request, the persistence step and a
 * failure hook, and load wires them into a NetworkBoundResource. Saving is gated on a cache
 * increment: data is written only when the server's cache_inc is non-zero and differs from the
 * saved value. After a save the increment row is updated when a DAO is set. An optional
 * ReloadCallback is told whether anything was saved.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

/**
 * TODO: close live data request (cancel) when no more data needed
 */
abstract class BaseRepo<ObjectType, ObjectDao> {


    private AppExecutors appExecutors;
    WebService webService;
    IncrementDao incrementDao;
    /**
     * Null for repositories that write increments themselves. load uses this null both to pick the
     * stored "global" increment for comparison and to skip updating the increment row.
     */
    ObjectDao dao;
    final int api_version;

    BaseRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao,
             ObjectDao dao, int api_version) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
        this.dao = dao;
        this.api_version = api_version;
    }

    /*----------------------------------------ABSTRACT METHODS---------------------------------------*/
    abstract LiveData<String> requestCall(BaseId additionalInfo);

    abstract void saveResult(@NonNull BaseData<ObjectType> data, BaseId additionalInfo);

    abstract void onFetchDataFailed();

    /*------------------------------------------LOAD METHODS-----------------------------------------*/

    public LiveData<Resource<Boolean>> load(Increment inc, @NonNull BaseId id) {
        return load(inc, id, null);
    }

    public LiveData<Resource<Boolean>> load(Increment inc, @NonNull BaseId id, ReloadCallback
            reloadCallback) {

        // The element class is obtained from Functions.getGenericParameterClass on the concrete
        // subclass with index 0, the position of ObjectType in BaseRepo's type parameters.
        Class objectTypeClass = Functions.getGenericParameterClass(getClass(), 0);

        return new NetworkBoundResource<ObjectType>(appExecutors, objectTypeClass) {

            @Override
            protected boolean saveCallResult(@NonNull BaseData<ObjectType> data) {

                // With no increment given and no DAO, the stored "global" increment is compared.
                // If none is stored yet, a new one named "global" with value -1 is used.
                Increment current = inc;
                if (current == null && dao == null) {
                    current = incrementDao.getIncrement("global");
                    if (current == null) {
                        current = new Increment();
                        current.name = "global";
                        current.value = -1;
                    }
                }

                // For example, cache_inc 0 skips the save, and cache_inc 57 against saved_value 57
                // also skips it because the local copy is current. Only 58 against 57 proceeds to
                // save.
                if (data.cache_inc == 0
                        || data.cache_inc == current.saved_value) {
                    if (reloadCallback != null) reloadCallback.onReload(false);
                    return false;
                }

                try {
                    // With a DAO, saveResult runs before the increment update, so the stored
                    // version only advances after the data was written. If saveResult throws, the
                    // old increment remains and the next load saves again.
                    if (dao != null) {
                        Increment increment = new Increment();
                        increment.name = current.name;
                        increment.value = data.cache_inc;
                        increment.saved_value = data.cache_inc;

                        saveResult(data, id);
                        incrementDao.update(increment);
                    } else {
                        saveResult(data, id);
                    }
                    if (reloadCallback != null) {
                        reloadCallback.onReload(true);
                    }
                    return true;
                } catch (Exception ignored) {

                }

                // Reached only when saving threw, so the callback reports that nothing was
                // reloaded.
                if (reloadCallback != null) reloadCallback.onReload(false);
                return false;
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return requestCall(id);
            }

            @Override
            protected void onFetchFailed() {
                // Runs the base failure handling first, then the subclass hook, and finally
                // reports no reload to the callback.
                super.onFetchFailed();
                BaseRepo.this.onFetchDataFailed();
                if (reloadCallback != null) reloadCallback.onReload(false);
            }

        }.asLiveData();
    }
}
