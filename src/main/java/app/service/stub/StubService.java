package app.service.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that answers every bind with the binder its subclass sets in {@link #stub}. */
public abstract class StubService extends Service {

    protected IBinder stub;

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }
}
