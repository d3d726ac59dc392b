/*
 * Observer for a list fragment that maps each SpeechState to a switch index and sets the content
 * layout's top margin from it. Index 1 sets the margin to zero, and index 2 sets it to the
 * combined height of the top bar and the tab bar. A null state or any other index leaves the
 * layout unchanged.
 */
package app.sheet.callback;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.owh.r.StringDecoder;

import app.databinding.item.RefreshBinding;
import app.weather.speech.SpeechState;

public final class MarginObserver<T> implements Observer<T> {
    public final BaseListFragment owner;

    public MarginObserver(BaseListFragment baseListFragment) {
        this.owner = baseListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        SpeechState speechState = (SpeechState) value;
        // A null state maps to -1, so neither branch below runs.
        int mapped = speechState == null ? -1 : BaseListFragment.WhenMappings.$SwitchMap$app$weather$speech$SpeechState[speechState.ordinal()];
        // The first state puts the content at the top, the second pushes it below both bars.
        if (mapped == 1) {
            ViewGroup.LayoutParams layoutParams = this.owner.getBinding().contentLayout.getLayoutParams();
            if (layoutParams != null) {
                // This cast assumes the content layout sits inside a LinearLayout; any other
                // parent throws ClassCastException.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams2.topMargin = 0;
                // Setting the changed params again is what makes the new margin take effect.
                this.owner.getBinding().contentLayout.setLayoutParams(layoutParams2);
                return;
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 193));
        }
        if (mapped != 2) {
            return;
        }
        // For example, a 56 px top bar and a 48 px tab bar give a 104 px margin; bars not yet laid
        // out report 0.
        int height = this.owner.getBinding().topBar.getHeight() + this.owner.getBinding().tabBar.getHeight();
        ViewGroup.LayoutParams layoutParams3 = this.owner.getBinding().contentLayout.getLayoutParams();
        if (layoutParams3 != null) {
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
            layoutParams4.topMargin = height;
            this.owner.getBinding().contentLayout.setLayoutParams(layoutParams4);
        } else {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 252));
        }
    }
}
