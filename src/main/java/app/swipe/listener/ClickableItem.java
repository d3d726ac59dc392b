/*
 * Extends CacheOperation with a public listener field, whose callback takes a View and a
 * ClickableItem.
 */
package app.swipe.listener;

import android.view.View;

public class ClickableItem extends CacheOperation<ClickableItem> {
    public OnItemClickListener clickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, ClickableItem item);
    }
}
