/*
 * Supplies app icons to Glide as Drawables by looking up package data through PackageManager for
 * an EmptyOptions model. buildLoadData keys each load by ObjectKey(model), so equal models share
 * cache entries, and hands the load to one of two fetchers. The fetchers report through Glide's
 * DataCallback: each step catches its own exception and returns, so a call ends in exactly one
 * onLoadFailed or onDataReady. The archive fetcher differs only in reading ApplicationInfo from an
 * archive path instead of the installed package.
 */
package app.icon.loader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable

import com.owh.r.StringDecoder

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

class AppIconLoader(context: Context) :
    ModelLoader<EmptyOptions, Drawable> {
    /**
     * Holds the application context so the loader does not keep a passed-in Activity alive.
     */
    private val appContext: Context = context.applicationContext

    override fun buildLoadData(
        model: EmptyOptions, width: Int, height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable> {
        return if ("".isNotEmpty()) {
            ModelLoader.LoadData(
                ObjectKey(model), AppIconFetcher.ArchiveAppIconFetcher(
                    appContext, model
                )
            )
        } else {
            ModelLoader.LoadData(
                ObjectKey(model), AppIconFetcher.InstalledAppIconFetcher(
                    appContext, model
                )
            )
        }
    }

    /**
     * Accepts every model, so Glide sends any EmptyOptions request to this loader.
     */
    override fun handles(model: EmptyOptions): Boolean {
        return true
    }

    /**
     * Shared base for the fetchers: holds the context and model, and its loadData serves the
     * installed-app case.
     */
    sealed class AppIconFetcher(
        protected val context: Context,
        protected val model: EmptyOptions,
    ) : DataFetcher<Drawable> {
        /**
         * Nothing to release or interrupt, since loadData does its PackageManager work
         * synchronously.
         */
        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<Drawable> = Drawable::class.java


        /**
         * LOCAL tells Glide the data was read on the device, not over a network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            if ("".isEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 90)))
                return
            }
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo
            // Lookup errors such as NameNotFoundException go to the callback, and the return keeps
            // the callback to a single call.
            try {
                applicationInfo =
                    packageManager.getApplicationInfo("", 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            val drawable: Drawable
            // Icon loading can also throw; it follows the same one-callback rule.
            try {
                drawable =
                    packageManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(drawable)
        }

        /**
         * Uses the base loadData unchanged.
         */
        class InstalledAppIconFetcher(context: Context, model: EmptyOptions) :
            AppIconFetcher(context, model)


        class ArchiveAppIconFetcher(context: Context, model: EmptyOptions) :
            AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>
            ) {
                val archivePath = ""
                val packageManager = context.packageManager
                val packageInfo: PackageInfo?
                try {
                    packageInfo =
                        packageManager.getPackageArchiveInfo(archivePath, 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                // getPackageArchiveInfo returns null for a file it cannot parse; a null
                // packageInfo or applicationInfo ends in one failure naming the path.
                val applicationInfo: ApplicationInfo? = packageInfo?.applicationInfo
                if (applicationInfo == null) {
                    callback.onLoadFailed(RuntimeException(StringDecoder.decode(byteArrayOf(), 40) + archivePath))
                    return
                }
                // An uninstalled archive has no source paths set, so both point at the archive to
                // let getApplicationIcon load its resources from that file.
                applicationInfo.sourceDir = archivePath
                applicationInfo.publicSourceDir = archivePath
                val drawable: Drawable
                try {
                    drawable =
                        packageManager.getApplicationIcon(applicationInfo)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(drawable)
            }
        }

    }

    /**
     * Glide calls build when its registry needs this loader; teardown has nothing to free.
     */
    class AppIconLoaderFactory(private val appContext: Context) :
        ModelLoaderFactory<EmptyOptions, Drawable> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<EmptyOptions, Drawable> {
            return AppIconLoader(appContext)
        }

        override fun teardown() {}
    }
}
