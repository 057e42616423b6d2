/*
 * Room entity for tab_names, one localized name per Tab and language, keyed by (tab_id, iso_code)
 * and removed with its Tab. equals joins the base iso_code test with tab_id, so it matches on the
 * key. isEqualTo compares iso_code, name and tab_id, which also catches a renamed tab in the same
 * language.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Tab;

@Entity(tableName = "tab_names",
        primaryKeys = {"tab_id", "iso_code"},
        indices = {@Index("tab_id"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Tab.class,
                parentColumns = "id",
                childColumns = "tab_id",
                onDelete = ForeignKey.CASCADE))
public class TabName extends BaseNames {
    /**
     * @see Tab#id
     */
    @ColumnInfo(name = "tab_id")
    public int tab_id;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TabName))
            return false;
        TabName e = (TabName) o;
        // Example: tab 1 'en' against tab 1 'de' is false on language, and tab 1 'en' against tab
        // 2 'en' is false on tab_id.
        return super.equals(e) && tab_id == e.tab_id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof TabName))
            return false;
        TabName e = (TabName) o;
        // Same key but name 'News' against 'Latest' gives false here, while equals returns true.
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name) && tab_id == e.tab_id;
    }

    @Override
    public String toString() {
        // tab_id is not part of the output, so tabs sharing language and text print the same.
        return iso_code + "=" + name;
    }
}
