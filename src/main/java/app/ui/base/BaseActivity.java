/*
 * Base activity that sets up a page in order: read arguments, check access, then build views. A
 * failed check finishes the activity before initViews runs. Teardown through release() happens
 * once, in onPause when finishing or else in onDestroy, with the destroyed flag shared between the
 * two.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.base.IBase;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    public boolean destroyed;

    public AtomicReference<Object> pendingResult;

    /**
     * Starts true in the initializer and is replaced by the result of checkAccess() during
     * onCreate.
     */
    public boolean valid;

    {
        this.pendingResult = new AtomicReference<>();
        this.valid = true;
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
        valid = checkAccess();
        if (!valid) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onPause has already released, so onDestroy never calls release() a second
        // time.
        if (!destroyed) {
            destroyed = true;
            release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release early when the activity is finishing; release() runs only once.
        if (isFinishing() && !destroyed) {
            destroyed = true;
            release();
        }
    }

    /**
     * The default lets every page through; a false result finishes the activity before initViews.
     */
    public boolean checkAccess() {
        return true;
    }

    public abstract void initViews();

    public void release() {
    }

    /** Shows or hides the page's loading indicator; pages that have one override it. */
    public void showLoading(boolean show) {
    }

    public void readArguments(Bundle savedInstanceState) {
    }
}
