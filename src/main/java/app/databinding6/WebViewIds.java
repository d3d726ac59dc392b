/*
 * Holds one id set in a static block, so it is not a compile-time constant.
 */
package app.databinding6;

public final class WebViewIds {

    public static final int webView;

    static {
        webView = 2131298977;
    }
}
