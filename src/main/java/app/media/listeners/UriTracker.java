package app.media.listeners;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriTracker implements Consumer<Uri> {
    public static final UriTracker INSTANCE = new UriTracker();

    @Override
    public void accept(@androidx.annotation.NonNull Uri uri) {
        // Reading the companion makes sure the host class is initialised.
        PlaybackHost.Companion companion = PlaybackHost.Companion;
    }
}
