/*
 * A callback that posts a CityResult's countries to mapLiveData, or posts null when given null.
 */
package app.search.filter

import app.ipinfo.CityResult

class PageValueUpdater(val viewModel: StateViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.mapLiveData.postValue((p1 as CityResult?)?.countries)
    }
}
