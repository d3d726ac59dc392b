package app.home.list;

public final class ListenerHolder {
    public final KeywordPickerFragment listener;

    public ListenerHolder(KeywordPickerFragment listener) {
        this.listener = listener;
    }
}
