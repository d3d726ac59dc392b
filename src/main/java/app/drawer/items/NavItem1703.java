/*
 * Drawer tab of type 1703 that supplies its type code, event name, drawable resource ID and
 * fragment stream to the TabItem base.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import com.owh.r.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;

public final class NavItem1703 extends TabItem {
  @Override
  public int getType() {
    return 1703;
  }

  @Override
  public String getEventName() {
    // The decoded default applies only when the inherited tag is null or empty; a non-empty tag is
    // returned as is.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 255) : tag;
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_1703;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable<Fragment> fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 34));
  }

  @Override
  public void track() {

  }
}
