/*
 * Callback that receives an on/off active state as a boolean.
 */
package app.core.router.module.host.state;

public interface ActiveSetter {

	void setActive(boolean active);
}
