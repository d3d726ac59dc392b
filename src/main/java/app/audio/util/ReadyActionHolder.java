package app.audio.util;

import kotlin.jvm.functions.Function1;

public final class ReadyActionHolder {
    public final Function1 handler;

    public ReadyActionHolder(Function1 handler) {
        this.handler = handler;
    }
}
