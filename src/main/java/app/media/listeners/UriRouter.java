package app.media.listeners;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriRouter implements Consumer<Uri> {
    public static final UriRouter INSTANCE = new UriRouter();

    @Override
    public void accept(@androidx.annotation.NonNull Uri uri) {
        // Reading the companion makes sure the host class is initialised.
        MediaHost.Companion companion = MediaHost.Companion;
    }
}
