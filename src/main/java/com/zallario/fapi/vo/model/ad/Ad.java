/*
 * Room entity for the ads table, keyed by id alone. equals compares only id. isEqualTo also
 * compares language, priority, package and image URL, so two objects with the same id but a
 * different imgUrl are equal yet not isEqualTo.
 */
package com.zallario.fapi.vo.model.ad;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

/**
 * <p>
 * Баннер
 */
@Entity(tableName = "ads")
public class Ad extends BaseModel {
    @ColumnInfo(name = "lang")
    public String lang;
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;
    @ColumnInfo(name = "priority")
    public int priority;
    @ColumnInfo(name = "adPackage")
    public String adPackage;
    @ColumnInfo(name = "imgUrl")
    public String imgUrl;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Ad))
            return false;
        Ad e = (Ad) o;
        return id == e.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof Ad))
            return false;
        Ad e = (Ad) o;
        return id == e.id && Objects.equals(e.lang, lang) && priority == e.priority && Objects.equals(e.adPackage, adPackage) && Objects.equals(e.imgUrl, imgUrl);
    }

    @Override
    public String toString() {
        // Leaves out lang, priority and imgUrl, so two objects with the same id and package print
        // the same even when their other fields differ.
        return "id=" + id + ", adPackage=" + adPackage;
    }
}
