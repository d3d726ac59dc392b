/*
 * Contract for the host application as seen by a module: starting services and activities, setup
 * and teardown, debug, login and session queries, version and route info, and registering
 * listeners that take a string and an int.
 */
package app.router.store.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ModuleHost {

	void launchService(Context context, Intent intent);

	void prepare(Context context, boolean isForceQuit);

	void initialize(Context context);

	void startActivity(Context hostContext, Intent intent);

	boolean isDebug();

	void addListener(StringIntConsumer consumer);

	boolean isAvailable(Activity activity);

	boolean isLoggedIn();

	String getSessionName();

	ProviderHolder getRouteInfo();

	void clear();

	void isClosed();

	void removeListener(StringIntConsumer consumer);

	String getVersion();

	void refresh();
}
