/*
 * Extension that loads albums into the view model's repository using a context.
 */
package app.gallery.data.media

import android.content.Context

suspend fun ListViewModel.initialize(context: Context) {
    store.loadAlbums(context)
}
