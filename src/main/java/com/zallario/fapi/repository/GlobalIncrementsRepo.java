/*
 * Keeps the local table of Increment rows in step with the server's increment list, and maintains
 * a special "global" row holding the list's own cache_inc. No object DAO is passed, so BaseRepo
 * compares against the stored "global" increment and leaves all increment writes to saveResult.
 * saveResult removes some names from the response, diffs the rest against all stored increments,
 * sets or creates "global", and writes everything in one DAO call.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * TODO: close live data request (cancel) when no more data needed
 */
@Singleton
public class GlobalIncrementsRepo extends BaseRepo<Increment, Object> {
    @Inject
    GlobalIncrementsRepo(AppExecutors appExecutors, WebService webService, IncrementDao
            incrementDao, @Named("api_version") int api_version) {
        super(appExecutors, webService, incrementDao, null, api_version);
    }

    /*----------------------------------------ABSTRACT METHODS---------------------------------------*/

    @Override
    LiveData<String> requestCall(BaseId id) {
        return webService.getGlobalIncrements(api_version, id.baseId);
    }

    @Override
    void saveResult(@NonNull BaseData<Increment> data, BaseId id) {
        Increment global = null;
        boolean insertGlobal = true;

        // Anchored pattern for a lowercase or underscore prefix followed by two numeric parts. For
        // example, "table_3_12" matches as "table", 3 and 12 and is removed, while "fixtures"
        // stays.
        Pattern rexp = Pattern.compile("^([a-z_]*?)_([0-9]+?)_([0-9]+?)$");
        // Iterating over a copy lets entries be removed from data.data without a
        // ConcurrentModificationException.
        ArrayList<Increment> incrementsClone = new ArrayList<>(data.data);
        for (Increment increment : incrementsClone) {
            if (rexp.matcher(increment.name)
                    .find()) {
                data.data.remove(increment);
            }

            if ("dynamic_links".equals(increment.name)) {
                data.data.remove(increment);
            }

        }
        // Holds every stored increment, including "global", which the filtered response may not
        // contain.
        List<Increment> ex = incrementDao.getIncrements();

        List<Increment> incrementsInsert = Functions.getToInsertList(ex, data.data);
        List<Increment> incrementsUpdate = Functions.getToUpdateList(ex, data.data);
        List<Increment> incrementsDelete = Functions.getToDeleteList(ex, data.data);

        for (Increment increment : ex) {
            if (increment.name.equals("global")) {
                insertGlobal = false;
                global = increment;
                break;
            }
        }

        // With no stored "global", a new row is built from cache_inc and added to the insert list.
        if (global == null) {
            global = new Increment();
            global.name = "global";
            global.value = data.cache_inc;
            global.saved_value = data.cache_inc;
            incrementsInsert.add(global);
        } else {
            // The stored "global" object is updated in place, and any "global" entry is removed
            // from the delete list so the row survives the diff.
            global.value = data.cache_inc;
            global.saved_value = data.cache_inc;
            ArrayList<Increment> incrementsCloneDelete = new ArrayList<>(incrementsDelete);
            for (Increment increment : incrementsCloneDelete) {
                if ("global".equals(increment.name)) {
                    incrementsDelete.remove(increment);
                }
            }
        }

        Timber.d("incrementsInsert:" + incrementsInsert.toString());
        Timber.d("incrementsUpdate:" + incrementsUpdate.toString());
        Timber.d("incrementsDelete:" + incrementsDelete.toString());

        // insertGlobal is true exactly when no stored "global" was found, in which case it is
        // already in the insert list. Otherwise the updated global row is passed separately.
        if (insertGlobal) {
            incrementDao.checkLists(incrementsInsert, incrementsUpdate,
                    incrementsDelete);
        } else {
            incrementDao.checkListsWithGlobal(incrementsInsert, incrementsUpdate,
                    incrementsDelete, global);
        }
    }

    @Override
    void onFetchDataFailed() {

    }
}
