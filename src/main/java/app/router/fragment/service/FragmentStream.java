/*
 * Emits fragments as an RxJava Observable, with a lifecycle owner attached through
 * attachLifecycle.
 */
package app.router.fragment.service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public interface FragmentStream {
    void attachLifecycle(LifecycleOwner activity);

    Observable<Fragment> observeFragments();
}
