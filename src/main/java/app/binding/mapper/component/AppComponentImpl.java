package app.binding.mapper.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.ui.base.StartupInitializer;

public final class AppComponentImpl implements AppComponent {

  public AppComponentImpl(ProviderBundle sParaObj, AdClickInfo color) {
    oo00o0o0.ooOo0o0O.ooOo0o0O block = new ApplicationProvider2(sParaObj);
    this.applicationProvider = (block instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) ? (oO00OoOo.ooOo0o0O.ooOo0o0O) block : new oO00OoOo.ooOo0o0O.ooOo0o0O(
       block);
    block = new ComponentProvider(sParaObj);
    this.componentProvider = (block instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) ? (oO00OoOo.ooOo0o0O.ooOo0o0O) block : new oO00OoOo.ooOo0o0O.ooOo0o0O(block);
    block = new ApplicationContextProvider(sParaObj);
    this.contextProvider = (block instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) ? (oO00OoOo.ooOo0o0O.ooOo0o0O) block : new oO00OoOo.ooOo0o0O.ooOo0o0O(block);
    // These providers are created but not kept.
    Object handlerThread = new HandlerThreadProvider(sParaObj);
    if (handlerThread instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) {
    }
    Object mainHandler = new MainHandlerProvider(sParaObj);
    if (mainHandler instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) {
    }
    Object cache = new CacheProvider(sParaObj);
    if (cache instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) {
    }
    block = new GsonProvider(sParaObj);
    this.gsonProvider = (block instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) ? (oO00OoOo.ooOo0o0O.ooOo0o0O) block : new oO00OoOo.ooOo0o0O.ooOo0o0O(block);

    Object damnedProvider = new ApplicationDependencyProvider(sParaObj, this.applicationProvider);
    if (damnedProvider instanceof oO00OoOo.ooOo0o0O.ooOo0o0O) {
    }
  }

  public oo00o0o0.ooOo0o0O.ooOo0o0O<Application> applicationProvider;

  public oo00o0o0.ooOo0o0O.ooOo0o0O<StartupInitializer> componentProvider;

  public oo00o0o0.ooOo0o0O.ooOo0o0O<Context> contextProvider;

  public oo00o0o0.ooOo0o0O.ooOo0o0O<Gson> gsonProvider;

  @Override
  public Context getContext() {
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
      if (bundle == null) {
        throw new IllegalStateException(ProviderBundle.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(bundle, null);
    }
  }
}
