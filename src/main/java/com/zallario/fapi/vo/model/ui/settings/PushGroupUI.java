/*
 * Joins a push-notification group with its localized names and its team entries, so callers can
 * find a team by id and get display names for the group and its teams.
 */
package com.zallario.fapi.vo.model.ui.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.List;

public class PushGroupUI {
    @Embedded
    public PushGroup pushGroup;

    @Relation(entity = PushGroupName.class, parentColumn = "id", entityColumn = "push_group")
    public List<PushGroupName> names;

    @Relation(entity = PushCommand.class, parentColumn = "id", entityColumn = "push_group")
    public List<PushCommandSelect> commands;

    @Nullable
    public PushCommandSelect getCommand(int command_id) {
        PushCommandSelect command = null;
        for (PushCommandSelect comm : this.commands) {
            if (comm.getID() == command_id) {
                command = comm;
                break;
            }
        }

        return command;
    }

    @NonNull
    public String getCommandName(Context context, int command_id) {
        PushCommandSelect command = this.getCommand(command_id);
        return command != null ? command.getName(context) : "";
    }

    @NonNull
    public String getName() {
        // Takes the current-locale name at once, otherwise the first en name met before it; unlike
        // team names there is no zz check, and no match leaves an empty string.
        String name = "";
        for (PushGroupName pushGroupName : this.names) {
            if (pushGroupName.iso_code.equals(Config.getCurrentLocale())) {
                name = pushGroupName.name;
                break;
            } else if (name.isEmpty() && pushGroupName.iso_code.equals("en")) {
                name = pushGroupName.name;
            }
        }
        return name;
    }
}
