/*
 * Receives Firebase Cloud Messaging callbacks: it stores each new registration token in the
 * default shared preferences and turns data messages into notifications. A data message carries a
 * numeric type under "pt" and an encoded JSON payload under "p". The payload is decoded, parsed
 * with Gson into a PushPayload and filtered, then handed to Notificator with two Bundles of event
 * data. When the payload has an image URL, Glide loads the bitmap on the main thread and the
 * notification is built in the load callback. Otherwise it is built at once with the payload's
 * icon bitmap.
 */
package com.zallario.fapi.push;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.network.PushPayload;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class PushReceiver extends FirebaseMessagingService {
  /**
   * Type codes matched against the integer sent under "pt". PUSH_ADS is the only code tested here:
   * it switches filtering from match and topic checks to app and language checks.
   */
  public static final int PUSH_ADS = 99;
  public static final int PUSH_START_MATCH = 1;
  public static final int PUSH_FINISH_MATCH = 2;
  public static final int PUSH_GOAL = 3;
  public static final int PUSH_START_LEAGUE = 4;

  @Override public void onNewToken(@NonNull String s) {
    super.onNewToken(s);
    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(this);
    // The token is written only when it is non-empty and differs from the stored "FCMToken", so a
    // repeated token causes no preference write.
    if (s != null && !s.isEmpty() && !s.equals(
        sharedPreferences.getString("FCMToken", ""))) {
      sharedPreferences.edit()
          .putString("FCMToken", s)
          .apply();
    }
  }

  @Override public void onMessageReceived(RemoteMessage message) {
    Map<String, String> messageData = message.getData();
    // Messages with an empty data map are ignored entirely, and no analytics event is logged for
    // them.
    if (message.getData()
        .size() > 0) {
      int type = Functions.getIntFromString(messageData.get("pt"));
      Bundle params = new Bundle();
      // Every early return inside this block skips the final "push_data_receive" event. An
      // exception falls through to that event with whatever params were filled before it was
      // thrown.
      try {
        String json = messageData.get("p");
        json = Functions.decodeResponse(json);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        PushPayload payload = (gson.fromJson(json, PushPayload.class));
        params.putInt("type", type);
        params.putString("title", payload.getTitle(this));
        params.putString("message", payload.getMessage(this));
        // Only whether a URL is present is recorded, as "hasUrl" or "null", never the URL itself.
        params.putString("url", payload.getUrl() != null ? "hasUrl" : "null");
        Bundle adjustParams = new Bundle();
        adjustParams.putInt("type", type);
        adjustParams.putString("title", payload.getTitle(this));
        adjustParams.putString("message", payload.getMessage(this));
        // Non-ad pushes carry tab, match and week ids. A topic push is dropped once "SENT_CONFIG"
        // exists in preferences, and the drop is logged under its own event.
        if (type != PUSH_ADS) {
          adjustParams.putInt("tab_id", payload.getTId());
          adjustParams.putInt("match_id", payload.getMId());
          adjustParams.putInt("week", payload.getMW());
          params.putInt("match_id", payload.getMId());
          if (payload.isFromTopic() && PreferenceManager.getDefaultSharedPreferences(this)
              .contains("SENT_CONFIG")) {
            FirebaseAnalytics.getInstance(getApplicationContext())
                .logEvent("push_data_topic_disable", params);
            return;
          }
        } else {
          // An ad push must pass both the app check and the language check, and each rejection is
          // logged under a separate event name.
          if (!payload.canReceivePushApp(this)) {
            FirebaseAnalytics.getInstance(getApplicationContext())
                .logEvent("push_data_duplicate_receive", params);
            return;
          }
          if (!payload.canReceivePushLanguage()) {
            FirebaseAnalytics.getInstance(getApplicationContext())
                .logEvent("push_data_blocked_lang_receive", params);
            return;
          }
        }
        if (payload.isImageURL()) {
          params.putString("image", "urlImage");

          // The Glide request is posted to the main looper and this method does not wait for it.
          // The notification is only built inside onResourceReady, using the decoded bitmap.
          new Handler(Looper.getMainLooper()).post(() -> {
            RequestBuilder<Bitmap> builder1 =
                Glide.with(this)
                    .asBitmap()
                    .load(payload.getImg());
            SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {

              @Override public void onResourceReady(@NonNull Bitmap resource,
                  @Nullable Transition<? super Bitmap> transition) {
                Notificator notificator =
                    new Notificator(PushReceiver.this, payload.getMId(), payload.getTitle(
                        PushReceiver.this), payload.getMessage(PushReceiver.this),
                        payload.getUrl(), resource, adjustParams, params,
                        type);
                notificator.showPush();
              }
            };
            builder1.into(simpleTarget);
          });
        } else {
          // Here "image" holds the payload's img value itself rather than the "urlImage" marker.
          params.putString("image", payload.getImg());
          Notificator notificator =
              new Notificator(this, payload.getMId(), payload.getTitle(this),
                  payload.getMessage(this), payload.getUrl(),
                  payload.getBitmapIcon(getApplicationContext()), adjustParams, params,
                  type);
          notificator.showPush();
        }
      } catch (Exception ignored) {

      }
      FirebaseAnalytics.getInstance(getApplicationContext())
          .logEvent("push_data_receive", params);
    }
  }
}
