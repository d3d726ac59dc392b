/*
 * Contract for a named route step: readiness and intercept checks plus enter, leave, interrupt and
 * reset callbacks.
 */
package app.core.router.module.intercept;

public interface RouteInterceptor {

	boolean isReady();

	boolean intercept();

	void onEnter();

	void onLeave();

	void onInterrupt();

	void onReset();

	String getRouteName();
}
