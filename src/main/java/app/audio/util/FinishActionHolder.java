package app.audio.util;

import kotlin.jvm.functions.Function1;

public final class FinishActionHolder {
    public final Function1 action;

    public FinishActionHolder(Function1 action) {
        this.action = action;
    }
}
