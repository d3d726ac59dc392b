package app.work.jobs;

import androidx.work.Constraints;

import app.media.model2.ResultConsumer;

/**
 * Consumer that accepts a constraints builder and leaves it unchanged.
 */
public final class NoOpConsumer implements ResultConsumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object result) {
        Constraints.Builder builder = (Constraints.Builder) result;
    }
}
