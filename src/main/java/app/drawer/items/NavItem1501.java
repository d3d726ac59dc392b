/*
 * Drawer tab of type 1501, giving the TabItem base its type code, an event name, a drawable
 * resource ID and a fragment stream.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import com.owh.r.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;

public final class NavItem1501 extends TabItem {
  @Override
  public int getType() {
    return 1501;
  }

  @Override
  public String getEventName() {
    // A null or zero-length inherited tag falls back to a decoded default name; any other tag is
    // returned unchanged.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 132) : tag;
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_1501;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable<Fragment> fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 196));
  }

  @Override
  public void track() {

  }
}
