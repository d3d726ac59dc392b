/*
 * Returns the bundle's serviceModule StartupInitializer itself, the same object the Application
 * providers read their module field from. A null serviceModule throws NullPointerException.
 */
package app.binding.mapper.component;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;
import javax.inject.Provider;

public final class ComponentProvider implements Provider {
  public ComponentProvider(ProviderBundle bundle) {
    this.component = bundle;
  }

  public final ProviderBundle component;

  @Override
  public Object get() {
    ProviderBundle p = this.component;
    StartupInitializer s = p.serviceModule;
    return Objects.requireNonNull(s, StringDecoder.decode(new byte[] {}, 172));
  }
}
