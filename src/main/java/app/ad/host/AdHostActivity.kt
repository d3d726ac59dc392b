package app.ad.host

import androidx.appcompat.app.AppCompatActivity
import app.framework.ads.host.AdHost

/** Base of the screens that host ads. */
open class AdHostActivity : AppCompatActivity(), AdHost
