/*
 * Returns the bundle's lazyProperty Marker unchanged. It throws NullPointerException with a
 * StringDecoder message if that field is null when get() runs.
 */
package app.binding.mapper.component;

import app.ui.base.Marker;
import com.owh.r.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class CacheProvider implements Provider {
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
