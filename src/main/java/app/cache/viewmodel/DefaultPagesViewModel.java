package app.cache.viewmodel;

import app.ui.base3.BaseViewModel;

public final class DefaultPagesViewModel extends BaseViewModel {
}
