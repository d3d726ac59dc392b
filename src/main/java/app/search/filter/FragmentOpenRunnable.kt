/*
 * Looks up a fragment through the current FragmentFactory and passes the outcome, wrapped in a
 * Resource, to a FragmentLoadConsumer tied to the same ItemListFragment.
 */
package app.search.filter

import androidx.fragment.app.Fragment
import app.bootstrap.LogHelper
import app.media.model2.Resource
import app.navigation.FragmentFactory
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

class FragmentOpenRunnable(@JvmField val holder: ItemListFragment) : Runnable {
    override fun run() {
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 81),
            StringDecoder.decode(byteArrayOf(), 201) + StringDecoder.decode(byteArrayOf(), 142)
        )
        val model = holder.mModel as StateViewModel
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // runnable must run while it is.
        val fragment = holder.requireActivity()
        val componentKey = StringDecoder.decode(byteArrayOf(), 142)
        val listener = FragmentLoadConsumer(holder)
        val variant = FragmentFactory.current().findFragment(2, StringDecoder.decode(byteArrayOf(), 69))
        // status 0 carries the created fragment, status 1 reports the failure
        val wrapper = if (variant != null) Resource(
            0,
            StringCodec.decode(byteArrayOf(), 45),
            variant
        ) else Resource<Fragment>(1, StringCodec.decode(byteArrayOf(), 205))
        // The consumer gets exactly one Resource on each run, whether or not a fragment was found.
        listener.accept(wrapper)
    }
}
