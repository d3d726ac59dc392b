/*
 * Drawer tab of type 3000 that supplies its type code, event name, drawable resource ID and
 * fragment stream; unlike the other items here it does not override track.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import com.owh.r.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;


public final class NavItem3000 extends TabItem {
  @Override
  public int getType() {
    return 3000;
  }

  @Override
  public String getEventName() {
    // Returns the inherited tag unless it is null or empty, in which case a decoded default name
    // is used.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 70) : tag;
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_3000;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 41));
  }
}
