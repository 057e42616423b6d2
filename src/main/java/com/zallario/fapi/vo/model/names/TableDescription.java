/*
 * Room entity for tables_descriptions: per Table, several localized texts ordered by position.
 * Each row is keyed by (table_id, position, iso_code) and deleted with its Table. equals joins the
 * base iso_code check with table_id and position, matching all three key columns. isEqualTo
 * compares those plus name, so it also detects changed text at a position.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Table;

@Entity(tableName = "tables_descriptions",
        primaryKeys = {"table_id", "position", "iso_code"},
        indices = {@Index("table_id"), @Index("position"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Table.class,
                parentColumns = "id",
                childColumns = "table_id",
                onDelete = ForeignKey.CASCADE))
public class TableDescription extends BaseNames {
    /**
     * @see Table#id
     */
    @ColumnInfo(name = "table_id")
    public int table_id;
    // Part of the key, so one table can hold several descriptions per language, one per position
    // value.
    @ColumnInfo(name = "position")
    public int position;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TableDescription))
            return false;
        TableDescription e = (TableDescription) o;
        // Example: table 7, position 0, 'en' against table 7, position 1, 'en' is false because
        // position differs, even with the same text.
        return super.equals(e) && table_id == e.table_id && position == e.position;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof TableDescription))
            return false;
        TableDescription e = (TableDescription) o;
        // Key fields and name must all match; text 'A' against 'B' at the same table, position and
        // language gives false.
        return Objects.equals(iso_code, e.iso_code)
                && Objects.equals(name, e.name)
                && table_id == e.table_id
                && position == e.position;
    }

    @Override
    public String toString() {
        // Neither table_id nor position is printed, so descriptions at different positions with
        // the same language and text look identical.
        return iso_code + "=" + name;
    }
}
