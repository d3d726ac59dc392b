/*
 * Extension passing paging and filter arguments to the repository's type-based load.
 */
package app.gallery.data.media

import android.content.Context

suspend fun ListViewModel.load(context: Context, key: String, page: Int, limit: Int, option: String) {
    store.loadMediaByType(context, key, page, limit, option)
}
