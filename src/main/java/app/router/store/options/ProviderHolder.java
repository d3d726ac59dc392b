/*
 * Marker interface with no methods. Singletons offers a shared instance and DEFAULT, an empty
 * implementation for any place that needs a ProviderHolder.
 */
package app.router.store.options;

public interface ProviderHolder {
    Singletons SINGLETONS = Singletons.INSTANCE;

    final class Singletons {
        public final static Singletons INSTANCE = new Singletons();
        public final static ProviderHolder DEFAULT = new DefaultProvider();

        public static final class DefaultProvider implements ProviderHolder {}
    }
}
