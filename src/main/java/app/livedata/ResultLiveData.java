/*
 * Observable holder whose values are ItemState wrappers of T, settable by any caller.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

public class ResultLiveData<T> extends MutableLiveData<ItemState<T>> {

}
