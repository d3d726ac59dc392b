/*
 * Specializes LoginMenuItem as the drawer entry of type 800. It keeps the parent's event name,
 * report and null createFragment, but repeats the enabled check with its own keys. Before
 * returning the fragment stream, it asks ComponentRegistry for a navigator and turns on animation.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.binding.generated.AppInitializer
import app.binding.generated.SharedStore
import app.databinding6.ComponentRegistry
import app.core.router.module.navigation.PageNavigator
import app.logging.Logger
import app.route.fragment.FragmentObservable
import app.tabs.TabHelper
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class PremiumMenuItem2 : LoginMenuItem() {

    override fun getType() = 800

    override fun getPosition(): Int = R.drawable.e6j

    override fun isEnabled(): Boolean {
        return if (AppInitializer.isPrivacyGranted()) {
            Logger.getOrCreateLogger(StringDecoder.decode(
                    byteArrayOf(), 17)).
                    printer.debug("", StringDecoder.decode(byteArrayOf(), 161), null)
            false
        } else {
            SharedStore.isSupported(AppGlobals.component.getApplication())
            TabHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 51)) != null
        }
    }

    override fun fragmentStream(): Observable<Fragment> {
        (ComponentRegistry.instance.navigate<Any?>(StringDecoder.decode(byteArrayOf(), 153)) as PageNavigator?)?.setAnimated(true)
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 201))
    }
}
