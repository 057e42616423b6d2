/*
 * Turns league tables for one "ID" into a flat list of rows for display. setData reads an optional
 * JSON "rounds" map and picks a filtered or an all-tables query. Each table then becomes an
 * optional name row, a header row and its sorted result rows, with a per-position description
 * attached to each result row where one exists.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.TableResultComparator;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesViewModel extends BaseViewModelList<IsTableRow>{



    private final TableDao tableDao;


    @Inject
    public TablesViewModel(TableDao tableDao) {
        Timber.d("@constructor called");
        this.tableDao = tableDao;
    }

    @Override
    protected void setData(@NonNull Bundle args) {
        SparseIntArray rounds = new GsonBuilder().create().fromJson(args.getString("rounds"), SparseIntArray.class);


        // An empty rounds map loads all tables for "ID". Otherwise only the listed rounds,
        // converted to an int list, are queried.
        data = Transformations.map(((rounds.size() > 0) ? tableDao.getTabTable(args.getInt("ID"), Functions.ConvertToIntList(rounds)) : tableDao.getAllTables(args.getInt("ID"))), input -> {
            List<IsTableRow> listOut = new ArrayList<>();
            if (input != null) {
                    for (TableUI t : input) {
                        // Tables with an empty name get no name row, so their header follows the
                        // previous table's rows directly.
                        if (!t.getTableName().isEmpty()) {
                            TableNameUI tableName = new TableNameUI();
                            tableName.name = t.getTableName();
                            listOut.add(tableName);
                        }
                        if (t.rows.size() > 0) {
                            listOut.add(new TableHeaderUI());
                            // Sorts t.rows in place, which reorders the list object the DAO
                            // emitted, before the rows are copied out.
                            Collections.sort(t.rows, new TableResultComparator());
                            for (TableRowUI rowUI : t.rows) {
                                // The description is only overwritten when the lookup for this
                                // position is non-empty, so any description a row already has is
                                // kept otherwise.
                                if (!t.getDescriptionByPosition(rowUI.row.position).isEmpty())
                                    rowUI.description = t.getDescriptionByPosition(rowUI.row.position);
                                listOut.add(rowUI);
                            }
                        }
                    }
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
