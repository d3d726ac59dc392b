/*
 * Concrete, memberless base class that the five abstract module classes here extend.
 */
package app.base.module;

public class BaseAppModule {
}
