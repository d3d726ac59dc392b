package app.settings.tertiary;

import app.text.decoder.TextDecoder;
import app.ui.dialog.loader.BaseScreenFragment;

public final class TertiaryTitleItem extends BaseScreenFragment {

    @Override
    public boolean shouldShowLoading() {
        return true;
    }
    @Override
    public String getRouteType() {
        return TextDecoder.decode(new byte[]{}, 184);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

}
