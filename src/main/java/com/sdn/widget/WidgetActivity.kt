package com.sdn.widget

import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.close.CloseActivityListener

/** The page of the widget ([ExampleWidgetProvider]): its close view ([CloseActivityListener]) finishes it. */
class WidgetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget)
        findViewById<View>(R.id.close)!!.setOnClickListener(CloseActivityListener(this))
    }
}
