/*
 * Callback that receives a view and a view-pager flag and returns a boolean.
 */
package ui.view.listener;

import android.view.View;

public interface ViewCallback {

    boolean apply(View view, boolean viewPagerEnabled);

}
