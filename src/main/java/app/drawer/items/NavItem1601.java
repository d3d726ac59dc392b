/*
 * Drawer tab of type 1601, supplying its type code, event name, drawable resource ID and fragment
 * stream, and gating its availability on the app's privacy state.
 */
package app.drawer.items;

import android.application.resources.R;

import androidx.fragment.app.Fragment;

import com.owh.r.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import app.route.fragment.FragmentObservable;
import app.tabs.model.TabItem;
import app.binding.generated.AppInitializer;

public final class NavItem1601 extends TabItem {
  @Override
  public int getType() {
    return 1601;
  }

  @Override
  public String getEventName() {
    // A null or empty tag gives a decoded default name; any other tag is returned as is.
    return tag == null || tag.length() == 0 ? StringDecoder.decode(new byte[] {  }, 224) : tag;
  }

  @Override
  public boolean isEnabled() {
    // Enabled only while AppInitializer reports privacy as not granted; once granted, this tab
    // reports itself disabled.
    return !AppInitializer.INSTANCE.isPrivacyGranted();
  }

  @Override
  public int getPosition() {
    return R.drawable.ic_nav_1601;
  }

  @Override
  public Fragment createFragment() {
    return null;
  }

  @Override
  public Observable<Fragment> fragmentStream() {
    return new FragmentObservable(StringDecoder.decode(new byte[] {  }, 233));
  }

  @Override
  public void track() {

  }
}
