package ad.nativebanner.view;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(AdOpenCallback adOpenCallback) {
    }

    @Override
    public void onClick(View view) {

    }
}
