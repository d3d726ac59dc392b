/*
 * Checks the device's active network through ConnectivityManager, choosing the platform API by SDK
 * level. Both checks catch exceptions, print them and return false rather than throwing.
 */
package app.pkginfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.owh.r.StringDecoder

import java.util.Locale

object IxdaRoProvider {

  fun getConnectivityManager(context: Context): ConnectivityManager {
    return context.getSystemService(StringDecoder.decode(byteArrayOf(), 16)) as ConnectivityManager
  }

  fun isNetworkConnected(context: Context): Boolean {
    return try {
      val connectivityManager = getConnectivityManager(context)
      // On API 29 and above, the active network counts as connected only if its capabilities
      // include cellular, Wi-Fi or Ethernet transport; a null network or any other transport
      // returns false.
      if (Build.VERSION.SDK_INT >= 29) {
        val networkCapabilities =
          connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
          !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
          !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
          return false
        }
      } else if (connectivityManager.activeNetworkInfo?.isConnected != true) {
        return false
      }
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  fun isWifiConnected(context: Context): Boolean {
    return try {
      val connectivityManager =
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 205)) as ConnectivityManager
      val network: Network? =
        if (Build.VERSION.SDK_INT >= 23) connectivityManager.activeNetwork else null
      if (network == null) {
        return false
      }
      val split = connectivityManager.getNetworkCapabilities(network).toString().split(
        *arrayOf<String>(),
        ignoreCase = false,
        limit = 0
      )
      // Only the first piece of the split capabilities text is examined, and only when there are
      // at least two pieces.
      if (split.size > 1) {
        val firstPart = split[0]
        var lowerCase = firstPart.lowercase(Locale.ROOT)
        // The search is case-sensitive, but the text was lowercased first.
        if (lowerCase.contains(StringDecoder.decode(byteArrayOf(), 139), false)) {
          return true
        }
      }
      false
    } catch (th: Exception) {
      th.printStackTrace()
      false
    }
  }
}
