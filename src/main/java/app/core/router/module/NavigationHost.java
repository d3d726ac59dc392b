package app.core.router.module;

/**
 * The host that a {@link app.core.router.module.navigation.PageNavigator} opens its page in.
 */
public interface NavigationHost {
}
