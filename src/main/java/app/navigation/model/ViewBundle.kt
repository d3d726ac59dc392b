/*
 * Carries one anchor view together with its leading and trailing view lists.
 */
package app.navigation.model

import android.view.View

data class ViewBundle(
    val anchor: View,
    val leadingViews: List<View>,
    val trailingViews: List<View>,
)
