package app.binding.mapper.component;

import android.os.HandlerThread;

import com.owh.r.StringDecoder;

import java.util.Objects;

import app.binding.lib.mapper.runtime.component.ThreadHolder;

public final class HandlerThreadProvider implements oo00o0o0.ooOo0o0O.ooOo0o0O {

  public final ProviderBundle component;

  public HandlerThreadProvider(ProviderBundle serviceModule) {
    this.component = serviceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.component);
    HandlerThread hT = (HandlerThread) ThreadHolder.handlerThreadLazy.getValue();
    return Objects.requireNonNull(hT, StringDecoder.decode(new byte[] {}, 101));
  }
}
