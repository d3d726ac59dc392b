/*
 * Drawer tab of type 1701; besides its type code, event name, drawable resource ID and fragment
 * stream, it resets a stored flag whenever it is tracked.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;
import app.cache.data.PrefsStore;
import com.owh.r.StringDecoder;
public final class NavItem1701 extends TabItem {

  @Override
  public int getType() {
    return 1701;
  }

  @Override
  public String getEventName() {
    // A null or empty tag yields a decoded default name; any other tag is returned unchanged.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 19) : tag;
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_1701;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable<Fragment> fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 10));
  }

  @Override
  public void track() {
    // Writes false under a decoded key in PrefsStore, so each call leaves that flag false whatever
    // its previous value.
    PrefsStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[] {  }, 1), false);
  }
}
