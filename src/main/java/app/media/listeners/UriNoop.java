/*
 * A Uri consumer whose accept does nothing, so any Uri passed to it is dropped.
 */
package app.media.listeners;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

public final class UriNoop implements Consumer<Uri> {
    /**
     * Holds no state, so one instance serves every subscriber.
     */
    public static final UriNoop INSTANCE = new UriNoop();

    @Override
    public void accept(@androidx.annotation.NonNull Uri uri) {

    }
}
