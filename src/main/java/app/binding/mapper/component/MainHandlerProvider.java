/*
 * Builds a Handler bound to the main thread's Looper, so that posted work runs on the UI thread.
 */
package app.binding.mapper.component;

import android.os.Handler;
import android.os.Looper;

import com.owh.r.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class MainHandlerProvider implements Provider {
  public final ProviderBundle component;

  public MainHandlerProvider(ProviderBundle serviceModule) {
    this.component = serviceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.component);
    // A new Handler is made on every get() call, so callers that need one shared instance must
    // cache it.
    Handler handler = new Handler(Looper.getMainLooper());
    StringDecoder.decode(new byte[] {}, 44);
    return handler;
  }
}
