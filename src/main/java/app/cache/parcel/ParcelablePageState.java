package app.cache.parcel;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class ParcelablePageState extends TransferRecord {
}
