/*
 * Drawer tab of type 1603, giving the TabItem base its type code, event name, drawable resource ID
 * and fragment stream.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import com.owh.r.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;

public final class NavItem1603 extends TabItem {
  @Override
  public int getType() {
    return 1603;
  }

  @Override
  public String getEventName() {
    // An inherited tag that is null or empty is replaced by a decoded default name; otherwise the
    // tag itself is the event name.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 199) : tag;
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_1603;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable<Fragment> fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 92));
  }

  @Override
  public void track() {

  }
}
