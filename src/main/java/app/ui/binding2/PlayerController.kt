package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.VideoView

/** The views of layout dialog_video_player, looked up by id; open for the generated form (VideoLayoutBinding). */
open class PlayerController(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val videoView: VideoView,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    constructor(root: View, videoView: VideoView) : this(null, root, 0, videoView)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerController {
            val root = inflater.inflate(android.appclient.main.R.layout.dialog_video_player, parent, attachToParent)
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root)
        }

        @JvmStatic
        fun bind(root: View): PlayerController = PlayerController(
            root,
                root.findViewById<VideoView>(android.appclient.main.R.id.videoView)!!,
        )
    }
}
