package app.media.listeners;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriStateRouter implements Consumer<Uri> {
    public static final UriStateRouter INSTANCE = new UriStateRouter();

    @Override
    public void accept(@androidx.annotation.NonNull Uri uri) {
        // Reading the companion makes sure the host class is initialised.
        PlayerHost.Companion companion = PlayerHost.Companion;
    }
}
