/*
 * Room result that pairs a TopScorer row with the Command rows whose id matches its command_id,
 * loaded as CommandSelect. It resolves the team entry, its logo source, and a flag image URL for
 * the player's nationality.
 */
package com.zallario.fapi.vo.model.ui;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.TopScorer;

import java.util.List;

public class TopScorerRowUI extends BaseModel {
    @Embedded
    public TopScorer row;
    @Relation(parentColumn = "command_id", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> commandSelectList;

    /**
     * Does a linear scan for the entry whose id equals row.command_id and returns null when the
     * list has none.
     */
    public CommandSelect getCommand() {
        for (CommandSelect select : commandSelectList) {
            if (select.getID() == row.command_id) {
                return select;
            }
        }
        return null;
    }

    /**
     * Returns an empty string when no team is found, otherwise the result of
     * CommandSelect.getLogoURL.
     */
    public String getCommandLogoURL(Context context) {
        CommandSelect select = getCommand();
        return select != null ? select.getLogoURL(context) : "";
    }

    /**
     * Lowercases nationality before formatting, so BR becomes br inside Config.flags_url, and
     * nationality must not be null.
     */
    public String getFlagURL() {
        return String.format(Config.flags_url, row.nationality.toLowerCase());
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this || obj instanceof TopScorerRowUI && row.equals(((TopScorerRowUI) obj).row));
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return (obj == this || obj instanceof TopScorerRowUI && row.isEqualTo(((TopScorerRowUI) obj).row));
    }
}
