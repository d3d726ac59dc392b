/*
 * BaseScreenFragment subclass that returns a decoded route type and has an empty view cache clear.
 */
package app.settings.secondary;

import app.ui.dialog.loader.BaseScreenFragment;

import com.owh.r.StringDecoder;

public final class SecondaryTitleItem extends BaseScreenFragment {

    @Override
    public String getRouteType() {
        // Unlike its sibling screens, this one passes a one-byte array to the decoder.
        return StringDecoder.decode(new byte[]{51}, 32);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
