/*
 * Callback pair with no arguments, one for dismissal and one for showing.
 */
package ui.view.listener;

public interface DismissListener {
    void onDismiss();

    void onShow();
}
