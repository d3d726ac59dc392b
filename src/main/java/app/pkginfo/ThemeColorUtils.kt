/*
 * Resolves two theme colors. Each getter looks up a theme attribute and, if it points to a
 * resource, loads that color; otherwise it parses a fixed color string.
 */
package app.pkginfo

import android.content.Context
import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

import kotlin.jvm.JvmStatic

object ThemeColorUtils {
  @JvmStatic
  fun getPrimaryColor(context: Context): Int {
    // A result of 0 means the attribute is missing or holds an inline value rather than a resource
    // reference, so the fallback color is used. The attribute is resolved twice.
    return if (resolveAttributeResourceId(
          context,
          R.attr.yut
        ) != 0
    ) ContextCompat.getColor(
      context,
      resolveAttributeResourceId(
        context,
        R.attr.yut
      )
    ) else Color.parseColor(StringCipher.decode(byteArrayOf(), 78))
  }

  @JvmStatic
  fun getSecondaryColor(context: Context): Int {
    return if (resolveAttributeResourceId(
          context,
          R.attr.lpd
        ) != 0
    ) ContextCompat.getColor(
      context,
      resolveAttributeResourceId(
        context,
        R.attr.lpd
      )
    ) else Color.parseColor(StringDecoder.decode(byteArrayOf(), 81))
  }

  @JvmStatic
  fun resolveAttributeResourceId(context: Context, attributeRes: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows chained references to the final resource.
    context.theme.resolveAttribute(attributeRes, typedValue, true)
    return typedValue.resourceId
  }
}
