/*
 * Hosts a single WebView page whose address, title and layout options come from the launching
 * intent, and handles its loading, errors, file picking, alerts and downloads. onCreate configures
 * the WebView and installs the nested PageClient, ChromeClient and DownloadHandler, which share
 * the activity's views, errorFlag and fileCallback. PageClient shows progressView while a page
 * loads and shows loadingLayout after a main-frame error; tapping titleView reloads the original
 * address. A file request from the page is stored in fileCallback by ChromeClient and answered
 * later in onActivityResult.
 */
package com.syrenor.yrjgwe;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.owh.r.StringDecoder;

import java.math.BigDecimal;

import app.logging.sdk.core.output.writer.Logger;
import app.dialog.actions.ResetClickListener;
import app.dialog.actions.SubmitClickListener;
import app.feature.common.support.logging.DebugLogger;
import app.util.text.StringAppender;

public class WebViewActivity extends Activity {
    public WebView webView;
    /**
     * Progress indicator: shown on page start or retry, hidden when a page finishes or fails.
     */
    public View progressView = null;
    /**
     * Error overlay, shown only after a main-frame load error and hidden again on retry or when a
     * new page starts.
     */
    public RelativeLayout loadingLayout;
    public TextView titleView;
    /**
     * Set to 1 by either onReceivedError and reset to 0 only by the title-tap retry;
     * onPageFinished reads it to decide whether the error overlay stays up.
     */
    public int errorFlag = 0;
    /**
     * Pending answer for the page's file chooser; onActivityResult delivers a result to it and
     * clears it.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Request code 0x9001 (36865) ties the chooser result in onActivityResult to the request made
     * by onShowFileChooser.
     */
    private static final int FC_REQUEST_CODE = 0x9001;
    public static final int defaultCode = 0;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPackageName();
        setContentView(R.layout.km8);

        progressView = findViewById(R.id.g1);
        loadingLayout = findViewById(R.id.zbf);
        titleView = findViewById(R.id.aws);
        loadingLayout.setVisibility(View.GONE);

        TextView confirmButton = findViewById(R.id.kf8);
        String systemLang = getResources().getConfiguration().locale.getLanguage();
        // The confirm button keeps its layout text only when the system language matches the
        // decoded code; for any other language it gets the decoded replacement text.
        if (confirmButton != null && !systemLang.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 14))) { confirmButton.setText(StringDecoder.decode(new byte[]{}, 103)); }

        webView = findViewById(R.id.vx5);
        android.webkit.WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        final int SDK = Build.VERSION.SDK_INT;
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Safe Browsing settings exist only from API 26 (O), so the call is guarded.
        if (SDK >= Build.VERSION_CODES.O) { webSettings.setSafeBrowsingEnabled(true); }

        Intent intent = getIntent();
        String url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 113));
        String backgroundColorStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 168));
        String title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 143));

        boolean isFirstZoomTitle = false;
        boolean isSecondZoomTitle = false;
        if (!TextUtils.isEmpty(title)) {
            isFirstZoomTitle = title.equals(StringDecoder.decode(new byte[]{}, 230));
            isSecondZoomTitle = title.equals(StringDecoder.decode(new byte[]{}, 8));
        }

        // Built-in zoom is turned on only when the title extra equals one of the two decoded
        // values; with no title it stays off.
        webSettings.setBuiltInZoomControls(isFirstZoomTitle || isSecondZoomTitle);

        int orientation = getResources().getConfiguration().orientation;

        // Scale text to the screen width relative to an 860px reference width
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { if (!TextUtils.isEmpty(title) && title.equals(StringDecoder.decode(new byte[]{}, 17))) { float screenWidth = (float)getResources().getDisplayMetrics().widthPixels; webSettings.setTextZoom((int)(new BigDecimal(screenWidth/860.0F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()*250)); } }

        // Without a url extra the user sees a localized toast and the activity is asked to finish.
        if (url != null) { webView.loadUrl(url); }
        else { Toast.makeText(this, systemLang.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 42)) ? StringDecoder.decode(new byte[]{}, 57) : StringDecoder.decode(new byte[]{}, 161), Toast.LENGTH_SHORT).show(); finish(); }

        StringBuilder builder = new StringBuilder();
        String loadMessage = StringAppender.buildWithText(new byte[]{}, 149, builder, url);
        DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, 125), loadMessage);

        titleView.setOnClickListener(new View.OnClickListener() {
            // Retry handler: fades the title in over 300 ms, hides the error overlay, clears
            // errorFlag and reloads the address from the intent.
            @Override public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f).setDuration(300).start();
                if (webView != null) {
                    loadingLayout.setVisibility(View.GONE);

                    // An empty or null address is not reloaded, so the tap then only hides the
                    // overlay.
                    if (!TextUtils.isEmpty(url)) {
                        if (progressView != null) { progressView.setVisibility(View.VISIBLE); }
                        errorFlag = 0;
                        webView.loadUrl(url);
                    }
                }
            }
        });

        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(new DownloadHandler());
        webView.addJavascriptInterface(new JsInterface(), StringDecoder.decode(new byte[]{}, 223));

        // The title extra fills the header text; onReceivedTitle may overwrite it with the page's
        // own title.
        if (title != null) { ((TextView)findViewById(R.id.w3x)).setText(title); }
        // Only the presence of the color extra is checked here. When present, the close button is
        // removed and the WebView is placed below the view with id g_h and filled to the parent
        // with no margins.
        if (backgroundColorStr != null) {
            ImageButton closeButton = findViewById(R.id.kvz);
            if (closeButton != null) {
                ViewGroup parent = (ViewGroup)closeButton.getParent();
                if (parent != null) { parent.removeView(closeButton); }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, R.id.g_h);
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole activity instead of stepping back through the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) { onBackPressed(); return true; }
        else { return super.onKeyDown(keyCode, event); }
    }

    @Override
    public void onBackPressed() { finish(); }

    /**
     * Has the View parameter of a click handler; the close button behaves the same as back.
     */
    public void onCloseButtonClick(View view) { onBackPressed(); }

    /**
     * Result code 2 lets the caller tell this exit apart from a plain close, which sets no result.
     */
    public void onFreegetButtonClick(View view) { setResult(2); finish(); }

    public class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 198));
            loadingLayout.setVisibility(View.GONE);

            if (url.startsWith(StringDecoder.decode(new byte[]{}, 9)) || url.startsWith(StringDecoder.decode(new byte[]{}, 158))) { return false; }

            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 255), uri);
                startActivity(intent);
                return true;
            } catch (Exception e) { }
            return false;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // Errors from sub-resources such as images or scripts are ignored, so only a failed
            // main page brings up the error overlay.
            if (request != null && !request.isForMainFrame()) { return; }
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 37) + error);
            // The flag must be set before the replacement loads below: they fire onPageStarted,
            // which hides the overlay, and onPageFinished then shows it again because errorFlag is
            // 1.
            errorFlag = 1;

            if (progressView != null) { progressView.setVisibility(View.GONE); }
            if (webView != null) {
                // Two loads follow: first a decoded address, then one built from the appender's
                // text plus a decoded suffix.
                webView.loadUrl(StringDecoder.decode(new byte[]{}, 31));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendText(new byte[]{}, 183, builder, "");
                WebViewActivity.this.webView.loadUrl(builder.append(StringDecoder.decode(new byte[]{}, 152)).toString());
            }

            if (loadingLayout != null) { loadingLayout.setVisibility(View.VISIBLE); }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            StringBuilder builder = new StringBuilder();
            String message = StringAppender.composeWithText(new byte[]{}, 201, builder, description);
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 236), message);
            errorFlag = 1;

            if (progressView != null) { progressView.setVisibility(View.GONE); }
            if (webView != null) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, 171));
                StringBuilder builder1 = new StringBuilder();
                StringAppender.appendText(new byte[]{}, 136, builder1, "");
                WebViewActivity.this.webView.loadUrl(builder1.append(StringDecoder.decode(new byte[]{}, 242)).toString());
            }

            if (loadingLayout != null) { loadingLayout.setVisibility(View.VISIBLE); }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 25));
            if (progressView != null) { progressView.setVisibility(View.GONE); }
            // Re-shows the overlay after a replacement load that follows an error, because
            // onPageStarted hid it.
            if (errorFlag == 1) { if (loadingLayout != null) { loadingLayout.setVisibility(View.VISIBLE); } }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 35));
            // A new page start clears a previous error overlay but does not reset errorFlag.
            loadingLayout.setVisibility(View.GONE);

            if (progressView != null) { progressView.setVisibility(View.VISIBLE); }
        }

    }

    public class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            StringBuilder builder = new StringBuilder();
            String message = StringAppender.buildWithInt(new byte[]{}, 173, builder, newProgress);
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 64), message);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            StringBuilder builder = new StringBuilder();
            String message = StringAppender.composeWithText(new byte[]{}, 164, builder, title);
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 24), message);
            String oldTitle = WebViewActivity.this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 185));
            TextView titleView = WebViewActivity.this.findViewById(R.id.w3x);
            // The page's title replaces the header only when the intent extra read here is missing
            // or empty.
            if (oldTitle == null || oldTitle.length() == 0) { titleView.setText(title); }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 92));

            // Any earlier pending callback is overwritten by the new one.
            fileCallback = filePathCallback;

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 239));
            intent.addCategory(StringDecoder.decode(new byte[]{}, 5));
            intent.setType(StringDecoder.decode(new byte[]{}, 233));
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, 242)), FC_REQUEST_CODE);
            // Returning true tells the WebView that fileCallback will be answered later, in
            // onActivityResult.
            return true;

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
            StringBuilder logBuilder = new StringBuilder();
            String logMessage = StringAppender.buildWithText(new byte[]{}, 8, logBuilder, message);
            Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 145), logMessage);
            // Shows the alert as a native dialog titled and labelled by system language.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            String alertTitle = StringDecoder.decode(new byte[]{}, 103);
            String confirmText = StringDecoder.decode(new byte[]{}, 62);
            String systemLang = WebViewActivity.this.getResources().getConfiguration().locale.getLanguage();
            if (!systemLang.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 176))) { alertTitle = StringDecoder.decode(new byte[]{}, 100); confirmText = StringDecoder.decode(new byte[]{}, 51); }

            builder.setTitle(alertTitle).setMessage(message).setPositiveButton(confirmText, null);
            // The key listener consumes every key, back included, and setCancelable(false) blocks
            // outside taps, so only the confirm button closes the dialog.
            builder.setOnKeyListener(new ChromeKeyListener());
            builder.setCancelable(false);
            builder.create().show();

            // The alert is confirmed at once, so the page's script continues without waiting for
            // the user to press the button.
            result.confirm();
            return true;
        }

    }

    public final class JsInterface {
    }

    public class DownloadHandler implements DownloadListener {
        public String downloadUrl;
        public Dialog dialog;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            downloadUrl = url;
            if (dialog == null || !dialog.isShowing()) {
                String downloadTitle = StringDecoder.decode(new byte[]{}, 184);
                String downloadMessage = StringDecoder.decode(new byte[]{}, 53);
                String yesText = StringDecoder.decode(new byte[]{}, 223);
                String noText = StringDecoder.decode(new byte[]{}, 164);
                String systemLang = WebViewActivity.this.getResources().getConfiguration().locale.getLanguage();
                if (!systemLang.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 119))) { downloadTitle = StringDecoder.decode(new byte[]{}, 73); downloadMessage = StringDecoder.decode(new byte[]{}, 139); yesText = StringDecoder.decode(new byte[]{}, 196); noText = StringDecoder.decode(new byte[]{}, 155); }

                // Both button listeners receive this handler instance.
                dialog = new AlertDialog.Builder(WebViewActivity.this).setTitle(downloadTitle).setMessage(downloadMessage).setPositiveButton(yesText, new SubmitClickListener(this)).setNegativeButton(noText, new ResetClickListener(this)).show();
                // Touches outside the dialog do not close it, so the user must pick one of the two
                // buttons.
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendInt(new byte[]{}, 12, builder, requestCode);
        String message = StringAppender.appendAndBuild(new byte[]{}, 43, builder);
        Logger.verboseFormatArgs(StringDecoder.decode(new byte[]{}, 35), message);
        // With RESULT_OK, only a chooser result for FC_REQUEST_CODE is delivered: the single
        // returned Uri is wrapped in a one-element array, or null is sent when no data came back.
        if (resultCode == RESULT_OK) {
            if (requestCode != FC_REQUEST_CODE || fileCallback == null) { return; }
            Uri result = data == null ? null : data.getData();
            fileCallback.onReceiveValue(result == null ? null : new Uri[]{result});
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, null is sent whatever the request code, which ends the page's pending
            // file request without a file.
            if (fileCallback == null) { return; }
            fileCallback.onReceiveValue(null);
        } else { return; }
        // Clearing the callback after it is answered makes sure each callback receives only one
        // result.
        fileCallback = null;
    }

}
