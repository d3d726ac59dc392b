package app.fragment.pager

/** How the pager shows a page: its flags and paddings, set by the page's factory. */
class PagerHost {
    @JvmField var hidden = false
    @JvmField var animated = true
    @JvmField var scrollable = true
    @JvmField var expanded = false
    @JvmField var columns = 0
    @JvmField var paddingLeft = 0
    @JvmField var paddingTop = 0
    @JvmField var paddingRight = 0
    @JvmField var paddingBottom = 0

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    companion object {
        /** The key under which a page's model travels to its fragment. */
        @JvmField val logTag: String = PagerHost::class.java.simpleName
    }
}
