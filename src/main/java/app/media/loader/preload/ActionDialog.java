package app.media.loader.preload;

/**
 * A preload task: the media it fetches, the size it targets, its type (0 the play task, 1 a preload),
 * its status (0 waiting, 1 running, 2 stopped, 3 failed, 4 done), its progress (0 to 1) and the bytes
 * already cached.
 */
public class ActionDialog {

    public final Resource media;
    public final long targetSize;
    public final int taskType;
    public int status;
    public float progress;
    public long cacheSize;

    public ActionDialog(Resource media, long targetSize, int taskType) {
        this.media = media;
        this.targetSize = targetSize;
        this.taskType = taskType;
    }
}
