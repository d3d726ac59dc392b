package app.binding.mapper.component;

import android.app.Application;
import javax.inject.Provider;

/**
 * Provides the application that the component's other dependencies are built on.
 */
public final class ApplicationDependencyProvider implements Provider<Application> {

  public final ProviderBundle component;

  public final Provider<Application> applicationSource;

  public ApplicationDependencyProvider(ProviderBundle component, Provider<Application> applicationSource) {
    this.component = component;
    this.applicationSource = applicationSource;
  }

  @Override
  public Application get() {
    return applicationSource.get();
  }
}
