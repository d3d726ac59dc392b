/*
 * Click callback for a view that returns a boolean to its caller.
 */
package ui.view.listener;

import android.view.View;

public interface ViewClickListener {

     boolean onClick(View view);

}
