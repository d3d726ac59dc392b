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

import ooooOO0o.ooO0OoO0.ooOo0o0O.o00OOO0O_2
import ooooOO0o.ooO0OoO0.ooOo0o0O.o0OO0Ooo_2
import ooooOO0o.ooO0OoO0.ooOo0o0O.o0oOOoo.ooOo0o0O
import ooooOO0o.ooO0OoO0.ooOo0o0O.ooO00O00.o0oOOoo.oO00OoOo_2
import ooooOO0o.ooO0OoO0.ooOo0o0O.ooOoOo0

class LegacyTlsGlideModule : ooOo0o0O() {

    override fun ooOo0o0O(context: Context, builder: o00OOO0O_2) {
    }

    override fun oOO0OO0O(context: Context, glide: ooOoOo0, registry: o0OO0Ooo_2) {
        val applicationContext = context.applicationContext
        registry.ooOoOo0(EmptyKey::class.java, InputStream::class.java, ZipModelLoader.Factory())
        registry.ooOoOo0(EmptyOptions::class.java, Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(applicationContext))
        // Older platforms download images through a client with its own TLS setup
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val trustManager = LegacyTrustManager()
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 30))
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            val factory = sslContext.socketFactory
            val client = OkHttpClient.Builder()
                    .sslSocketFactory(factory, trustManager)
                    .hostnameVerifier(LegacyHostnameVerifier())
                    .build()
            registry.o00OooO(oO00OoOo_2::class.java, InputStream::class.java,
                ooooOO0o.ooO0OoO0.ooOo0o0O.oOO00oo.ooOo0o0O.oOOOOo0o.ooOo0o0O(client))
        }
    }
}
