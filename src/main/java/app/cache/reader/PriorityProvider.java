/*
 * Contract for components ranked by getPriority, with optional callbacks for application lifecycle
 * and memory events; each callback defaults to doing nothing, so implementers override only the
 * ones they need.
 */
package app.cache.reader;

import android.app.Application;
import android.content.Context;

public interface PriorityProvider {
    public abstract int getPriority();
    public default void onTrimMemory(Application application, int trimLevel) {}
    public default void onAppStart(Application application) {}
    public default void onAppCreate(Application application) {}
    public default void onAppForeground(Application application, boolean firstTime) {}
    public default void onAppCreateWithContext(Application application, Context context, boolean isInitialized) {}
    public default void onLowMemory(Application application) {}
    public default void onTerminate(Application application) {}
}
