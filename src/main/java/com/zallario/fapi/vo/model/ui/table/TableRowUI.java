/*
 * Wraps a table row loaded by Room with the commands whose id matches the row's id, and turns them
 * into display values. getCommand picks the row's command, the logo and name accessors return an
 * empty string when it finds none, and getColor turns the stored hex color into a color int.
 */
package com.zallario.fapi.vo.model.ui.table;

import android.content.Context;
import android.graphics.Color;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.CommandSelect;

import java.util.List;

public class TableRowUI extends BaseModel implements IsTableRow {

    /**
     * Описание строки.
     */
    @Ignore
    public String description = "";

    /**
     * Строка таблицы.
     */
    @Embedded
    public TableRow row;

    /**
     * Команды, связанные со строкой.
     */
    @Relation(entity = Command.class, parentColumn = "id", entityColumn = "id")
    public List<CommandSelect> commandSelectList;

    /**
     * Получение команды, соответствующей строке.
     */
    public CommandSelect getCommand() {
        // Scans the related list and returns the first command whose ID equals the row's id; null
        // means no match, which the two accessors below turn into "".
        for (CommandSelect command : commandSelectList) {
            if (command.getID() == row.id) {
                return command;
            }
        }
        return null;
    }

    public String getCommandLogoURL(Context context) {
        CommandSelect command = getCommand();
        return command != null ? command.getLogoURL(context) : "";
    }

    public String getCommandName(Context context) {
        CommandSelect command = getCommand();
        return command != null ? command.getName(context) : "";
    }

    // Возвращает цвет строки.
    public int getColor() {
        int defaultColor = Color.parseColor("#757575");
        // The stored color has no leading '#', so one is prefixed: "FF0000" is parsed as
        // "#FF0000", while a null or empty color yields the grey default.
        return (row.color != null && !row.color.isEmpty()) ? Color.parseColor("#" + row.color) : defaultColor;
    }

    @Override
    public boolean equals(Object object) {
        // Two wrappers are equal when their embedded rows are equal, whatever their command lists
        // or descriptions hold.
        return object == this || object instanceof TableRowUI && row.equals(((TableRowUI) object).row);
    }

    @Override
    public boolean isEqualTo(BaseModel baseModel) {
            return baseModel == this || baseModel instanceof TableRowUI && row.isEqualTo(((TableRowUI) baseModel).row);
    }

    @Override
    public int getType() {
        return 2;
    }
}
