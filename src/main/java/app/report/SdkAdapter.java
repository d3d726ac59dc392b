package app.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * A plugin of the report core ({@link SdkEntry}): loaded by class name, kept when {@link #init} answers true,
 * then handed the app's activity lifecycle, its events and its payments.
 */
public abstract class SdkAdapter {

    public abstract boolean init(Context appContext);

    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, String eventExtend);

    public abstract void event(Context context, String eventName, HashMap<String, String> params);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void pay(double payment, String name, int count, double fee, int channel);

    public abstract void pay(double count, double channel, int merchantId);
}
