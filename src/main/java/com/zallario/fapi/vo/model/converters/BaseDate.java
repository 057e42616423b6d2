package com.zallario.fapi.vo.model.converters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date stored as milliseconds since the epoch, with the local-day helpers the match lists use.
 */
public class BaseDate extends Date {

    /**
     * time is in milliseconds since the epoch.
     */
    public BaseDate(long time) {
        super(time);
    }

    /**
     * The start (00:00) of this date's day in the default time zone, so two dates on the same
     * local day give the same value.
     */
    public long getDayTime() {
        // Uses the default time zone. e.g. 21:30 local time gives 00:00 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats this date with a SimpleDateFormat pattern, e.g. "HH:mm", in the default locale and
     * time zone.
     */
    public String getDayString(String pattern) {
        // A new formatter on every call. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(this);
    }
}
