package app.binding.mapper.component;

import android.app.Application;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;

public final class ApplicationProvider2 implements oo00o0o0.ooOo0o0O.ooOo0o0O {
  public final ProviderBundle component;

  public ApplicationProvider2(ProviderBundle c) {
    this.component = c;
  }

  @Override
  public Object get() {
    ProviderBundle p = this.component;
    StartupInitializer m = p.serviceModule;
    Application a = m.module;
    return Objects.requireNonNull(a, StringDecoder.decode(new byte[] {}, 255));
  }
}
