package app.audio.util;

import app.common.page.sink.PageSink;

public final class EmptyPageSink implements PageSink {
    public static final EmptyPageSink INSTANCE = new EmptyPageSink();
}
