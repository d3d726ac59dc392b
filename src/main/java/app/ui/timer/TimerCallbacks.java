package app.ui.timer;

/** Marker interface. */
public interface TimerCallbacks {
}
