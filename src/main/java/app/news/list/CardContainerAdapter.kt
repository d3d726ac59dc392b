/*
 * Hosts a per-item presenter inside a FrameLayout built in code rather than inflated. Each holder
 * creates its controller once, from its frame. On bind, the CacheKey item's entryType decides the
 * path. If it is set, the stored presenter is attached to this holder's controller. If it is null,
 * a SessionRequest is built, AdLoader.showAd creates a presenter, and that presenter is written
 * back to entryType so later binds reuse it.
 */
package app.news.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ad.cpu.model.CacheKey
import app.adapter.delegate.InflatingDelegate
import app.ads.holder.ViewHolderFactory
import app.ads.loader.AdLoader
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest
import com.owh.r.StringDecoder

/**
 * List item that hosts a presenter inside a bare FrameLayout; the presenter
 * is created on first bind and re-attached on later binds.
 */
class CardContainerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ResultConsumer<TypedEvent<SessionRequest>>
): InflatingDelegate() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 168)
        }
    }

    /**
     * The controller is created when the holder is constructed, so it lives exactly as long as the
     * holder and its frame.
     */
    class ContainerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val frame: FrameLayout = view as FrameLayout
        val controller = ViewHolderFactory.create(frame)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if this delegate receives another holder or data
        // type.
        holder as ContainerViewHolder

        data as CacheKey

        // entryType works as a per-item cache. On an item's first bind it is null, so showAd runs.
        // When the same item is scrolled back into view, it is non-null, and the stored presenter
        // is attached to whichever holder now shows the item.
        data.entryType?.apply {
            attach(holder.controller)
        } ?: run {
            val req = SessionRequest(data.key, lifecycleOwner, fallback = data.first)
            // The error callback is assigned before showAd, so the request already carries it when
            // it is handed over.
            req.errorCallback = data.second
            val presenter = AdLoader.instance().showAd(req, holder.controller, callback)
            data.entryType = presenter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder {
        // The frame fills the parent's width and wraps its content's height, and it gets the fixed
        // id R.id.lox.
        return ContainerViewHolder(FrameLayout(parent.context).apply {
            id = R.id.lox
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        })
    }

}
