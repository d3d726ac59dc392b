/*
 * Hands out application-wide objects through providers that read a ProviderBundle. The constructor
 * wraps each kept provider in Dagger's DoubleCheck, so the underlying provider runs once and later
 * get() calls return the cached object. The four getters only delegate to those fields. Builder
 * checks that a bundle was supplied before it constructs anything.
 */
package app.binding.mapper.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.ui.base.StartupInitializer;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

  public AppComponentImpl(ProviderBundle bundle, AdClickInfo marker) {
    Provider block = new ApplicationProvider2(bundle);
    // A provider that is already a DoubleCheck is reused as is, not wrapped a second time.
    this.applicationProvider = (block instanceof DoubleCheck) ? (DoubleCheck) block : DoubleCheck.provider(
       block);
    block = new ComponentProvider(bundle);
    this.componentProvider = (block instanceof DoubleCheck) ? (DoubleCheck) block : DoubleCheck.provider(block);
    block = new ApplicationContextProvider(bundle);
    this.contextProvider = (block instanceof DoubleCheck) ? (DoubleCheck) block : DoubleCheck.provider(block);
    // These providers are created but not kept.
    Object handlerThread = new HandlerThreadProvider(bundle);
    if (handlerThread instanceof DoubleCheck) {
    }
    Object mainHandler = new MainHandlerProvider(bundle);
    if (mainHandler instanceof DoubleCheck) {
    }
    Object cache = new CacheProvider(bundle);
    if (cache instanceof DoubleCheck) {
    }
    block = new GsonProvider(bundle);
    this.gsonProvider = (block instanceof DoubleCheck) ? (DoubleCheck) block : DoubleCheck.provider(block);

    // This takes the wrapped applicationProvider, so that field must be assigned earlier in this
    // constructor.
    Object dependencyProvider = new ApplicationDependencyProvider(bundle, this.applicationProvider);
    if (dependencyProvider instanceof DoubleCheck) {
    }
  }

  public Provider<Application> applicationProvider;

  public Provider<StartupInitializer> componentProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public Context getContext() {
    // Nothing in the bundle is read until the first call, and a null Application at that point
    // makes ApplicationContextProvider throw NullPointerException.
    return this.contextProvider.get();
  }

  @Override
  public Gson getGson() {
    return this.gsonProvider.get();
  }

  @Override
  public StartupInitializer getComponent() {
    return this.componentProvider.get();
  }

  @Override
  public Application getApplication() {
    return this.applicationProvider.get();
  }

  public static final class Builder {
    private ProviderBundle bundle;

    public Builder applicationBindingFrame(ProviderBundle bundle) {
      this.bundle = bundle;
      return this;
    }

    public AppComponent build() {
      // Calling build() without a prior applicationBindingFrame call, or with a null bundle, fails
      // here. Otherwise it would produce a component whose providers throw later, when they read
      // serviceModule from a null bundle.
      if (bundle == null) {
        throw new IllegalStateException(ProviderBundle.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(bundle, null);
    }
  }
}
