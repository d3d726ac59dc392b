package app.binding.mapper.component;

import android.app.Application;

/**
 * Provides the application that the component's other dependencies are built on.
 */
public final class ApplicationDependencyProvider implements oo00o0o0.ooOo0o0O.ooOo0o0O<Application> {

  public final ProviderBundle component;

  public final oo00o0o0.ooOo0o0O.ooOo0o0O<Application> applicationSource;

  public ApplicationDependencyProvider(ProviderBundle component, oo00o0o0.ooOo0o0O.ooOo0o0O<Application> applicationSource) {
    this.component = component;
    this.applicationSource = applicationSource;
  }

  @Override
  public Application get() {
    return applicationSource.get();
  }
}
