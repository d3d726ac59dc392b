/*
 * Callback pair reporting either a success payload or an error message, both untyped.
 */
package app.ui.base;

public interface ResultListener {

    void onSuccess(Object data);

    void onError(Object message);
}
