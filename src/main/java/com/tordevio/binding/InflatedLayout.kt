/*
 * Inflates a data-bound layout and attaches it as a child of this RelativeLayout during
 * construction, keeping no reference to the binding.
 */
package com.tordevio.binding

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.item.ItemListBinding
import com.owh.r.StringDecoder as ByteDecoder

class InflatedLayout @JvmOverloads
constructor(context:Context, attrs:AttributeSet? = null, defStyle:Int = 0) : RelativeLayout(context, attrs, defStyle){

    init {
        // attachToRoot true adds the inflated views under this layout, so no separate addView is
        // needed.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            context.getSystemService(ByteDecoder.decode(byteArrayOf(), 94)) as LayoutInflater,
            R.layout.tkz, this, true
        )
        // The cast throws ClassCastException if the generated binding is not ItemListBinding.
        binding as ItemListBinding
    }
}
