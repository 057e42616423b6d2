/*
 * Room result that joins an Ad with its localized AdName rows and picks the display name for the
 * current locale, falling back to English.
 */
package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;

import java.util.List;

public class AdUI extends BaseModel{
    @Embedded
    public Ad ad;
    @Relation(parentColumn = "id", entityColumn = "adId")
    public List<AdName> adNames;

    /**
     * An exact locale match wins and ends the loop, the first "en" name is kept only while res is
     * empty, and no match returns an empty string.
     */
    public String getName() {
        String res = "";
        for (AdName ad : adNames) {
            if (ad.iso_code.equals(Config.getCurrentLocale())) {
                res = ad.name;
                break;
            } else if (res.isEmpty() && ad.iso_code.equals("en")) {
                res = ad.name;
            }
        }
        return res;
    }

    /**
     * equals also requires the same number of names, while isEqualTo relies only on Ad.isEqualTo
     * and ignores the names.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this || o instanceof AdUI && ad.equals(((AdUI) o).ad) && adNames.size() == ((AdUI) o).adNames.size());
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return (obj == this || obj instanceof AdUI && ad.isEqualTo(((AdUI) obj).ad));
    }
}
