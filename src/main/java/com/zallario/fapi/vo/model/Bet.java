/*
 * Room entity for one bet row, identified by its match, partner and bet type, and tied to a
 * fixture row so that deleting the fixture deletes its bets. equals matches rows by that
 * three-column key only, while isEqualTo also requires the same stored bet value.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

/**
 * With the three-column primary key, a second insert with the same match, partner and type
 * collides with the existing row instead of adding one. The match_id index lets cascade deletes
 * and per-match lookups find rows without a full scan.
 */
@Entity(tableName = "bets", primaryKeys = {"match_id", Bet.COL_NAME_BET_PARTNER, Bet.COL_NAME_BET_TYPE},
        foreignKeys = @ForeignKey(entity = Fixture.class,
                parentColumns = Fixture.COL_NAME_ID,
                childColumns = Bet.COL_NAME_MATCH_ID,
                onDelete = ForeignKey.CASCADE),
        indices = @Index(value = {Bet.COL_NAME_MATCH_ID}))
public class Bet extends BaseModel {

    public static final String COL_NAME_MATCH_ID = "match_id";
    public static final String COL_NAME_BET_VALUE = "bet_value";
    public static final String COL_NAME_BET_PARTNER = "bet_partner";
    public static final String COL_NAME_BET_TYPE = "bet_type";

    @ColumnInfo(name = COL_NAME_MATCH_ID)
    public int match_id;

    @ColumnInfo(name = COL_NAME_BET_TYPE)
    public int bet_type;

    @ColumnInfo(name = COL_NAME_BET_VALUE)
    public float bet_value;

    @ColumnInfo(name = COL_NAME_BET_PARTNER)
    public int bet_partner;

    public Bet() {
        //Room constructor
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Bet)) return false;
        Bet bet = (Bet) obj;
        return this.match_id == bet.match_id &&
                this.bet_partner == bet.bet_partner &&
                this.bet_type == bet.bet_type;
    }

    // bet_value is a float compared with ==, so only an exact match counts as unchanged.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Bet)) return false;
        Bet bet = (Bet) obj;
        return this.match_id == bet.match_id &&
                this.bet_partner == bet.bet_partner &&
                this.bet_type == bet.bet_type &&
                this.bet_value == bet.bet_value;
    }
}
