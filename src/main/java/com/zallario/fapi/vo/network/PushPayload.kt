/*
 * Holds one push notification and decides whether this device should show it and with what
 * content. canReceivePushApp filters by the listed installed apps and canReceivePushLanguage by
 * locale. getTitle and getMessage pick the text for the current locale from t and m. img either
 * holds a web address, which isImageURL detects, or a keyword that getBitmapIcon turns into a
 * scaled bundled bitmap.
 */
package com.zallario.fapi.vo.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.zallario.fapi.Config
import com.zallario.fapi.R
import com.zallario.fapi.util.Functions

data class PushPayload(
        val t: List<PushLang>,
        private val m: List<PushLang>,
        private val apps: List<PushApps>,
        private val allowedLanguages: List<String>,
        val mId: Int,
        val mW: Int,
        val tId: Int,
        val isFromTopic: Boolean = false,
        val img: String?,
        val url: String?
) {

    /**
     * Returns false only when an installed listed app has a smaller id than this app's own entry;
     * e.g. ids 1 (installed) and 2 (this package) give newest 1 and current 2, so false.
     */
    fun canReceivePushApp(context: Context): Boolean {
        var newest = -1
        var current = -1
        apps.let {
            it.forEach { pushApp ->
                if (newest == -1 || newest > pushApp.id) {
                    if (Functions.isAppInstalled(context.packageManager, pushApp.appPackage)) {
                        newest = pushApp.id
                    }
                }
                if (pushApp.appPackage == context.packageName) {
                    current = pushApp.id
                }
            }
        }

        // If this package is not listed, current stays -1, so any found app passes.
        if(newest == -1 || newest >= current) {
            return true
        }
        return false
    }

    fun canReceivePushLanguage(): Boolean {
        allowedLanguages.let {
            if (it.isNotEmpty()) {
                val currentLocale = Config.getCurrentLocale()
                if (!it.contains(currentLocale))
                    return false
            }
        }
        return true
    }

    fun getTitle(context: Context): String {
        return getTranslatedValue(context, t)
    }

    fun getMessage(context: Context): String {
        return getTranslatedValue(context, m)
    }

    fun isImageURL(): Boolean {
        return img != null && !img.isEmpty() && (img.contains("http://") || img.contains("https://"))
    }

    fun getBitmapIcon(context: Context): Bitmap? {
        // Only non-URL values act as keywords; URLs, unknown keywords, null or empty img give
        // null.
        if ( !isImageURL() && img != null && !img.isEmpty() ) {
            var output:Bitmap? = null

            when(img) {
                "ball" -> {
                    output = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.push_ball
                    )
                }

                "icon" -> {
                    output = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher
                    )
                }
            }
            output?.let {
                val imageFactor = Functions.getImageFactor(context.resources)
                // Scales both sides by one factor without filtering, e.g. 48 px wide with factor
                // 1.5 becomes 72 px.
                return Bitmap.createScaledBitmap(
                    it,
                    (it.width * imageFactor).toInt(),
                    (it.height * imageFactor).toInt(),
                    false
                )
            }
        }
        return null
    }

    private fun getTranslatedValue(context: Context, from: List<PushLang>): String {
        val currentLocale = Config.getCurrentLocale()
        // Stays empty when no entry matches the locale and none is English.
        var output = ""
        // An exact locale match wins; English is the fallback
        for (lang in from) {
            if (currentLocale == lang.l) {
                output = lang.m
                break
            } else if ("en" == lang.l) {
                // No break here, so a later exact match can still replace the English text.
                output = lang.m
            }
        }
        // APP_NAME is a placeholder replaced by the app name string resource.
        if (output == "APP_NAME") {
            output = context.resources.getString(R.string.APP_NAME)
        }
        return output
    }

}
