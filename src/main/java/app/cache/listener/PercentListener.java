package app.cache.listener;

public interface PercentListener {
    void onPercentChanged(int newPercent);
}
