/*
 * Click listener that takes an ad view but ignores it and every click.
 */
package ad.nativebanner.view;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(View adView) {
    }

    @Override
    public void onClick(View view) {

    }
}
