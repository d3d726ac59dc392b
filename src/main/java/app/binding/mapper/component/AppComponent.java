/*
 * Read-only access to application-wide objects: the context, a Gson instance, the startup
 * initializer and the Application.
 */
package app.binding.mapper.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.ui.base.StartupInitializer;

public interface AppComponent {

  Context getContext();

  Gson getGson();

  StartupInitializer getComponent();

  Application getApplication();

}
