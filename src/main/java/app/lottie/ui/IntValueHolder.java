/*
 * Immutable holder for one Integer value, which may be null.
 */
package app.lottie.ui;

public final class IntValueHolder {

    public final Integer value;

    public IntValueHolder(Integer num) {
        this.value = num;
    }
}
