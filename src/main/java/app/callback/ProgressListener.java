/*
 * Callback that receives a typed result together with an integer code.
 */
package app.callback;

public interface ProgressListener<T> {

    void onResult(T data, int code);
}
