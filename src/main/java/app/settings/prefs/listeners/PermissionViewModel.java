package app.settings.prefs.listeners;

import androidx.lifecycle.ViewModel;

/**
 * What the settings host keeps while its start steps run: the step label it has reached and the range its
 * progress bar shows (from startMillis to endMillis).
 */
public class PermissionViewModel extends ViewModel {

    public long startMillis;

    public long endMillis;

    private String label = "";

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
