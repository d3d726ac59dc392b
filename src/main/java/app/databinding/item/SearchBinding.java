package app.databinding.item;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of the area search page (layout fragment_area_search,
 * app.feature.media.picker.ui.album.list.SearchFragment): title with back button, the search field with its clear
 * button, the hot areas, the area list, the search results, the locate button and the located place.
 */
public abstract class SearchBinding extends ViewOnlyBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final RecyclerView selectionList;
    @NonNull
    public final RecyclerView areaList;
    @NonNull
    public final View loadingView;
    @NonNull
    public final RecyclerView resultList;

    protected SearchBinding(View root, TextView titleText, ImageView backButton, EditText searchInput,
                            ImageView clearButton, TextView sendButton, TextView resultText, RecyclerView selectionList,
                            RecyclerView areaList, View loadingView, RecyclerView resultList) {
        super(root);
        this.titleText = titleText;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.sendButton = sendButton;
        this.resultText = resultText;
        this.selectionList = selectionList;
        this.areaList = areaList;
        this.loadingView = loadingView;
        this.resultList = resultList;
    }
}
