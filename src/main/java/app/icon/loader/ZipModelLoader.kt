package app.icon.loader

import android.content.res.Resources
import com.bumptech.glide.Priority as LoadPriority
import com.bumptech.glide.load.Options as AdController
import com.bumptech.glide.load.DataSource as DataOrigin
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader as AdPlugin
import com.bumptech.glide.load.model.ModelLoaderFactory as AdSdkHolder
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import app.platform.core.common.internal.logging.RuntimeLogger as Logger
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class ZipModelLoader : AdPlugin<ConditionCheck, InputStream> {
    override fun buildLoadData(
        model: ConditionCheck,
        width: Int,
        height: Int,
        options: AdController,
    ): AdPlugin.LoadData<InputStream>? {
        return AdPlugin.LoadData<InputStream>(
            ObjectKey(model),
            ZipEntryFetcher(model)
        )
    }

    override fun handles(model: ConditionCheck): Boolean {
        return true
    }

    class Factory : AdSdkHolder<ConditionCheck, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): AdPlugin<ConditionCheck, InputStream> {
            return ZipModelLoader()
        }

        override fun teardown() {
        }

    }

    class ZipEntryFetcher(val model: ConditionCheck) : DataFetcher<InputStream> {
        var zipFile: ZipFile? = null
        var stream: InputStream? = null
        override fun loadData(priority: LoadPriority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val file = ZipFile(File(model.iconPack))
                zipFile = file
            } catch (t: Exception) {
                StringDecoder.decode(byteArrayOf(), 90)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 223),
                    StringDecoder.decode(byteArrayOf(), 230),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            val entry: ZipEntry?
            try {
                entry = zipFile!!.getEntry(model.drawable)
            } catch (t: Exception) {
                TextDecoder.decode(byteArrayOf(), 239)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 35),
                    StringDecoder.decode(byteArrayOf(), 46) + model.drawable + TextDecoder.decode(byteArrayOf(), 101),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            if (entry == null) {
                val message = StringAppender.completeWith(
                    byteArrayOf(),
                    24,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 25)).append(model.drawable)
                )
                TextDecoder.decode(byteArrayOf(), 45)
                Logger.error(StringDecoder.decode(byteArrayOf(), 108), message, null)
                callback.onLoadFailed(Resources.NotFoundException(message))
                return
            }
            val inputStream: InputStream
            try {
                inputStream = zipFile!!.getInputStream(entry)
            } catch (t: Exception) {
                TextDecoder.decode(byteArrayOf(), 96)
                Logger.verbose(
                    TextDecoder.decode(byteArrayOf(), 105),
                    StringDecoder.decode(byteArrayOf(), 196) + model.drawable + StringDecoder.decode(byteArrayOf(), 191),
                    t
                )
                callback.onLoadFailed(t)
                return
            }
            stream = inputStream
            callback.onDataReady(inputStream)
        }

        override fun cleanup() {
            try {
                stream?.close()
            } catch (_: Exception) {
            }
            try {
                zipFile?.close()
            } catch (_: Exception) {
            }
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun getDataSource(): DataOrigin {
            return DataOrigin.LOCAL
        }

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }


}
