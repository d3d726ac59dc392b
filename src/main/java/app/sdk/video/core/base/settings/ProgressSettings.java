package app.sdk.video.core.base.settings;

/** The video settings the content SDK keeps from the last feed answer. */
public class ProgressSettings {
    public String videoUrl;
    public int videoWidth = -1;
    public int videoHeight = -1;
    public long videoDuration;
}
