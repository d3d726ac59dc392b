/*
 * Builds a dialog that shows a QR code next to weather details and an address, and can save a
 * snapshot of its capture area as a PNG file. createView encodes a decoded string with ZXing into
 * a bit matrix and turns it into a black-and-white bitmap. It also fills the binding from qrInfo
 * and from the address selected in LocationRepository. onResume and saveQrCode each post an
 * ItemState to the activity-scoped EventViewModel. saveQrCode reads the binding set in createView,
 * so it must run after the view exists; its file write runs on the io scheduler and the path
 * reaches ReportConsumer on the main thread.
 */
package app.qrcode.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.owh.r.StringDecoder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable

import android.weather.app.R
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.ItemBindingBase
import app.filter.list.model.EventViewModel
import app.filter.list.model.StateViewModel
import app.filter.list.model.ViewModelFactory
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.ui.base.BaseDialogFragment
import app.weather.data.WeatherDetail
import app.devicecheck.common.util.DensityUtils
import com.owh.r.StringDecoder as StringCipher

class QrCodeDialogFragment(
    private val qrInfo: WeatherDetail
) : BaseDialogFragment() {

    private lateinit var binding: ItemBindingBase
    /**
     * Scoped to the activity through requireActivity(), so the instance is shared with the
     * activity's other fragments; lazy delays the lookup until first use, when the fragment must
     * already be attached.
     */
    private val mainViewModel: StateViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(StateViewModel::class.java)
    }
    /**
     * Also activity-scoped, but built with the default factory; both onResume and saveQrCode write
     * to its events value.
     */
    private val shareViewModel: EventViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventViewModel::class.java)
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ItemBindingBase.inflate(inflater, container, false)
        // 设置二维码内容
        val content = StringCipher.decode(byteArrayOf(), 76)

        // 设置二维码的宽高
        val w = DensityUtils.dpToPx(69f)
        val h = DensityUtils.dpToPx(69f)
        var bmp: Bitmap? = null
        // Encoding is skipped only for a negative size, which leaves bmp null and the image view
        // untouched.
        if (w >= 0 && h >= 0) {
            try {
                val hst = Hashtable<EncodeHintType, Any>()
                // 设置字符编码
                hst.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode(byteArrayOf(), 42))
                // 指定纠错等级
                hst.put(EncodeHintType.ERROR_CORRECTION, StringCipher.decode(byteArrayOf(), 169))
                // 自定义边框
                hst.put(EncodeHintType.MARGIN, StringCipher.decode(byteArrayOf(), 231))
                val writer = QRCodeWriter()

                val bitMatrix = writer.encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    w,
                    h,
                    hst
                )

                // Pixels are stored row by row, so pixel (x, y) sits at y * w + x; with w = 100, x
                // = 3 and y = 2 the index is 203, and setPixels below reads them back with stride
                // w.
                val pixels = IntArray(w * h) // 通过像素数组生成bitmap
                for (y in 0 until h) {
                    for (x in 0 until w) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * w + x] = Color.BLACK
                        } else {
                            pixels[y * w + x] = Color.WHITE
                        }
                    }
                }
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bmp.setPixels(pixels, 0, w, 0, 0, w, h)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
        if (bmp != null) {
            binding.qrImage.setImageBitmap(bmp)
        }
        // 为按钮添加点击事件
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.cancelButton.setOnClickListener(NegativeClickListener(this))
        binding.saveButton.setOnClickListener(PositiveClickListener(this))
        binding.weather = qrInfo
        binding.humidityText.text = StringCipher.decode(byteArrayOf(), 6) + qrInfo.humidity
        binding.windText.text = StringDecoder.decode(byteArrayOf(), 120) + qrInfo.airQualityIndex
        binding.descriptionText.text = "${qrInfo.weatherDescription}${qrInfo.windLevel}"
        val locationRepository = LocationRepository
        // The selected item is cast to GeoAddress and asserted non-null, so an address must
        // already be selected when this view is created.
        val locationInfo =
            (locationRepository.selectedItem.value?.item as GeoAddress?)!!
        val address = locationInfo.getDisplayAddress()
        binding.addressText = if (address.isEmpty()) "" else address
        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate applies it before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.wyc)
        val window = activity?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        shareViewModel.events.value = ItemState.Success(StringCipher.decode(byteArrayOf(), 226))
    }

    /**
     * i is used only to build the ReportConsumer that receives the saved path.
     */
    fun saveQrCode(i: Int) {
        shareViewModel.events.value = ItemState.EmptyOutcome(StringCipher.decode(byteArrayOf(), 50))
        // 获取需要保存的capture_view区域的截图
        binding.captureView.run {
            // The bitmap takes the view's current laid-out width and height, so the view must be
            // measured with a nonzero size; RGB_565 stores no alpha channel.
            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bm)
            draw(canvas)
            // 保存截图到应用内部存储
            val saveDir = requireContext().filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), 254)
            // 创建截屏消息
            Observable.create<String> { emitter ->
                val file = File(saveDir)
                // Any existing file at the path is deleted first, so each save replaces the
                // previous snapshot.
                if (file.exists()) {
                    file.delete()
                }
                val out = FileOutputStream(file)
                // PNG is lossless, so the quality value 90 does not change the output; flush,
                // close and recycle run only when compress reports success.
                if (bm.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    out.flush()
                    out.close()
                    bm.recycle()
                }
                // The path is emitted on the io thread after the write attempt, and observeOn
                // hands it to ReportConsumer on the main thread.
                emitter.onNext(saveDir)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReportConsumer(i))
        }
    }
}
