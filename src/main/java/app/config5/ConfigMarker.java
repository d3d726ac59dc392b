/*
 * Empty final class whose only role is implementing the TimerCallbacks marker interface.
 */
package app.config5;

public final class ConfigMarker
        implements app.ui.timer.TimerCallbacks {
}
