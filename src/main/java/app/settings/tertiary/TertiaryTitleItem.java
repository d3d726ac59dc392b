/*
 * BaseScreenFragment subclass that turns on the loading indicator, returns a decoded route type
 * and leaves the view cache clear empty.
 */
package app.settings.tertiary;

import com.owh.r.StringDecoder;
import app.ui.dialog.loader.BaseScreenFragment;

public final class TertiaryTitleItem extends BaseScreenFragment {

    @Override
    public boolean shouldShowLoading() {
        return true;
    }
    @Override
    public String getRouteType() {
        return StringDecoder.decode(new byte[]{}, 184);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
