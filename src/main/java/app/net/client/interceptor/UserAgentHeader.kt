package app.net.client.interceptor

import android.os.Build

/** The User-Agent value [LoggingInterceptor] writes beside each request: the device's model and Android version. */
class UserAgentHeader {
    fun value(): String = "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
}
