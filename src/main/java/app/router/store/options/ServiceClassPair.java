/*
 * Pairs a host class with a service class, each returned by its own getter.
 */
package app.router.store.options;

public interface ServiceClassPair {

    Class<?> getHostClass();
    Class<?> getServiceClass();
}
