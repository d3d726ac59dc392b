/*
 * Declares an empty final subclass of BaseViewModel that adds no members.
 */
package app.search.filter;

import app.ui.base3.BaseViewModel;

public final class SecondaryStateListener extends BaseViewModel {

}
