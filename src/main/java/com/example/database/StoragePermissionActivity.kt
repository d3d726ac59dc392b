/*
 * Shows a rounded white permission screen, reports that it opened along with the required launch
 * extra, and hands button taps to listener objects. When a launched activity returns,
 * onActivityResult tells SavedUriStore's listener whether access was granted. It then stores any
 * returned URI in private preferences, persists read/write permission on it, logs an event and
 * finishes. cancelAndExit finishes, logs a different event and reports false to the same listener.
 */
package com.example.database

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.edit

import android.hostapp.resources.R
import com.owh.r.StringDecoder

import app.ui.base.BaseActivity2
import app.ui.drawable.RoundRectDrawable
import app.analytics.events.EventReporter as EventTracker
import app.listeners.OpenFolderListener
import app.main.permission.listener.PermissionActionListener
import app.main.permission.listener.PermissionCloseListener
import app.store2.SavedUriStore
import app.util.android.view.metrics.units.Dimensions
import app.shared.collections.maps.ParamMaps
import com.owh.r.StringDecoder as EncodedStrings
import com.example.obf.internal.store.cache.headers.ReportSender

open class StoragePermissionActivity : BaseActivity2() {

    /**
     * Zero is the value of Activity.RESULT_CANCELED, so this branch handles cancelled results.
     */
    companion object { const val DEFAULT_RESULT: Int = 0 }

    /**
     * Built on first use in onCreate, once the activity can act as the Context needed to turn 12dp
     * into pixels.
     */
    val backgroundDrawable: Lazy<RoundRectDrawable> = lazy {
        RoundRectDrawable(this, Color.WHITE).apply {
            setCornerRadius(Dimensions.dpToPx(this@StoragePermissionActivity, 12))
        }
    }

    /**
     * Stays empty until onCreate reads the launch extra into it.
     */
    var extraText: String = ""

    override fun initViews() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes other than RESULT_OK and 0 skip both branches and only finish the activity.
        when (resultCode) {
            RESULT_OK -> {
                // The listener is nullable, so nothing is notified when none is set.
                SavedUriStore.onChangedListener?.invoke(true)
                if (data != null) {
                    data.data?.let { uri ->
                        getSharedPreferences(StringDecoder.decode(byteArrayOf(), 242), MODE_PRIVATE).edit {
                            putString(EncodedStrings.decode(byteArrayOf(), 97), uri.toString())
                        }
                        // Masking data.flags persists only the read/write grants the returned
                        // intent carries. takePersistableUriPermission throws SecurityException
                        // when no persistable grant was offered.
                        contentResolver.takePersistableUriPermission(uri, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                    }
                }
                EventTracker.instance.logEvent(EncodedStrings.decode(byteArrayOf(), 229))
            }
            // A cancelled result still saves and persists a returned URI. It reports false instead
            // and logs a different event.
            DEFAULT_RESULT -> {
                SavedUriStore.onChangedListener?.invoke(false)
                if (data != null) {
                    data.data?.let { uri ->
                        getSharedPreferences(StringDecoder.decode(byteArrayOf(), 242), MODE_PRIVATE).edit {
                            putString(EncodedStrings.decode(byteArrayOf(), 97), uri.toString())
                        }
                        contentResolver.takePersistableUriPermission(uri, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                    }
                }
                EventTracker.instance.logEvent(EncodedStrings.decode(byteArrayOf(), 144))
            }
        }

        // Every result closes the screen, so each launch handles one result.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(backgroundDrawable.value)
        setContentView(R.layout.k6n)
        // The !! makes a missing extra crash creation with a NullPointerException.
        extraText = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 76))!!
        val map = ParamMaps.create(byteArrayOf(), 34, extraText).apply {
            put(StringDecoder.decode(byteArrayOf(), 84), extraText)
        }
        ReportSender.getInstance().report(EncodedStrings.decode(byteArrayOf(), 177), map)
        // The map is cleared as soon as report returns, so its entries exist only during that
        // call.
        map.clear()

        findViewById<TextView>(R.id.n21)!!.setOnClickListener(OpenFolderListener(this))

        val text1 = application.resources.getString(R.string.pwa)
        val text2String = application.resources.getString(R.string.fly)
        // Example: if the highlight string sits at index 10 with length 4, the span covers
        // characters 10 to 13, since the end is exclusive. At -1 the text stays uncoloured.
        val text2Index = text1.indexOf(text2String)
        val spannableString = SpannableString(text1)

        if (text2Index != -1) {
            // parseColor throws IllegalArgumentException if the decoded string is not a valid
            // colour.
            val highlightColor = Color.parseColor(EncodedStrings.decode(byteArrayOf(), 6))
            spannableString.setSpan(ForegroundColorSpan(highlightColor), text2Index, text2Index + text2String.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<TextView>(R.id.ro_)!!.text = spannableString

        findViewById<RelativeLayout>(R.id.qab)!!.setOnClickListener(PermissionActionListener(this))

        findViewById<ImageView>(R.id.b7q)!!.setOnClickListener(PermissionCloseListener(this))
    }

    /**
     * finish only schedules destruction, so the event and the false result after it still run.
     */
    fun cancelAndExit() {
        finish()
        EventTracker.instance.logEvent(StringDecoder.decode(byteArrayOf(), 171))
        SavedUriStore.onChangedListener?.invoke(false)
    }
}
