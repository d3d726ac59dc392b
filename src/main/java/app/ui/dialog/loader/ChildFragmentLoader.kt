/*
 * Suspends while the view model loads the fragment for the given activity and tag, then hands the
 * resulting resource to the consumer once.
 */
package app.ui.dialog.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.media.model2.ResultConsumer
import app.media.model2.Resource

class ChildFragmentLoader internal constructor(
  val loader: FragmentLoaderViewModel,
  val activity: FragmentActivity,
  val tag: String,
  val consumer: ResultConsumer<Resource<Fragment>>
) {
  internal suspend fun load() {
    consumer.accept(loader.loadFragment(activity, tag))
  }
}
