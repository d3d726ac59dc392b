package app.cache.state;

import app.ui.base3.BaseViewModel;

public final class CacheViewModel extends BaseViewModel {


}
