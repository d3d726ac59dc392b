/*
 * Reacts to a Boolean LiveData change by reading the switch state from the fragment's
 * ReminderViewModel and pushing it to CacheManager's marker, AppInitializer and LogTree, so all
 * three follow the switch.
 */
package app.device.coroutine;

import androidx.lifecycle.Observer;

import app.binding.generated.CacheManager;
import app.binding4.AppInitializer;
import app.logging2.LogTree;

public final class InfoListObserver implements Observer<Boolean> {

    public final InfoListFragment fragment;
    
    @Override
    public final void onChanged(Boolean it) {
        ReminderViewModel viewModel = this.fragment.viewModelLazy.getValue();
        Boolean value = viewModel.enabledLiveData.getValue();
        // An unset LiveData counts as off.
        Boolean enabled = value == null ? Boolean.FALSE : value;
        CacheManager manager = CacheManager.INSTANCE;
        // Writes the marker only when it differs from the switch, which avoids a needless update.
        if (!(manager.hasMarker() == ((boolean) enabled))) {
            manager.setMarker(enabled);
        }
        AppInitializer loader = AppInitializer.getInstance();
        loader.initialized = ((boolean) enabled);
        LogTree logTree = LogTree.getInstance();
        logTree.setInitialized(loader.initialized);
    }


    public InfoListObserver(InfoListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
