/*
 * Registers Glide loaders for the app's own model types. On API 23 and below, it also replaces
 * Glide's URL downloader with one built on an OkHttp client that has its own TLS context. Glide
 * calls registerComponents once while it initializes. The two append calls add the
 * EmptyKey-to-InputStream and EmptyOptions-to-Drawable loaders. The replace call then sends all
 * GlideUrl downloads through the custom client. applyOptions leaves the builder defaults
 * unchanged.
 */
package app.binding.mapper2.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import app.icon.loader.AppIconLoader
import app.icon.loader.EmptyKey
import app.icon.loader.EmptyOptions
import app.icon.loader.ZipModelLoader

import com.owh.r.StringDecoder

import java.io.InputStream
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import okhttp3.OkHttpClient

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.Glide

class LegacyTlsGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The icon loader factory gets the application context, so it holds no reference to the
        // specific context Glide passed in.
        val applicationContext = context.applicationContext
        registry.append(EmptyKey::class.java, InputStream::class.java, ZipModelLoader.Factory())
        registry.append(EmptyOptions::class.java, Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(applicationContext))
        // Older platforms download images through a client with its own TLS setup
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val trustManager = LegacyTrustManager()
            // StringDecoder produces the protocol name at runtime. getInstance throws if the
            // platform lacks that protocol, which would abort registration.
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 30))
            // The key managers are null, so no client certificate is offered. The same trust
            // manager is passed to OkHttp below, which needs it to match the one the socket
            // factory uses.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            val factory = sslContext.socketFactory
            val client = OkHttpClient.Builder()
                    .sslSocketFactory(factory, trustManager)
                    .hostnameVerifier(LegacyHostnameVerifier())
                    .build()
            // replace, unlike append, drops the existing GlideUrl loaders, so only the
            // OkHttp-backed one serves URL requests.
            registry.replace(GlideUrl::class.java, InputStream::class.java,
                com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client))
        }
    }
}
