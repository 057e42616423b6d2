/*
 * Room result that pairs a Command row with its localized CommandName rows to produce a team's
 * display name and logo source. getName picks a name by code priority and, for international
 * commands, turns a country code into a country name. getLogoURL prefers a bundled drawable over a
 * remote image.
 */
package com.zallario.fapi.vo.model.ui;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.CommandName;

import java.util.List;
import java.util.Locale;

public class CommandSelect {
    @Embedded
    public Command command;
    @Relation(parentColumn = "id", entityColumn = "command_id")
    public List<CommandName> names;

    @Override
    public String toString() {
        return getID() + ": international=" + command.international + "\n\t" + names.toString() + "\n";
    }

    /**
     * Reads command.id without a null check, unlike isInternational and getLogoURL, and toString
     * depends on it too.
     */
    public int getID() {
        return command.id;
    }

    protected boolean isInternational() {
        return command != null ? command.international : false;
    }

    @SuppressWarnings("ConstantConditions")
    private int getLocalLogoResId(Context context) {
        // Looks up a drawable named logo_ followed by the command id, such as logo_42 for id 42.
        return Functions.getImageFromDrawable(context, "logo_" + command.id);
    }

    /**
     * A resId of 0 makes the result Config.images_url formatted with command.getLogo(), and any
     * other id is returned as its decimal text, so callers get either a URL or a resource id in
     * string form. With no command the result is empty.
     */
    public String getLogoURL(Context context) {
        String logoURL = "";
        if (command != null) {
            int resId = getLocalLogoResId(context);
            logoURL = resId == 0 ? String.format(Config.images_url, command.getLogo()) : String.valueOf(resId);
        }
        return logoURL;
    }

    /**
     * Loop priority: a "zz" name or a current-locale name ends the search at once, whichever comes
     * first in the list, and an "en" name is taken only while nothing else is set.
     */
    public String getName(Context c) {
        String res = "";
        for (CommandName n : names) {
            if (n.iso_code.equals("zz")) {
                res = n.name;
                break;
            } else if (n.iso_code.equals(Config.getCurrentLocale())) {
                res = n.name;
                break;
            } else if (res.isEmpty() && n.iso_code.equals("en")) {
                res = n.name;
            }
        }
        if (isInternational()) {
            // For international teams the name holds a country code; show it as a country name
            Locale locale = Locale.getDefault();
            // Scans every ISO country code and replaces res with the first matching code's name in
            // the device's default locale, so a res that is not a code stays unchanged.
            String code[] = Locale.getISOCountries();
            for (String aCode1 : code) {
                Locale loc = new Locale("", aCode1);
                if (loc.getCountry().equals(res)) {
                    res = loc.getDisplayCountry(locale);
                    break;
                }
            }

            // Values still unchanged after the loop are checked against five codes whose names
            // come from app string resources.
            if (res.equals("XW")) {
                res = c.getResources().getString(R.string.COUNTRY_XW);
            }

            if (res.equals("XE")) {
                res = c.getResources().getString(R.string.COUNTRY_XE);
            }

            if (res.equals("XS")) {
                res = c.getResources().getString(R.string.COUNTRY_XS);
            }

            if (res.equals("XI")) {
                res = c.getResources().getString(R.string.COUNTRY_XI);
            }

            if (res.equals("XK")) {
                res = c.getResources().getString(R.string.COUNTRY_XK);
            }

        }
        return res;
    }
}
