/*
 * Lazily created singleton holding one timestamp, which stays zero until something assigns it.
 */
package app.state;

public class StateHolder {
    public static StateHolder instance;
    public long timestamp = 0L;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }
}
