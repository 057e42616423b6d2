/*
 * Room entity for ad_names, holding one localized name per ad and language, keyed by (adId,
 * iso_code) and deleted along with its Ad. equals adds adId to the base iso_code check, matching
 * the key. isEqualTo compares iso_code and name directly rather than calling the base method, then
 * adds adId.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.ad.Ad;

@Entity(tableName = "ad_names",
        primaryKeys = {"adId", "iso_code"},
        indices = {@Index("adId"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Ad.class,
                parentColumns = "id",
                childColumns = "adId",
                onDelete = ForeignKey.CASCADE))
public class AdName extends BaseNames {
    /**
     * @see Ad#id
     */
    @ColumnInfo(name = "adId")
    public int adId;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof AdName))
            return false;
        AdName e = (AdName) o;
        // Example: adId 4 'en' against adId 4 'de' fails on iso_code; adId 4 'en' against adId 5
        // 'en' fails on adId.
        return super.equals(e) && adId == e.adId;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof AdName))
            return false;
        AdName e = (AdName) o;
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name) && adId == e.adId;
    }

    @Override
    public String toString() {
        // adId is not printed, so names of different ads with the same language and text print the
        // same.
        return iso_code + "=" + name;
    }
}
