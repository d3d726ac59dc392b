/*
 * Abstract subclass of BaseAppModule that declares no fields or methods of its own.
 */
package app.base.module;

public abstract class AbstractModuleB extends BaseAppModule {
}
