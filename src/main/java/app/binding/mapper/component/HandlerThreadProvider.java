/*
 * Returns the HandlerThread held in the static ThreadHolder.handlerThreadLazy, so every instance
 * yields the same thread rather than one taken from the bundle.
 */
package app.binding.mapper.component;

import android.os.HandlerThread;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.binding.lib.mapper.runtime.component.ThreadHolder;
import javax.inject.Provider;

public final class HandlerThreadProvider implements Provider {

  public final ProviderBundle component;

  public HandlerThreadProvider(ProviderBundle serviceModule) {
    this.component = serviceModule;
  }

  @Override
  public Object get() {
    // This fails fast on a null bundle, even though the thread does not come from it.
    Objects.requireNonNull(this.component);
    HandlerThread hT = ThreadHolder.handlerThreadLazy.getValue();
    return Objects.requireNonNull(hT, StringDecoder.decode(new byte[] {}, 101));
  }
}
