package app.settings.primary;

import app.text.decoder.TextDecoder;
import app.ui.dialog.loader.BaseScreenFragment;

public final class PrimaryTitleItem extends BaseScreenFragment {

    @Override
    public String getRouteType() {
        return TextDecoder.decode(new byte[]{}, 238);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
