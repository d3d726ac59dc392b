package app.swipe.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import android.content.Context;

/**
 * A popup shown under an anchor view: its content comes from a layout ({@link #layoutRes}, else {@link #layoutId});
 * {@link #show()} builds it, {@link #applyState} shows it at an anchor and places it again once the anchor is laid out
 * ({@link PopupPositioner}); back ({@link KeyDismissListener}) and, when {@link #isClickable}, a touch outside
 * ({@link SwipeTouchListener}) close it, and {@link #dismissListener} is told.
 */
public abstract class CacheOperation<T extends CacheOperation<T>> {

    public static final int GRAVITY_START = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_END = 2;

    public Context context;
    public int layoutRes;
    public int layoutId;
    public boolean isClickable = true;
    public boolean isAnimated = true;
    public boolean dismissOnTouch;
    public boolean fullScreen;
    public Object extra;
    public PopupWindow.OnDismissListener dismissListener;

    public PopupWindow popup;
    public View contentView;
    public View anchor;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int offsetX;
    public int offsetY;
    public int gravity;
    public int margin;
    public boolean rtl;
    public boolean pendingLayout;
    public int viewWidth;
    public int viewHeight;

    /** The popup that the key and touch listeners close. */
    public final CacheOperation<T> owner = this;

    /** Builds the popup from its layout; it is shown by {@link #applyState}. */
    @SuppressWarnings("unchecked")
    public T show() {
        int layout = layoutRes != 0 ? layoutRes : layoutId;
        contentView = LayoutInflater.from(context).inflate(layout, null, false);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewWidth = contentView.getMeasuredWidth();
        viewHeight = contentView.getMeasuredHeight();
        popup = new PopupWindow(contentView, width, height, isClickable);
        popup.setOutsideTouchable(isClickable || dismissOnTouch);
        popup.setClippingEnabled(!fullScreen);
        if (!isAnimated) {
            popup.setAnimationStyle(0);
        }
        popup.setTouchInterceptor(new SwipeTouchListener(this));
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new KeyDismissListener(this));
        contentView.setOnClickListener(v -> onClicked());
        popup.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        return (T) this;
    }

    /** True when the popup is built and not showing, so that it can be shown. */
    public boolean isActive() {
        return popup != null && !popup.isShowing();
    }

    /** Shows the popup under {@code anchor}, aligned by {@code gravity} and moved by {@code offset} across. */
    public void applyState(View anchor, int gravity, int offset) {
        if (popup == null) {
            show();
        }
        this.anchor = anchor;
        this.gravity = gravity;
        this.offsetX = offset;
        pendingLayout = true;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new PopupPositioner(this));
        popup.showAsDropDown(anchor, calculateX(anchor, offsetX, viewWidth, gravity), calculateY(anchor, offsetY, viewHeight, margin));
    }

    /** A tap on the popup or its anchor: an item with a click listener is told, with the popup's content. */
    public void onClicked() {
        if (this instanceof ClickableItem) {
            ClickableItem item = (ClickableItem) this;
            if (item.clickListener != null) {
                item.clickListener.onItemClick(contentView, item);
            }
        }
    }

    public View getAnchor() {
        return anchor;
    }

    public boolean hasAnchor() {
        return anchor != null;
    }

    /** The popup's offset across from the anchor's start for a popup {@code width} wide (mirrored right to left). */
    public int calculateX(View anchor, int offsetX, int width, int gravity) {
        int x;
        switch (gravity) {
            case GRAVITY_CENTER:
                x = (anchor.getWidth() - width) / 2 + offsetX;
                break;
            case GRAVITY_END:
                x = anchor.getWidth() - width + offsetX;
                break;
            default:
                x = offsetX;
                break;
        }
        return rtl ? -x : x;
    }

    /** The popup's offset down from the anchor's bottom. */
    public int calculateY(View anchor, int offsetY, int height, int margin) {
        return offsetY + margin;
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
