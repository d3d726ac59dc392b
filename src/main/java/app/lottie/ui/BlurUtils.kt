/*
 * Returns a blurred bitmap at one fifth of the source size, made with the RenderScript intrinsic
 * blur. It returns null when the shrunken image would be under two pixels on a side, or when any
 * step throws.
 */
@file:JvmName("BlurUtils")

package app.lottie.ui

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import app.logging.Logger
import com.owh.r.StringDecoder as EncodedStrings
import com.owh.r.StringDecoder

fun blurBitmap(context: Context?, bitmap: Bitmap, radius: Float): Bitmap? {
    // Clamps the radius to the 0–25 range that the intrinsic blur accepts; for example, 30 becomes
    // 25 and -3 becomes 0.
    val r: Float = if (radius < 0) 0f else if (radius > 25) 25f else radius
    var result: Bitmap? = null
    try {
        // The blur runs at 20% scale, and that smaller size is what the caller gets back; for
        // example, a 1000×500 source comes back as 200×100.
        val width = Math.round(bitmap.width * 0.2f)
        val height = Math.round(bitmap.height * 0.2f)
        // A source side under 8 pixels rounds below 2 here (7 × 0.2 = 1.4, which rounds to 1), so
        // null is returned.
        if (width < 2 || height < 2) {
            return null
        }
        val inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
        val output = Bitmap.createBitmap(inputBitmap)
        val rs = RenderScript.create(context)
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, output)
        // 设置渲染的模糊程度, 25f是最大模糊度
        intrinsicBlur.setRadius(r)
        // 设置intrinsicBlur的输入
        intrinsicBlur.setInput(tmpIn)
        // 将输出数据保存到输出内存中
        intrinsicBlur.forEach(tmpOut)
        // 将 Allocation 中的数据复制到输出位图
        tmpOut.copyTo(output)
        result = output
    } catch (e: Exception) {
        Logger.verboseFormat(EncodedStrings.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 159))
    }
    return result
}
