/*
 * ResultListener whose implementations also supply a typed value through getValue().
 */
package app.ui.base;

public abstract class ResultAdapter<T> implements ResultListener {

    public abstract T getValue();
}
