/*
 * Room entity that links a push group to a command, with one row per pair. The pair (push_group,
 * command_id) is the primary key, and deleting the referenced PushGroup or Command row deletes
 * this row through the cascading foreign keys. Both equality methods compare only the two key
 * columns.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Command;

/**
 * Each key column gets its own index in addition to the composite primary key.
 */
@Entity(tableName = "push_commands", indices = {@Index("push_group"), @Index("command_id")}, primaryKeys = {"push_group", "command_id"}, foreignKeys = {@ForeignKey(entity = PushGroup.class, parentColumns = "id", childColumns = "push_group", onDelete = ForeignKey.CASCADE), @ForeignKey(entity = Command.class, parentColumns = "id", childColumns = "command_id", onDelete = ForeignKey.CASCADE)})
public class PushCommand extends BaseModel{
    @ColumnInfo(name = "push_group") public int push_group;
    @ColumnInfo(name = "command_id") public int command_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushCommand))
            return false;
        PushCommand compareObj = (PushCommand)obj;
        return push_group == compareObj.push_group && command_id == compareObj.command_id;
    }

    // This is the same test as equals, because the row has no fields beyond its key.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushCommand))
            return false;
        PushCommand compareObj = (PushCommand)obj;
        return push_group == compareObj.push_group && command_id == compareObj.command_id;
    }


}
