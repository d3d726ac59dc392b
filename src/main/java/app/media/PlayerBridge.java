/*
 * A view model with no members beyond those of BaseViewModel.
 */
package app.media;

import app.ui.base3.BaseViewModel;

public final class PlayerBridge extends BaseViewModel {
}
