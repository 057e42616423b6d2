/*
 * Room entity for command_names, holding one localized name per Command and language. It is keyed
 * by (command_id, iso_code) and deleted with its Command. equals chains the base iso_code check
 * with command_id, so it matches exactly the primary key. isEqualTo compares iso_code, name and
 * command_id itself, so it also reports a changed name for the same key.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Command;

@Entity(tableName = "command_names",
        primaryKeys = {"command_id", "iso_code"},
        indices = {@Index("command_id"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Command.class,
                parentColumns = "id",
                childColumns = "command_id",
                onDelete = ForeignKey.CASCADE))
public class CommandName extends BaseNames {
    /**
     * @see Command#id
     */
    @ColumnInfo(name = "command_id")
    public int command_id;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CommandName))
            return false;
        CommandName e = (CommandName) o;
        // Example: command 3 'en' against command 3 'en' is true whatever the names; command 3
        // 'en' against command 4 'en' is false.
        return super.equals(e) && command_id == e.command_id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof CommandName))
            return false;
        CommandName e = (CommandName) o;
        // Example: same command and language but name 'A' against 'B' gives false here while
        // equals gives true.
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name) && command_id == e.command_id;
    }

    @Override
    public String toString() {
        // command_id is not printed, so two commands with the same language and name text print
        // alike.
        return iso_code + "=" + name;
    }
}
