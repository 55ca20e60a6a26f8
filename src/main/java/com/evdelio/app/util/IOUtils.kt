package com.evdelio.app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.evdelio.app.BuildConfig
import com.evdelio.model.extension.formatUrl
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Device and file helpers.
 */
object IOUtils {

    fun formatUrl(url: String?): String? = url.formatUrl()

    /** The device's serial number, or null when it can't be read (no READ_PHONE_STATE, unknown). */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSerialNumber(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        @Suppress("DEPRECATION")
        val serial = runCatching { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL }
            .getOrNull()
        return serial?.takeUnless { it.isBlank() || it == Build.UNKNOWN }
    }

    /** The app's version, as the build and settings screens show it. */
    fun getBuildVersion(): String = BuildConfig.VERSION_NAME

    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.startsWith("sdk") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    /** A new, empty file for a photo, in the app's pictures folder. */
    fun createImageFile(activity: Activity): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("JPEG_${stamp}_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }
}
