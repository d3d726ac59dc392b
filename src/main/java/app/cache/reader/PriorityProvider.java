package app.cache.reader;

import android.app.Application;
import android.content.Context;

public interface PriorityProvider {
    public abstract int getPriority();
    public abstract void onTrimMemory(Application application, int trimLevel);
    public abstract void onAppStart(Application application);
    public abstract void onAppCreate(Application application);
    public abstract void onAppForeground(Application application, boolean firstTime);
    public abstract void onAppCreateWithContext(Application application, Context context, boolean isInitialized);
}
