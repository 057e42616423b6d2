/*
 * Builds and posts one system notification for an incoming push, after logging a "push_receive"
 * event to Firebase Analytics. showPush is the entry point. createNotificationAndShow gets a
 * builder (on Android O and later this also registers a channel chosen by push type). It then
 * picks the icon, sound, share action and notification id by type, and attaches open and delete
 * PendingIntents that go back to PushActionReceiver. Those intents write an "action" key, and the
 * url for ads, into the caller's openExtras and deleteExtras bundles, so the bundles are changed
 * in place. Ad pushes are dropped when they have no target or the target app is already installed.
 */
package com.zallario.fapi.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zallario.fapi.Config
import com.zallario.fapi.R
import com.zallario.fapi.ui.ShareActivity
import com.zallario.fapi.util.Functions
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * notificationId is the notification id for most types and is also sent as "match_id" to the share
 * screen.
 */
class Notificator(
    val context: Context,
    private val notificationId: Int,
    val title: String,
    val message: String,
    private val url: String?,
    val image: Bitmap?,
    private val openExtras: Bundle,
    private val deleteExtras: Bundle,
    private val pushType: Int
) {
    /**
     * The receive event is logged before any filtering, so ad pushes that are dropped later are
     * still counted.
     */
    fun showPush() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("push_receive", openExtras)

        createNotificationAndShow()

    }

    private fun createNotificationAndShow() {
        // If the service is missing, the as? cast yields null. Then every builder call below is
        // skipped and nothing is posted.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // The builder, and on O+ its channel, is created before the ad check, so a channel is
        // registered even for ad pushes that are dropped.
        val notificationBuilder = if (notificationManager != null) createNotificationBuilder(notificationManager) else null

        // Ad push: skip when there is no target or the advertised app is already installed
        if (pushType == PushReceiver.PUSH_ADS) {
            if (url.isNullOrEmpty()) {
                return
            } else {
                // Here url is passed as a package name to check whether the advertised app is
                // installed.
                if (Functions.isAppInstalled(context.packageManager, url)) {
                    return
                }
            }
        }

        // Match start, league start and match finish all share the whistle icon.
        val iconRes = when (pushType) {
            PushReceiver.PUSH_START_MATCH, PushReceiver.PUSH_START_LEAGUE, PushReceiver.PUSH_FINISH_MATCH -> R.drawable.ic_whistle
            PushReceiver.PUSH_GOAL -> R.drawable.ic_push_ball
            PushReceiver.PUSH_ADS -> R.drawable.ic_download
            else -> R.drawable.ic_notification
        }

        notificationBuilder
            ?.setContentTitle(title)
            ?.setAutoCancel(true)
            ?.setContentText(message)
            ?.setSmallIcon(iconRes)

        if (null != image) {
            notificationBuilder?.setLargeIcon(image)
        }

        // On Android O and later the channel's own settings decide the sound, so this call matters
        // mainly on older versions.
        if (Config.isPushSoundOn(context)) {
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder?.setSound(sound)
        }

        // Only goal pushes get a Share button, which launches ShareActivity.
        if (pushType == PushReceiver.PUSH_GOAL) {
            notificationBuilder?.addAction(R.drawable.ic_share, context.resources.getString(R.string.SHARE), getShareIntent())
        }

        notificationBuilder?.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

        notificationBuilder?.setDeleteIntent(getDeleteIntent())
        notificationBuilder?.setContentIntent(getOpenIntent())

        // League starts all post under id 100, so each new one replaces the last one. Ads post
        // under the PUSH_ADS constant, so only one ad shows at a time. Other types use
        // notificationId, so two goal pushes with id 42 leave one notification showing.
        var notID = when (pushType) {
            PushReceiver.PUSH_START_LEAGUE -> 100
            PushReceiver.PUSH_ADS -> pushType
            else -> notificationId
        }

        notificationManager?.notify(notID, if (notificationBuilder != null) notificationBuilder.build() else null)
    }

    /**
     * Returns a builder bound to a channel id chosen by push type. PUSH_START_MATCH and
     * PUSH_START_LEAGUE share the "start" channel. Below O, the id stays "other" and only labels
     * the builder. If a channel with the same id already exists, creating it again keeps the
     * importance already set on that channel.
     */
    private fun createNotificationBuilder(notificationManager: NotificationManager): NotificationCompat.Builder {

        var id = "other"
        var `val` = NotificationManager.IMPORTANCE_DEFAULT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            var name: CharSequence = when (pushType) {
                PushReceiver.PUSH_START_MATCH -> {
                    id = "start"
                    `val` = NotificationManager.IMPORTANCE_HIGH
                    "Match started"
                }
                PushReceiver.PUSH_FINISH_MATCH -> {
                    id = "finish"
                    `val` = NotificationManager.IMPORTANCE_HIGH
                    "Match finished"
                }
                PushReceiver.PUSH_GOAL -> {
                    id = "goal"
                    `val` = NotificationManager.IMPORTANCE_HIGH
                    "Goal"
                }
                PushReceiver.PUSH_START_LEAGUE -> {
                    id = "start"
                    `val` = NotificationManager.IMPORTANCE_HIGH
                    "Match started"
                }
                else -> {
                    id = "other"
                    `val` = NotificationManager.IMPORTANCE_DEFAULT
                    "Other"
                }
            }

            var mChannel: NotificationChannel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = NotificationChannel(id, name, `val`)
            }

            mChannel?.enableVibration(true)
            mChannel?.enableLights(true)

            if (null != mChannel) {
                notificationManager.createNotificationChannel(mChannel)
            }
        }

        return NotificationCompat.Builder(context, id)
    }

    /**
     * Builds the tap intent. Ads are tagged "push_ads_open" and carry the url. Other types are
     * tagged "push_open".
     */
    private fun getOpenIntent(): PendingIntent {
        val intent = Intent(context, PushActionReceiver::class.java)

        if (pushType == PushReceiver.PUSH_ADS) {
            openExtras.putString("action", "push_ads_open")
            openExtras.putString("url", url)
            intent.putExtras(openExtras)
        } else {
            openExtras.putString("action", "push_open")
            intent.putExtras(openExtras)
        }

        // Extras are ignored when intents are compared, so setting the data to the intent's own
        // URI (which includes the extras) makes intents with different extras distinct. Without
        // it, the fixed request code and flag 0 would reuse an earlier PendingIntent with old
        // extras.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        return PendingIntent.getBroadcast(context, 1, intent, 0)
    }

    /**
     * Joins title, message and the optional url with newlines. For example, "Goal" and "2:1" with
     * no url give "Goal\n2:1". Request code 3 keeps it apart from the open (1) and delete (2)
     * intents.
     */
    private fun getShareIntent(): PendingIntent {
        val shareMessage = if (null != url) title + "\n" + message + "\n" + url else title + "\n" + message
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("shareMessage", shareMessage)
        intent.putExtra("match_id", notificationId)
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        return PendingIntent.getActivity(context, 3, intent, 0)
    }

    /**
     * Builds the dismiss intent, tagged "push_ads_delete" or "push_delete". The receiver only logs
     * it.
     */
    private fun getDeleteIntent(): PendingIntent {
        val intent = Intent(context, PushActionReceiver::class.java)

        if (pushType == PushReceiver.PUSH_ADS) {
            deleteExtras.putString("action", "push_ads_delete")
            intent.putExtras(deleteExtras)
        } else {
            deleteExtras.putString("action", "push_delete")
            intent.putExtras(deleteExtras)
        }

        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return PendingIntent.getBroadcast(context, 2, intent, 0)
    }

}
