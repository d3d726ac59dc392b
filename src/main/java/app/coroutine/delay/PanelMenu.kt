/*
 * PanelMenu supplies a FragmentHost with its menu icon, a navigator card and a FeedGroup holding
 * three keyed entries, all labelled with strings from StringDecoder.decode. Two entries are
 * DelayedTask and DelayThenTrue objects. The third is a suspending block that calls
 * AppKiller.killBackgroundApps, adds the result to a summary built in a StringBuilder, writes it
 * to the card from resolveTarget, pauses 700 ms and returns true.
 */
package app.coroutine.delay

import android.client.app.R
import com.owh.r.StringDecoder
import app.appinfo.model.CardContent
import app.appinfo.model.FeedGroup
import app.appinfo.model.KeyedPredicate
import app.bootstrap.AppKiller
import app.registry.FragmentHost
import app.util.text.StringAppender
import com.owh.r.StringDecoder as BytesDecoder
import kotlinx.coroutines.delay

class PanelMenu : FragmentHost() {

    override fun getIconRes(): Int = R.drawable.menu_icon

    /**
     * apply sets the target and position after construction, so the returned card already carries
     * both.
     */
    override fun createNavigator(): CardContent = CardContent(
        1, BytesDecoder.decode(byteArrayOf(), 70), BytesDecoder.decode(byteArrayOf(), 146), "", StringDecoder.decode(byteArrayOf(), 187),
        StringDecoder.decode(byteArrayOf(), 154), BytesDecoder.decode(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 201),
        StringDecoder.decode(byteArrayOf(), 12)
    ).apply { this.setTarget(BytesDecoder.decode(byteArrayOf(), 184)); this.position = 7 }

    override fun getOwner(): FeedGroup {
        return FeedGroup(
            StringDecoder.decode(byteArrayOf(), 96), "", arrayListOf(
                KeyedPredicate(BytesDecoder.decode(byteArrayOf(), 182), DelayedTask()),
                KeyedPredicate(StringDecoder.decode(byteArrayOf(), 112), DelayThenTrue()),
                KeyedPredicate(
                    StringDecoder.decode(byteArrayOf(), 72),
                    suspend {
                        val builder = StringBuilder()
                        builder.append(StringDecoder.decode(byteArrayOf(), 141))
                        // The returned value is handed to appendDecoded together with builder,
                        // which places it after the opening text.
                        val cleaned = AppKiller.killBackgroundApps()
                        StringAppender.appendDecoded(byteArrayOf(), 72, builder, cleaned)
                        // Writes the summary onto this panel's card
                        val card = resolveTarget()
                        card.setDescription(builder.toString())
                        // The pause comes after the description is set, so the summary is already
                        // shown while the block waits; delay suspends the coroutine without
                        // blocking its thread.
                        delay(700)
                        true
                    }
                )
            )
        )
    }
}
