/*
 * Room entity for tables_names, one localized name per Table and language, keyed by (table_id,
 * iso_code) and deleted with its Table. equals combines the base iso_code check with table_id,
 * giving a key match. isEqualTo checks iso_code, name and table_id without calling the base class,
 * so a changed name under the same key is detected.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Table;

@Entity(tableName = "tables_names",
        primaryKeys = {"table_id", "iso_code"},
        indices = {@Index("table_id"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Table.class,
                parentColumns = "id",
                childColumns = "table_id",
                onDelete = ForeignKey.CASCADE))
public class TableName extends BaseNames {
    /**
     * @see Table#id
     */
    @ColumnInfo(name = "table_id")
    public int table_id;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TableName))
            return false;
        TableName e = (TableName) o;
        // Example: table 7 'en' against table 7 'fr' fails on the language; table 7 'en' against
        // table 8 'en' fails on table_id.
        return super.equals(e) && table_id == e.table_id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof TableName))
            return false;
        TableName e = (TableName) o;
        // Same table and language with different name text gives false here but true from equals.
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name) && table_id == e.table_id;
    }

    @Override
    public String toString() {
        // table_id is left out, so names of different tables in one language print the same when
        // their text matches.
        return iso_code + "=" + name;
    }
}
