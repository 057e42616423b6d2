/*
 * Room type converters that store a BaseDate as the Long from its getTime() and rebuild it from
 * that Long; null passes through in both directions.
 */
package com.zallario.fapi.vo.model.converters;

import androidx.room.TypeConverter;

public class DateTypeConverter {
    @TypeConverter
    public static BaseDate toDate(Long timestamp) {
        return timestamp == null ? null : new BaseDate(timestamp);
    }

    @TypeConverter
    public static Long toLong(BaseDate date) {
        return date == null ? null : date.getTime();
    }
}
