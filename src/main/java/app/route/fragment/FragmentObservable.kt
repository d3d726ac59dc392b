/*
 * Wraps a single Router lookup in an Observable. Each subscription creates an emitter, hands it to
 * the observer as its disposable, and then runs the lookup synchronously on the subscribing
 * thread. The emitter resolves the path through Router navigation. It emits the Fragment and then
 * completes, or it signals an error when navigation yields no Fragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * 封装Fragment加载逻辑
 */
class FragmentObservable(val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val e = FragmentEmitter(observer)
        // onSubscribe comes before run so the observer holds the disposable first; once it is
        // disposed, the checks below suppress every event.
        observer.onSubscribe(e)
        e.run()
    }

    inner class FragmentEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val gateway = Router.getInstance().build(path).navigation() as? Fragment
            if (gateway == null) {
                if (!isDisposed) observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 122) + path + ')'))
                return
            }
            if (!isDisposed) {
                observer.onNext(gateway)   //fragment不可能为空
                observer.onComplete()
            }
        }

        override fun onDispose() {}

    }
}
