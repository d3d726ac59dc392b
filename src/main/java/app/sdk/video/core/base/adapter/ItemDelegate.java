/*
 * Abstract per-item-type binder: isForItem picks the items it handles, bindViewHolder fills the
 * holder, and onItemBound is an optional no-op hook.
 */
package app.sdk.video.core.base.adapter;

public abstract class ItemDelegate {
    public abstract void bindViewHolder(BaseViewHolder2 holder, Object item, int position);

    public abstract boolean isForItem(Object item, int position);

    public abstract Object getItemKey();

    public void onItemBound(BaseViewHolder2 holder, Object item, int position) {
    }
}
