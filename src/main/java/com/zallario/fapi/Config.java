/*
 * Works out and toggles a per-match notification alarm state kept in the default
 * SharedPreferences, and holds shared URL templates and UI flags. getAlarmStateForMatch reads a
 * global switch, then a per-match override, and falls back to group and team preferences that
 * default to the group's isOn. clickOnMatchAlarm reads that state, records that the user has
 * chosen, flips the per-match choice, and reads the state again.
 */
package com.zallario.fapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.config.BaseAbstractConfig;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.Locale;

public class Config {

    /**
     * Alarm states returned to callers: 1 means no alarm icon, 2 off, 3 on.
     */
    private static final int ALARM_STATE_GONE = 1;
    private static final int ALARM_STATE_DISABLED = 2;
    private static final int ALARM_STATE_ENABLED = 3;

    public static final String PUSH_PREFERENCES_KEY_1 = "enable_notifications";
    public static final String PUSH_PREFERENCES_KEY_2 = "push_group_%d";
    private static final String PUSH_PREFERENCES_KEY_4 = "match_%d";
    private static final String PUSH_PREFERENCES_KEY_5 = "c_match_%d";
    public static final String PUSH_PREFERENCES_KEY_6 = "push_cmd_%d_%d";
    public static final String PUSH_SUBSCRIPTION_DISABLE = "notifications";

    public static int updateTime = 2000;

    public static String privacy_url = "https://maker.example/privacy";

    public static boolean noLogos = false;

    public static String images_url = "https://api.maker.example/api/images/commands/%s.png";
    public static String shirts_images_url = "https://api.maker.example/api/images/commands/shirts/%d.png";


    /**
     * Language only, such as "en" or "fr", with no country part.
     */
    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }
    public static final String default_lang = "en";
    public static final String bet_url = "https://api.maker.example/bookmaker.php?b=%d";


    public static String flags_url = "https://api.maker.example/api/images/flags/%s.png";
    public static final String international_iso_code = "zz";

    public static boolean isSplitView = false;

    /**
     * A null config gives defaultValue; a non-null config's value is returned even if that value
     * is null.
     */
    public static <T> T getValueFromConfig(BaseAbstractConfig<T> config, T defaultValue) {
        return config != null ? config.getValue() : defaultValue;
    }

    private static Boolean getBooleanConfig(final Context context, String key, boolean v) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, v);
    }

    private static void putBooleanConfig(final Context context, String key, boolean v) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, v).apply();
    }

    public static Boolean isPushSoundOn(final Context context) {
        return getBooleanConfig(context, "push_sound", true);
    }

    @SuppressLint("DefaultLocale")
    public static int getAlarmStateForMatch(final Context context, Fixture match, PushGroup ag) {

        int alarmState = ALARM_STATE_GONE;

        // These three status values, or any null input, give state 1 before any preference is
        // read.
        if (ag == null
                || match == null
                || context == null
                || match.status == -3
                || match.status == -7
                || match.status == -8)
            return alarmState;

        // With the global switch off, every match reports state 1 whatever its own keys hold.
        if (!getBooleanConfig(context, PUSH_PREFERENCES_KEY_1, true))
            return ALARM_STATE_GONE;

        // The "c_match" key is set only by clickOnMatchAlarm; once true, the per-match "match" key
        // decides and group or team keys are ignored.
        if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), false)) {
            // Default true means a match marked as touched but without a stored choice counts as
            // enabled.
            if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true)) {
                alarmState = ALARM_STATE_ENABLED;
            } else {
                alarmState = ALARM_STATE_DISABLED;
            }
        } else {
            //пользователь не тыкал на тумблер

            if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_2, ag.id), ag.isOn)) {
                //смотрим команды
                if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6, ag.id, match.local_command), ag.isOn)
                        ||  getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6, ag.id, match.visitor_command), ag.isOn))
                        alarmState = ALARM_STATE_ENABLED;
                else {
                    // Group on, but neither team's key is on.
                    alarmState = ALARM_STATE_DISABLED;
                }
                } else {
                // Group key off means disabled, whatever the team keys hold.
                alarmState = ALARM_STATE_DISABLED;
            }
        }
        return alarmState;
    }


    @SuppressLint("DefaultLocale")
    public static int clickOnMatchAlarm(final Context context, Fixture match, PushGroup ag) {
        {
            int state = ALARM_STATE_GONE;
            if (ag == null || match == null || context == null)
                return state;

            // The state is read first so the click can invert it; a state-1 match still gets its
            // touched flag written but no choice.
            state = getAlarmStateForMatch(context, match, ag);
            // пользователь взаимодействовал со значками начиная с этого момента
            putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), true);

            // Example: match 42 never touched, group on and home team on gives 3, so match_42 is
            // set to false and the re-read gives 2.
            if (state == ALARM_STATE_ENABLED) {
                //прячем
                putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), false);
            } else if (state == ALARM_STATE_DISABLED) {
                putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true);
            }
            // The re-read shows the stored result, which stays 1 when the global switch is off or
            // the status blocks alarms.
            state = getAlarmStateForMatch(context, match, ag);
            return state;
        }
    }
}
