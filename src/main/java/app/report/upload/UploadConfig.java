package app.report.upload;

import app.image.base.SingletonBase;

/**
 * The upload side's settings beside {@link RemoteConfig}: {@link #text} is the notice text that the splash view's
 * info dialog shows when its own hidden text is empty ("" until the config sets it).
 */
public class UploadConfig extends SingletonBase {

    public String text = "";

    public static UploadConfig getInstance() {
        return (UploadConfig) SingletonBase.getInstance(UploadConfig.class);
    }
}
