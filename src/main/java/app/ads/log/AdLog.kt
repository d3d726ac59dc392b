package app.ads.log

import app.logging2.AppLogger2

/** Logger of the ad requests (ads.request.base), writing through [AppLogger2] under its own tag. */
object AdLog : AppLogger2() {
    override fun getTag(): String = "AdRequest"
}
