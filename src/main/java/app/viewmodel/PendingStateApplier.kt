/*
 * Prepares a pending SessionRequest by setting the given ad item as its fallback and adding the
 * repository's tool id and type as a parameter.
 */
package app.viewmodel

import ad.ui.nativead.view.AdItemModel
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

class PendingStateApplier(
    private val adItem: AdItemModel,
    private val listViewModel: ListViewModel
) : ResultConsumer<SessionRequest> {
    override fun accept(pendItem: SessionRequest) {
        pendItem.fallback = adItem
        // Both values are read when accept runs, so they reflect the repository's current state.
        pendItem.putParam(listViewModel.repository.toolId, listViewModel.repository.toolType)
    }
}
