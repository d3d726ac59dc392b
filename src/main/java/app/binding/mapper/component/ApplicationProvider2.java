/*
 * Returns the Application stored in the bundle's serviceModule, looking it up at each get() call.
 * A missing serviceModule or a null Application ends in NullPointerException.
 */
package app.binding.mapper.component;

import android.app.Application;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.ui.base.StartupInitializer;
import javax.inject.Provider;

public final class ApplicationProvider2 implements Provider {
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
