/*
 * Maps a name to another name and reports the class it targets.
 */
package app.router.store.options;

public interface NameResolver {
    String resolveName(String name);

    Class<?> getTargetClass();
}
