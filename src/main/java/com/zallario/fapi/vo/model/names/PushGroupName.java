/*
 * Room entity for push_group_names, storing one localized name per PushGroup and language. It is
 * keyed by (push_group, iso_code), and rows disappear when their PushGroup is deleted. equals
 * pairs the base iso_code comparison with push_group, mirroring the key. isEqualTo checks
 * iso_code, name and push_group itself instead of calling the base method.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.push.PushGroup;

@Entity(tableName = "push_group_names",
        primaryKeys = {"push_group", "iso_code"},
        indices = {@Index("push_group"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = PushGroup.class,
                parentColumns = "id",
                childColumns = "push_group",
                onDelete = ForeignKey.CASCADE))
public class PushGroupName extends BaseNames {
    /**
     * @see PushGroup#id
     */
    @ColumnInfo(name = "push_group")
    public int push_group;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PushGroupName))
            return false;
        PushGroupName e = (PushGroupName) o;
        // Example: group 2 'ru' against group 2 'en' fails on the language; group 2 'ru' against
        // group 9 'ru' fails on push_group.
        return super.equals(e) && push_group == e.push_group;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof PushGroupName))
            return false;
        PushGroupName e = (PushGroupName) o;
        // Unlike equals, a different name for the same group and language gives false, which marks
        // the row's content as changed.
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name) && push_group == e.push_group;
    }

    @Override
    public String toString() {
        // push_group is not included, so equal language and text from different groups print
        // identically.
        return iso_code + "=" + name;
    }
}
