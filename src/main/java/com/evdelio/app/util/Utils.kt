/*
 * Stateless Android helpers held in the companion object of a class whose constructor is private,
 * so they are called as Utils.x. They cover form checks that show errors on a view, keyboard and
 * touch control, launching the in-app camera with a new image file, reading a key/value map from
 * an XML resource, device and network queries, and time formatting. The helpers do not call each
 * other.
 */
package com.evdelio.app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.R
import com.evdelio.app.view.camera.MyxCameraActivity
import com.evdelio.dashboard.ui.custom.toPixels
import com.evdelio.model.extension.isNotDirty
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.PermissionUtils
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

class Utils private constructor() {
    companion object {

        val MAXSLOTSPERUSER = 5

        /**
         * Returns true only for passwords of at least 6 characters. Empty and short input each
         * show their own error on the view and return false.
         */
        fun isPasswordValid(context: Context, view:View, password: String) : Boolean{
            var validated = false
            if(password.isNotEmpty()){
                if(password.length >= 6) {
                    validated = true
                }else{
                    ErrorUtils.showError(view, context.getString(R.string.wifi_password_lenght_error))
                }
            }else{
                ErrorUtils.showError(view, context.getString(R.string.wifi_password_empty))
            }
            return validated
        }

        fun hideSoftKeyboard(activity: Activity) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            val currentFocusView = activity.currentFocus
            // Without a focused view there is no window token, so nothing is hidden.
            if (currentFocusView != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }

        /**
         * Uses the given view's token, so it works even when nothing has focus.
         */
        fun hideSoftKeyboard(activity: Activity, view: View) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Does nothing if no activity resolves the camera intent. The new image file goes into the
         * "imageFile" extra and is also passed to callback along with the intent. If creating the
         * file throws an IOException, an error is shown and callback is not called.
         */
        fun startPictureIntent(activity: Activity, callback: (Intent, File) -> Unit) {
            val takePictureIntent = Intent(activity, MyxCameraActivity::class.java)
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                try {
                    IOUtils.createImageFile(activity).also { imageFile ->
                        takePictureIntent.putExtra("imageFile", imageFile)
                        callback(takePictureIntent, imageFile)
                    }
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                    ErrorUtils.showError(activity, R.string.error_io_error)
                }
            }
        }

        /**
         * Stops at the first field whose text isNotDirty and returns false. With no fields at all,
         * it returns true.
         */
        fun areDirty(vararg fields: EditText) : Boolean {
            for (field in fields) {
                if (field.text.toString().isNotDirty()) {
                    return false
                }
            }
            return true
        }

        /**
         * Expects a map element, whose optional linked="true" attribute gives a LinkedHashMap that
         * keeps entry order. Inside it are entry elements, each with a key attribute and text
         * content. Returns null for an entry without a key or for any exception while parsing.
         */
        fun getMapResouce(context: Context, id: Int): Map<String, String>? {
            val res = context.resources
            val parser = res.getXml(id)
            var result: MutableMap<String, String>? = null
            var currentKey: String? = null
            var currentValue: String? = null
            try {
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> if (parser.name == "map") {
                            val isLinked = parser.getAttributeBooleanValue(null, "linked", false)
                            result = if (isLinked) LinkedHashMap() else HashMap()
                        } else if (parser.name == "entry") {
                            currentKey = parser.getAttributeValue(null, "key")
                            if (null == currentKey) {
                                parser.close()
                                return null
                            }
                        }
                        XmlPullParser.END_TAG -> if (parser.name == "entry") {
                            // An entry with no text stores the string "null". If no map tag came
                            // before the entry, result!! throws and the catch returns null.
                            result!![currentKey!!] = currentValue.toString()
                            currentKey = null
                            currentValue = null
                        }
                        // Text is kept only inside an entry; whitespace between entries arrives
                        // while currentKey is null and is ignored.
                        XmlPullParser.TEXT -> if (null != currentKey) {
                            currentValue = parser.text
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                parser.close()
            }
            return result
        }

        fun getScreenWidth(activity:Activity):Int{
            val windowManager = activity.getWindowManager()
            val display = windowManager.getDefaultDisplay()
            val size = Point()
            display.getSize(size)
            return size.x
        }

        /**
         * Disabling adds a listener that intercepts every touch while the view is disabled, and
         * stores it in the view's tag, replacing any earlier tag. Enabling looks the listener up
         * in the tag and removes it.
         */
        fun setRecyclerViewClickable(view: RecyclerView, clickable: Boolean) {
            view.isEnabled = clickable
            if (!clickable) {
                val oitl = object : RecyclerView.OnItemTouchListener {
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = !rv.isEnabled
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }
                view.addOnItemTouchListener(oitl)
                view.setTag(oitl)
            } else {
                (view.tag as? RecyclerView.OnItemTouchListener)?.let {
                    view.requestDisallowInterceptTouchEvent(true)
                    view.removeOnItemTouchListener(it)
                }
            }
        }

        /** dp in pixels, truncated (dashboard's Int.toPixels). */
        fun toPixels(dp: Int, context: Context): Int = dp.toPixels(context)

        /**
         * A network that is still connecting counts as available.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return (activeNetwork != null && activeNetwork.isConnectedOrConnecting)
        }

        /**
         * Asks for READ_PHONE_STATE under requestCode. The grant lambda looks up the
         * TelephonyManager, and callback receives its deviceId.
         */
        fun getImei(context: Activity, requestCode: Int, callback: (String) -> Unit) {
            var telephonyManager: TelephonyManager? = null
            PermissionUtils.requestPermission(
                context,
                null,
                requestCode,
                arrayOf(Manifest.permission.READ_PHONE_STATE)
            ) {
                telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            }

            // Only set once the permission callback has run
            telephonyManager?.let {
                val imei = it.deviceId
                callback(imei)
            }
        }

        /**
         * Reads the Int as seconds. For example, 3725 gives "01:02": the hours are 3725/3600 = 1
         * and the minutes are 3725/60 % 60 = 2, with leftover seconds dropped.
         */
        fun Int.formatToTime(): String {
            val hh = String.format("%02d", this / 3600)
            val mm = String.format("%02d", this / 60 % 60)

            return "$hh:$mm"
        }

    }
}
