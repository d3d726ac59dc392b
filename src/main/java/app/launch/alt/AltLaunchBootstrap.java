/*
 * Empty BaseViewModel subclass adding no fields, methods or initialization.
 */
package app.launch.alt;

import app.ui.base3.BaseViewModel;

public final class AltLaunchBootstrap extends BaseViewModel {
}
