package app.sheet.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.background.workscheduler.WorkScheduler;
import app.core.network.session.callbacks.LocationRepository;
import app.core.network.session.callbacks.SearchRepository;
import app.databinding.item.RefreshBinding;
import app.feed.state.FeedViewModel;
import app.geo.model.address.GeoAddress;
import app.main.ui.screen.home.behavior.SheetBehaviorCallback;
import app.weather.speech.SpeechState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The weather sheet page: the header (ModeFragment) over the region page, under a pull-to-refresh layout, with a
 * bottom sheet that dims the page as it is pulled up. It shows the place that LocationRepository holds as selected:
 * a place without coordinates is looked up first ({@link #loadItemDetails}). Its header comes last: it needs the
 * screen's weather model (FeedViewModel).
 */
public class BaseListFragment extends Fragment {

    /** The places of {@link SpeechState}'s values in the page's switch (1: content at the top, 2: below the bars). */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$weather$speech$SpeechState;

        static {
            int[] map = new int[SpeechState.values().length];
            map[SpeechState.TOP.ordinal()] = 1;
            map[SpeechState.BELOW_BARS.ordinal()] = 2;
            $SwitchMap$app$weather$speech$SpeechState = map;
        }
    }

    private RefreshBinding binding;

    private SheetModel viewModel;

    /** Set once the sheet is pulled over half way; cleared when it goes back. */
    private boolean isRetrying;

    private boolean isEmpty = true;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public RefreshBinding getBinding() {
        return binding;
    }

    public SheetModel getViewModel() {
        return viewModel;
    }

    public boolean isRetrying() {
        return isRetrying;
    }

    public void setRetrying(boolean retrying) {
        isRetrying = retrying;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = RefreshBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(SheetModel.class);

        BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) binding.sheetView.getLayoutParams()).setBehavior(behavior);
        behavior.addBottomSheetCallback(new SheetBehaviorCallback(behavior, new SheetCallbackImpl(this)));

        binding.swipeRefresh.setOnRefreshListener(() -> WorkScheduler.scheduleSync(requireContext(), 0L));

        viewModel.isRefreshing.observe(getViewLifecycleOwner(), new DismissObserver<>(this));
        viewModel.getSpeechState().observe(getViewLifecycleOwner(), new MarginObserver<>(this));
        SearchRepository.headerModelLiveData.observe(getViewLifecycleOwner(), new RefreshObserver(this));
        LocationRepository.INSTANCE.getSelectedItem().observe(getViewLifecycleOwner(), new SheetStateObserver<>(this));

        view.post(new AttachFragmentRunnable(this));
        showHeader();
    }

    /**
     * Puts the header (ModeFragment) over the page, with the screen's weather model: the header's retry asks this
     * page for a refresh, and the header follows how far the sheet is pulled up.
     */
    private void showHeader() {
        FeedViewModel feed = new ViewModelProvider(requireActivity()).get(FeedViewModel.class);
        viewModel.getZoomState().observe(getViewLifecycleOwner(), feed.getErrorMessage()::setValue);
        feed.isRefreshing().observe(getViewLifecycleOwner(), viewModel.isRefreshing::setValue);
        if (getChildFragmentManager().findFragmentById(binding.header.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.header.getId(), new ModeFragment(feed, ModeFragment.DEFAULT_TYPE))
                    .commitNow();
        }
    }

    /** Shows [address]: looks its coordinates up when it has none, then hands it on. */
    public void loadItemDetails(@NonNull GeoAddress address) {
        LoadObservableFunction lookup = new LoadObservableFunction(address);
        disposables.add(Observable.just(address)
                .flatMap(value -> (ObservableSource<GeoAddress>) lookup.apply(value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdInitListener(this), new FragmentErrorConsumer(this)));
    }

    /** Reports the page's action and opens its route ({@link ReportAction}). */
    public void reportActionOrRerender() {
        new ReportAction(this).invoke();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
