package app.binding.generated;

import androidx.lifecycle.Observer;

import app.util.format.codec.DecodeUtils;
import app.util.text.codec.strings.TextDecoder;

public final class BooleanChangeObserver implements Observer {
  public static final BooleanChangeObserver INSTANCE = new BooleanChangeObserver();

  @Override
  public final void onChanged(Object obj) {
    Boolean result = (Boolean)obj;
    if(DecodeUtils.decodeBoolean(new byte[0], 203, result)) {
      AppInitializer.instance.reportEvent(TextDecoder.decode(new byte[0], 117));
    }
  }
}
