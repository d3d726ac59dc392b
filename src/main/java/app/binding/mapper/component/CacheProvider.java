package app.binding.mapper.component;

import app.ui.base.Marker;
import com.owh.r.StringDecoder;

import java.util.Objects;

public final class CacheProvider implements oo00o0o0.ooOo0o0O.ooOo0o0O {
  public final ProviderBundle component;

  public CacheProvider(ProviderBundle provider) {
    this.component = provider;
  }

  @Override
  public Object get() {
    ProviderBundle p = this.component;
    Marker bundle = p.lazyProperty;
    return Objects.requireNonNull(bundle, StringDecoder.decode(new byte[] {}, 235));
  }
}
