/*
 * Carries one download update for the task id that DownloadManager2.enqueue returned: a state plus
 * either a progress figure or a message, depending on which of the four constructors builds it.
 */
package app.download;

public class DownloadEvent {
    public int state, progress;
    public String message;
    /**
     * Must equal a key in DownloadManager2.listeners, or onMessageEvent drops the event.
     */
    public long taskId;

    public DownloadEvent(long taskId, int state, int progress, long c) {
        this.taskId = taskId;
        this.state = state;
        this.progress = progress;
    }

    public DownloadEvent(long taskId, int state, int progress, int max) {
        this.taskId = taskId;
        this.state = state;
        this.progress = progress;
    }

    public DownloadEvent(long taskId, int state, String message) {
        this.taskId = taskId;
        this.state = state;
        this.message = message;
    }

    public DownloadEvent(long taskId, int state, int code, String message) {
        this.taskId = taskId;
        this.state = state;
    }
}
