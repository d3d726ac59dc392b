/*
 * Abstract class with no members whose only superclass is Object.
 */
package app.base.module;

public abstract class ModuleHolder {

}
