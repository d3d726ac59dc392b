package app.cache.parcel;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class ParcelablePageState extends TransferRecord {
    /** Whether the page's row is shown highlighted (WifiItemBinding reads it). */
    public boolean highlighted;
}
