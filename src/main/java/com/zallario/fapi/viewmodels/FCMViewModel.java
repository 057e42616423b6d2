/*
 * Registers the device's push token with the server and then uploads the user's notification
 * preferences, sending them again only when they differ from the last set the server accepted.
 * saveToken compares the stored token with the last one the server acknowledged. A new token is
 * posted first, and only a "JUST_ADDED" reply marks it saved and starts the config upload; an
 * already acknowledged token goes straight to the config step. runSaveConfig builds the JSON
 * through prepareConfig, compares it structurally with the stored "SENT_CONFIG" through
 * compareJson, and posts it Base64-encoded.
 */
package com.zallario.fapi.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class FCMViewModel extends ViewModel {

    private final AppExecutors appExecutors;
    private final PushGroupDao pushGroupDao;
    private final WebService webService;
    private final Screen screen;
    private final SharedPreferences sharedPreferences;

    @Inject
    public FCMViewModel(AppExecutors appExecutors, PushGroupDao pushGroupDao, WebService webService,
                        Screen screen, SharedPreferences sharedPreferences) {
        this.appExecutors = appExecutors;
        this.pushGroupDao = pushGroupDao;
        this.webService = webService;
        this.screen = screen;
        this.sharedPreferences = sharedPreferences;
    }

    public void saveToken(final Context context) {
        final String token = sharedPreferences.getString("FCMToken", "");
        final String token_saved = sharedPreferences.getString("FCMTokenSaved", "");
        // compareTo != 0 is plain string inequality, so a post happens only when a token exists
        // and differs from the acknowledged one; for example token "abc" with nothing saved yet is
        // posted.
        if (!token.isEmpty() && token.compareTo(token_saved) != 0) {
            webService.saveToken(context.getPackageName(),
                    token,
                    screen.getDensity(),
                    Config.getCurrentLocale()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    String resp_body = response.body();
                    if (resp_body != null && !resp_body.isEmpty()) {
                        // Any other non-empty reply leaves FCMTokenSaved unchanged, so the next
                        // call posts the token again.
                        if ("JUST_ADDED".compareTo(resp_body) == 0) {
                            sharedPreferences.edit().putString("FCMTokenSaved", token).apply();
                            savePushConfig(context, token);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    // With the acknowledged token cleared, the else branch below can no longer
                    // send config under an older token until a post succeeds.
                    sharedPreferences.edit().putString("FCMTokenSaved", "").apply();
                }
            });
        } else if (!token_saved.isEmpty()) {
            savePushConfig(context, token_saved);
        }
    }

    @SuppressLint("DefaultLocale")
    private String prepareConfig() {
        JSONObject json = new JSONObject();
        try {
            // Missing keys default to true, so a fresh install reports every type as enabled.
            json.put("notifications", sharedPreferences.getBoolean("enable_notifications", true) ? 1 : 0);
            json.put("push_type_1", sharedPreferences.getBoolean("e_type_1", true) ? 1 : 0);
            json.put("push_type_2", sharedPreferences.getBoolean("e_type_2", true) ? 1 : 0);
            json.put("push_type_3", sharedPreferences.getBoolean("e_type_3", true) ? 1 : 0);

            boolean containsDeprecatedCommands = false;
            Map<String, ?> pref_all = sharedPreferences.getAll();
            for (Map.Entry<String, ?> pref: pref_all.entrySet()) {
                String key = pref.getKey();
                // Values under these prefixes must be Booleans; any other type throws
                // ClassCastException, which nothing here catches.
                if (key.startsWith("push_group_")) {
                    json.put(key, (Boolean) pref.getValue() ? 1 : 0);
                } else if (key.startsWith("match_")) {
                    json.put(key, (Boolean) pref.getValue() ? 1 : 0);
                } else if (key.startsWith("push_cmd_")) {
                    json.put(key, (Boolean) pref.getValue() ? 1 : 0);
                } else if (key.startsWith("command_")) {
                    // deprecated commands
                    Boolean value = (Boolean) pref.getValue();

                    // Legacy keys look like "command_<pref>_<cmd>"; the anchors force the lazy
                    // groups to cover the whole key, so "command_12_3" gives pref 12 and cmd 3.
                    // parseInt fails only on overflow, for example more than ten digits, which
                    // yields 0.
                    Pattern r = Pattern.compile("^command_([0-9]+?)_([0-9]+?)$");
                    Matcher m = r.matcher(key);
                    int matched_pref_id, matched_cmd_id;
                    if (m.find()) {
                        try {
                            matched_pref_id = Integer.parseInt(m.group(1));
                        } catch (NumberFormatException ignored) {matched_pref_id = 0;}
                        try {
                            matched_cmd_id = Integer.parseInt(m.group(2));
                        } catch (NumberFormatException ignored) {matched_cmd_id = 0;}
                    } else {
                        matched_pref_id = 0;
                        matched_cmd_id = 0;
                    }
                    // A zero id skips the key and leaves it in the preferences.
                    if (matched_pref_id > 0 && matched_cmd_id > 0) {
                        containsDeprecatedCommands = true;
                        List<PushGroup> pushGroups = pushGroupDao.getPushGroupsForDeprecatedConfig(matched_pref_id);
                        for (PushGroup pushGroup: pushGroups) {
                            // Each push group tied to the legacy pref id gets
                            // "push_cmd_<group>_<cmd>" with the same value, and the legacy key is
                            // removed. For example, command_12_3 with groups 40 and 41 becomes
                            // push_cmd_40_3 and push_cmd_41_3. If no group matches, the key stays.
                            sharedPreferences.edit().putBoolean(String.format("push_cmd_%d_%d", pushGroup.id, matched_cmd_id), value).remove(key).apply();
                            json.put("command_" + pushGroup.id + "_" + matched_cmd_id, value ? 1 : 0);
                        }
                    }
                }
            }
            // The flag drops to false only on a pass that finds no migratable legacy key, so later
            // uploads run inline.
            if (!containsDeprecatedCommands) {
                sharedPreferences.edit().putBoolean("hasDeprecatedCommands", false).apply();
            }
        } catch (JSONException e) {
            // On JSONException the partly filled object is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    private void savePushConfig(final Context context, final String token) {
        // The flag defaults to true, so prepareConfig runs on the disk executor, where it can call
        // pushGroupDao, until a pass clears it.
        if (sharedPreferences.getBoolean("hasDeprecatedCommands", true)) {
            appExecutors.diskIO().execute(() -> runSaveConfig(context, token));
        } else {
            runSaveConfig(context, token);
        }
    }

    private void runSaveConfig(final Context context, final String token) {
        final String json = prepareConfig();
        JsonParser parser = new JsonParser();
        // The "{}" default makes the first config always count as different.
        JsonElement sent_tree = parser.parse(sharedPreferences.getString("SENT_CONFIG", "{}"));
        JsonElement new_tree = parser.parse(json);

        if (!compareJson(sent_tree, new_tree)) {
            byte[] data = new byte[0];
            try {
                // UTF-8 is a charset every Java platform must support, so the catch branch is not
                // taken in practice.
                data = json.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline.
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);

            webService.saveTokenConfig(context.getPackageName(),
                    "saveConfig",
                    base64,
                    token,
                    screen.getDensity(),
                    Config.getCurrentLocale()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    String resp_body = response.body();
                    if (resp_body != null && !resp_body.isEmpty()) {
                        if ("SUCCESS".compareTo(resp_body) == 0) {
                            // The exact string that was sent is stored as the baseline. Any other
                            // reply, or a failure, keeps the old baseline, so the next call
                            // retries.
                            sharedPreferences.edit().putString("SENT_CONFIG", json).apply();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                }
            });
        }
    }

    /**
     * Structural equality in which object key order is ignored: {"a":1,"b":0} equals
     * {"b":0,"a":1}. Objects must have the same size. A key of the first object that is missing
     * from the second gets null from get and makes the result false. After a false, the && stops
     * making further recursive calls.
     */
    private boolean compareJson(JsonElement element1, JsonElement element2) {
        boolean isEqual = true;
        // Check whether both jsonElement are not null
        if (element1 == null || element2 == null) {
            return element1 == null && element2 == null;
        }

        if ((element1.isJsonObject() && element2.isJsonObject())) {
            Set<Map.Entry<String, JsonElement>> ens1 = ((JsonObject) element1).entrySet();
            JsonObject obj2 = (JsonObject) element2;
            Set<Map.Entry<String, JsonElement>> ens2 = obj2.entrySet();
            if (ens1 != null && ens2 != null && ens2.size() == ens1.size()) {
                for (Map.Entry<String, JsonElement> en : ens1) {
                    isEqual = isEqual && compareJson(en.getValue(), obj2.get(en.getKey()));
                }
            } else {
                return false;
            }
        } else if (element1.isJsonArray() && element2.isJsonArray()) {
            JsonArray array1 = element1.getAsJsonArray();
            JsonArray array2 = element2.getAsJsonArray();
            // Arrays compare index by index, so element order matters.
            if (array1.size() != array2.size()) {
                return false;
            } else {
                int i = 0;
                for (JsonElement o : array1) {
                    isEqual = isEqual && compareJson(o, array2.get(i));
                    i++;
                }
            }
        } else if (element1.isJsonNull() && element2.isJsonNull()) {
            return true;
        } else if (element1.isJsonPrimitive() && element2.isJsonPrimitive()) {
            // JsonPrimitive.equals compares numbers by value, so 1 and 1.0 match.
            return element1.equals(element2);
        } else {
            return false;
        }
        return isEqual;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
