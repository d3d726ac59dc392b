/*
 * Keeps a media list result where observers can read it.
 */
package app.live.flow;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.media.model2.Resource;

import app.navigation.model.ParcelableModel;

import app.ui.base3.BaseViewModel;

/**
 * Houses a viewmodel for media lists
 */
public final class MediaListViewModel extends BaseViewModel {

    /**
     * Holds the latest Resource wrapping a list of ParcelableModel items, which can be set from
     * outside and observed.
     */
    public final MutableLiveData<Resource<List<ParcelableModel>>> results =
            new MutableLiveData<>();
}
