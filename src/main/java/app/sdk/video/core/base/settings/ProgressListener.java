package app.sdk.video.core.base.settings;

/** Holds the content SDK's shared video settings ({@link #settings}), one for the process. */
public class ProgressListener {

    private static final ProgressListener INSTANCE = new ProgressListener();

    public final ProgressSettings settings = new ProgressSettings();

    public static ProgressListener getInstance() {
        return INSTANCE;
    }
}
