package app.binding.mapper.component;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;

public final class ComponentProvider implements oo00o0o0.ooOo0o0O.ooOo0o0O {
  public ComponentProvider(ProviderBundle sParaObj) {
    this.component = sParaObj;
  }

  public final ProviderBundle component;

  @Override
  public Object get() {
    ProviderBundle p = this.component;
    StartupInitializer s = p.serviceModule;
    return Objects.requireNonNull(s, StringDecoder.decode(new byte[] {}, 172));
  }
}
