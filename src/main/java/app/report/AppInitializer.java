package app.report;

import android.app.Application;

/**
 * A report plugin that only needs the application once (SdkEntry.loadPlugin).
 */
public interface AppInitializer {

    void initialize(Application application);
}
