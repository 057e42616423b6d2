/*
 * Holds one row of a two-column event timeline, a local-team event beside a visitor-team event,
 * and formats each side as a minute string, giving empty text for an empty side.
 */
package com.zallario.fapi.vo.model.ui.event;

import androidx.annotation.NonNull;

import com.zallario.fapi.vo.model.Event;

public class EventUI {
    public Event localEvent;
    public Event visitorEvent;

    public EventUI() {
    }

    @NonNull
    public String getLocalEventTime() {
        return localEvent != null ? getEventTime(localEvent) : "";
    }

    @NonNull
    public String getVisitorEventTime() {
        return visitorEvent != null ? getEventTime(visitorEvent) : "";
    }

    @NonNull
    private String getEventTime(@NonNull Event event) {
        // Example: minute 45 with additional_minute 2 gives 45+2'; an additional_minute of zero or
        // less gives 45'.
        String ret = String.valueOf(event.minute);
        if (event.additional_minute > 0) {
            ret += "+" + event.additional_minute;
        }

        ret += "\'";
        return ret;
    }
}
