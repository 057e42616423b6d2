/*
 * Holds the table tabs of one season for a given tables_type, built from TabsTable rows.
 * setTabsTables stores fresh copies, toString prints the fields for logs, and equality compares
 * both ints and the list through Functions.listEquals.
 */
package com.zallario.fapi.vo.model.navigation;

import androidx.annotation.NonNull;

import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.TabsTable;

import java.util.ArrayList;
import java.util.List;

public class SeasonTables extends BaseModel implements Cloneable {
    public int tables_type;
    public int season_id;
    public List<TabsTable> tabsTables;

    /**
     * Builds a new list of TabsTable copies that hold only tab, season_id and round, each with
     * skipTabChecking set, while their other fields keep their defaults. An empty input yields an
     * empty list, and a null input throws.
     */
    public void setTabsTables(List<TabsTable> tables) {
        tabsTables = new ArrayList<>();
        for (TabsTable table : tables) {
            TabsTable newTabsTable = new TabsTable();
            newTabsTable.tab = table.tab;
            newTabsTable.season_id = table.season_id;
            newTabsTable.round = table.round;
            newTabsTable.skipTabChecking = true;
            tabsTables.add(newTabsTable);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "SeasonTables: " +
                "TablesType=" + tables_type +
                "; SeasonId=" + season_id +
                "; TabsTables=" + tabsTables;
    }

    /**
     * Any BaseModel is accepted here, and isEqualTo then returns false unless it is a
     * SeasonTables.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseModel)) return false;
        return isEqualTo((BaseModel) o);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this || obj instanceof SeasonTables) {
            return tables_type == ((SeasonTables) obj).tables_type
                    && season_id == ((SeasonTables) obj).season_id
                    && Functions.listEquals(tabsTables, ((SeasonTables) obj).tabsTables);
        }
        return false;
    }


    /**
     * Shallow copy: the clone and the original share one tabsTables list.
     */
    @Override
    public SeasonTables clone() throws CloneNotSupportedException {
        return (SeasonTables) super.clone();
    }
}
