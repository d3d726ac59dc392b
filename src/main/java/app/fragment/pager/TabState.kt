package app.fragment.pager

import app.ad.config.ExtraParams

/** One tab of the pager: its kind, texts, whether it is selected, and the model its page is built from. */
class TabState(
    @JvmField val kind: TabKind,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField var selected: Boolean,
    private val model: ExtraParams,
) {
    fun toModel(): ExtraParams = model
}
