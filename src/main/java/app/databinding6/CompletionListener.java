/*
 * Callback with a single no-argument void method, so a lambda can implement it.
 */
package app.databinding6;

public interface CompletionListener {

    void onComplete();
}
