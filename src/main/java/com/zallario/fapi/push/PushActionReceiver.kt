/*
 * Handles notification taps and dismissals sent by Notificator. It reads the "action" extra and
 * logs it to Firebase Analytics as the event name, with the other extras as parameters. Then
 * "push_open" starts MainActivity with the extras, and "push_ads_open" opens the ad target in a
 * store app or a browser. Any other action is only logged.
 */
package com.zallario.fapi.push

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zallario.fapi.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

class PushActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // If the intent has no extras, an empty bundle is used, so the action is empty and the
        // method returns at once.
        val intentExtras = intent.extras ?: Bundle()

        val action: String = intentExtras.getString("action", "")

        if (action.isEmpty()) return

        // The action is removed so it is used only as the event name and not also logged as a
        // parameter.
        intentExtras.remove("action")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(action, intentExtras)

        if (action == "push_open") {
            // Title and message are not forwarded to MainActivity.
            intentExtras.remove("title")
            intentExtras.remove("message")

            val i = Intent(context, MainActivity::class.java)
            intentExtras.putBoolean("fromPush", true)
            i.putExtras(intentExtras)
            // Starting an activity from a receiver's context requires FLAG_ACTIVITY_NEW_TASK.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } else if (action == "push_ads_open") {
            val appPackageName = context.packageName
            var marketUri = ""
            var browserUri = intentExtras.getString("url") ?: ""

            // A bare package name is turned into Play Store links
            if (!browserUri.contains("http://") && !browserUri.contains("https://")) {
                if (appPackageName.isNotEmpty()) {
                    marketUri = "market://details?id=${browserUri}&referrer=utm_source%3D${appPackageName}%26utm_medium%3Drate_url"
                    browserUri = "https://play.google.com/store/apps/details?id=${browserUri}&referrer=utm_source%3D${appPackageName}%26utm_medium%3Drate_url"
                }
            }

            // No market link means the url was already a web link. It is opened directly, and an
            // empty url opens nothing.
            if (marketUri.isEmpty()) {
                if (browserUri.isNotEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(browserUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    if (browserUri.isNotEmpty()) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(browserUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
        }
    }
}
