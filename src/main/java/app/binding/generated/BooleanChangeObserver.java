/*
 * A shared, stateless observer that casts each value it receives to Boolean and, when the
 * StringUtils check on that value passes, reports an event through AppInitializer.
 */
package app.binding.generated;

import androidx.lifecycle.Observer;

import app.util.text.StringUtils;
import com.owh.r.StringDecoder;

public final class BooleanChangeObserver implements Observer {
  public static final BooleanChangeObserver INSTANCE = new BooleanChangeObserver();

  @Override
  public final void onChanged(Object obj) {
    // A non-Boolean value throws ClassCastException here.
    Boolean result = (Boolean)obj;
    if(StringUtils.unboxChecked(new byte[0], 203, result)) {
      AppInitializer.INSTANCE.reportEvent(StringDecoder.decode(new byte[0], 117));
    }
  }
}
