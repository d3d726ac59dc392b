/*
 * Supplies the Application held in the bundle's serviceModule as the Context. It reads the value
 * on each get() call and throws NullPointerException, with a message from StringDecoder, when that
 * value is null.
 */
package app.binding.mapper.component;

import android.app.Application;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;
import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {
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
