/*
 * Joins a push-notification team entry with its localized names and its Command record, and
 * resolves the team's display name, bundled logo resource, logo URL and international flag. Name
 * lookup prefers a zz entry or the current locale, falls back to English, and for international
 * teams turns a country code into a localized country name.
 */
package com.zallario.fapi.vo.model.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.List;
import java.util.Locale;

public class PushCommandSelect {
    @Embedded
    public PushCommand pushCommand;

    @Relation(parentColumn = "command_id", entityColumn = "command_id")
    public List<CommandName> names;

    @Relation(parentColumn = "command_id", entityColumn = "id")
    public List<Command> command;

    public PushCommandSelect() {
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        // Gives the id, the first command's international flag and the names list on a
        // tab-indented line, e.g. 12: international=false followed by the names.
        out.append(getID()).append(": international=").append(this.command.get(0).international).append("\n\t").append(this.names.toString()).append("\n");
        return out.toString();
    }

    public int getID() {
        return this.pushCommand.command_id;
    }

    @DrawableRes
    public int getLocalLogoResId(Context context) {
        // Looks up a bundled drawable named from the id, e.g. logo_12 for command_id 12.
        return Functions.getImageFromDrawable(context, "logo_" + this.pushCommand.command_id);
    }

    @NonNull
    public String getLogo() {
        return (this.command != null && this.command.size() > 0 && this.command.get(0) != null) ? this.command.get(0).getLogo() : "";
    }

    @NonNull
    @SuppressLint("DefaultLocale")
    public String getCommandURL() {
        // Inserts the logo into the Config.images_url format string; with no command the insert is
        // an empty string.
        return String.format(Config.images_url, this.getLogo());
    }

    protected boolean isInternational() {
        return (this.command != null && this.command.size() > 0 && this.command.get(0) != null) ? this.command.get(0).international : false;
    }

    @NonNull
    public String getName(Context context) {
        String name = "";
        // A zz or current-locale entry ends the loop at once, while the first en entry is only
        // kept as a fallback until one of those appears. Example: names en then fr with locale fr
        // give the fr name.
        for (CommandName commandName : this.names) {
            if (commandName.iso_code.equals("zz")) {
                name = commandName.name;
                break;
            } else if (commandName.iso_code.equals(Config.getCurrentLocale())) {
                name = commandName.name;
                break;
            } else if (name.isEmpty() && commandName.iso_code.equals("en")) {
                name = commandName.name;
            }
        }
        if (isInternational()) {
            // International teams are named by country code; show the localized country name
            Locale loc = Locale.getDefault();
            // Compares the name with every ISO country code; an exact match such as DE is replaced
            // by that country's name in the default locale, and any other name is left as it is.
            for (String country : Locale.getISOCountries()) {
                Locale l = new Locale("", country);
                if (l.getCountry().equals(name)) {
                    name = l.getDisplayCountry(loc);
                    break;
                }
            }
            // When the scan left one of these codes unchanged, it is replaced by the matching app
            // string resource.
            if(name.equals("XW")) {
                name = context.getResources().getString(R.string.COUNTRY_XW);
            }
            if(name.equals("XE")) {
                name = context.getResources().getString(R.string.COUNTRY_XE);
            }
            if(name.equals("XS")) {
                name = context.getResources().getString(R.string.COUNTRY_XS);
            }
            if(name.equals("XI")) {
                name = context.getResources().getString(R.string.COUNTRY_XI);
            }
            if(name.equals("XK")) {
                name = context.getResources().getString(R.string.COUNTRY_XK);
            }
        }

        return name;
    }
}
