/*
 * Finds a tab item by key, picks a loader from the item's type and suspends on the Observable that
 * loader returns. A missing item, an unknown type, an empty stream and a thrown error all become a
 * code 1 Resource instead of propagating, so callers only check the returned code.
 */
package app.ui.dialog.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity2
import app.media.model2.Resource
import app.tabs.TabHelper
import app.route.fragment.FragmentLoader
import app.route.fragment.FragmentRouter
import app.binding.generated.AppInitializer
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

class FragmentLoaderViewModel : ViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    suspend fun loadFragment(activity: FragmentActivity, key: String): Resource<Fragment> {
        // An unknown key returns at once, before any observable is built.
        val item = TabHelper.findItemByType(key)
            ?: return Resource(1, StringDecoder.decode(byteArrayOf(), 241))
        val observable: Observable<Fragment> = when (item.type) {
            StringDecoder.decode(byteArrayOf(), 44) -> {
                // FragmentLoader is built only when isPrivacyGranted() is false; otherwise the
                // error observable ends in the catch below.
                if (AppInitializer.isPrivacyGranted()) {
                    Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 87)))
                } else {
                    FragmentLoader(
                        item,
                        activity,
                        true,
                        false,
                    ).loadFragment()
                }
            }

            StringDecoder.decode(byteArrayOf(), 96) -> {
                if (activity is BaseActivity2) {
                    FragmentRouter(
                        activity,
                        item
                    ).loadFragment()
                } else {
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 252)))
                }
            }

            else -> {
                Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 196)))
            }
        }
        return try {
            // Suspends until the first item, gives null if the stream completes empty, and
            // rethrows an error signal into the catch.
            val data = observable.awaitFirstOrNull()
            if (data == null) {
                Resource(
                    1,
                    TextDecoder.decode(
                        byteArrayOf(57, 88, 47, 100, 79, 73, 48, 79, 43, 102, 90, 110, 52, 50, 86, 90, 10),
                        194
                    )
                )
            } else {
                Resource(0, TextDecoder.decode(byteArrayOf(), 45), data)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Resource(1, StringDecoder.decode(byteArrayOf(), 8))
        }
    }

}
