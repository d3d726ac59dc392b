package app.binding.mapper.component;

import android.app.Application;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;

public final class ApplicationContextProvider implements oo00o0o0.ooOo0o0O.ooOo0o0O {
  public final ProviderBundle component;

  public ApplicationContextProvider(ProviderBundle provider) {
    this.component = provider;
  }

  @Override
  public Object get() {
    ProviderBundle p = this.component;
    StartupInitializer m = p.serviceModule;
    Application c = m.module;
    return Objects.requireNonNull(c, StringDecoder.decode(new byte[] {}, 152));
  }
}
