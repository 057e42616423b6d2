/*
 * Room entity for one statistic of a match, keyed by match, statistic type t and period, holding a
 * home and an away value, and deleted with its fixture. The getters format the two values for
 * display, adding a percent sign when percentage is set. getMaxValue gives the scale to show them
 * against, and getStatName finds a localized label among the app's string resources using t.
 */
package com.zallario.fapi.vo.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

/**
 * The three-column key allows one row per statistic type per period per match. The period index
 * supports lookups by period alone.
 */
@Entity(tableName = "stats",
        primaryKeys = {Stat.COL_NAME_MATCH_ID, Stat.COL_NAME_T, Stat.COL_NAME_PERIOD},
        foreignKeys = @ForeignKey(entity = Fixture.class,
                parentColumns = Fixture.COL_NAME_ID,
                childColumns = Stat.COL_NAME_MATCH_ID,
                onDelete = ForeignKey.CASCADE),
        indices = {@Index(value = {Stat.COL_NAME_MATCH_ID}),
        		   @Index(value = {Stat.COL_NAME_PERIOD})})
public class Stat extends BaseModel {

    public static final String COL_NAME_MATCH_ID = "match_id";
    public static final String COL_NAME_PERIOD = "period";
    public static final String COL_NAME_T = "t";
    public static final String COL_NAME_H_VAL = "h_val";
    public static final String COL_NAME_A_VAL = "a_val";
    public static final String COL_NAME_PRIORITY = "priority";
    public static final String COL_NAME_PERCENTAGE = "percentage";

    @ColumnInfo(name = COL_NAME_MATCH_ID)
    public int match_id;

    @ColumnInfo(name = COL_NAME_PERIOD)
    public int period;

    @ColumnInfo(name = COL_NAME_T)
    public int t;

    @ColumnInfo(name = COL_NAME_H_VAL)
    public int h_val;

    @ColumnInfo(name = COL_NAME_A_VAL)
    public int a_val;

    @ColumnInfo(name = COL_NAME_PRIORITY)
    public int priority;

    @ColumnInfo(name = COL_NAME_PERCENTAGE)
    public boolean percentage;

    public Stat() {
        //Room constructor
    }

    // For h_val 45, this returns "45%" when percentage is set and "45" otherwise.
    public String getHomeValue() {
    	String h = String.valueOf(h_val);
    	if (percentage) h += "%";
    	return h;
    }
    
    // Formats a_val in the same way as the home value.
    public String getAwayValue() {
    	String a = String.valueOf(a_val);
    	if (percentage) a += "%";
    	return a;
    }
    
    // When t is 13, the maximum is fixed at 100. Any other type uses the sum of both sides, so
    // h_val 3 and a_val 5 give 8, and two zeros give 0.
    public int getMaxValue() {
    	return t == 13? 100 : (h_val + a_val);
    }
    
    // The resource name is built from t, so t 7 looks up the string stat_name_7 in this app's
    // package. getIdentifier returns 0 when no such string exists, getString then throws
    // NotFoundException, and the catch leaves the result as an empty string.
    public String getStatName(Context context) {
        String name = "";
        try {
            Resources resources = context.getResources();
            name = resources.getString(resources.getIdentifier("stat_name_" + this.t, "string", context.getPackageName()));
        } catch (Resources.NotFoundException e) {
        }
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Stat)) return false;
        Stat stat = (Stat) obj;
        return this.match_id == stat.match_id &&
                this.t == stat.t &&
                this.period == stat.period;
    }

    // Beyond the key, this also compares both values, priority and the percentage flag.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Stat)) return false;
        Stat stat = (Stat) obj;
        return this.match_id == stat.match_id &&
                this.t == stat.t &&
                this.period == stat.period &&
                this.h_val == stat.h_val &&
                this.a_val == stat.a_val &&
                this.priority == stat.priority &&
                this.percentage == stat.percentage;
    }
}
