package app.media.loader.preload;

/** What the strategy asks of a task: 0 start it, 1 stop it. */
public class PreloadAction {

    public final ActionDialog task;
    public final int action;

    public PreloadAction(ActionDialog task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public String toString() {
        return "PreloadAction{action=" + action + ", key=" + task.media.getFileKey()
                + ", target=" + task.targetSize + '}';
    }
}
