/*
 * Lists the top scorers for the "ID" given in the setData Bundle, mapping the DAO's LiveData so
 * that a null emission becomes an empty list.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class TopScorersViewModel extends BaseViewModelList<TopScorerRowUI> {

    private final TopScorerDao topScorerDao;


    @Inject
    public TopScorersViewModel(TopScorerDao topScorerDao) {
        Timber.d("@constructor called");
        this.topScorerDao = topScorerDao;
    }


    @Override
    protected void setData(@NonNull Bundle args) {

         // A non-null emission is returned as is, with no copy; the new empty list is only used
         // when the DAO emits null.
         data = Transformations.map(topScorerDao.getTopScorers(args.getInt("ID")), input -> {
            ArrayList<TopScorerRowUI> listOut = new ArrayList<>();
            if (input != null) {
                return input;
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
