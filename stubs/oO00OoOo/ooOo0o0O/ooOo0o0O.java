// Stand-in for the dependency-injection runtime that the app's generated component (AppComponentImpl) was built
// against, under the renamed package it uses: a provider that asks its delegate once and keeps the value.
package oO00OoOo.ooOo0o0O;

public final class ooOo0o0O<T> implements oo00o0o0.ooOo0o0O.ooOo0o0O<T> {

    private oo00o0o0.ooOo0o0O.ooOo0o0O<T> delegate;

    private volatile Object value;

    private static final Object UNSET = new Object();

    public ooOo0o0O(oo00o0o0.ooOo0o0O.ooOo0o0O<T> delegate) {
        this.delegate = delegate;
        this.value = UNSET;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
