/*
 * BaseScreenFragment subclass whose route type comes from StringDecoder.decode. Its view cache
 * clear does nothing.
 */
package app.settings.primary;

import com.owh.r.StringDecoder;
import app.ui.dialog.loader.BaseScreenFragment;

public final class PrimaryTitleItem extends BaseScreenFragment {

    @Override
    public String getRouteType() {
        // Decodes again on every call, since nothing is cached.
        return StringDecoder.decode(new byte[]{}, 238);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
