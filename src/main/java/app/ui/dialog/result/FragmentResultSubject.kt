/*
 * Bridges a dialog fragment to one Rx subscriber at a time. show swaps in a fresh ResultObservable
 * and either shows the fragment or, when a fragment with that tag already exists, stores a default
 * result instead. Subscribing creates the ResultEmitter that emit and dispose act on. Results
 * emitted before subscription or after disposal are dropped, and dispose completes the subscriber
 * at most once.
 */
package app.ui.dialog.result

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import app.logging.Logger
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class FragmentResultSubject<R : Any> : Disposable, LifecycleObserver {

    var observable: ResultObservable? = null

    abstract fun createResult(): R

    override fun dispose() {
        // Completes the subscriber once, then releases the subscription.
        observable?.emitter?.let {
            // compareAndSet limits onComplete to one call even if dispose runs twice.
            if (!it.isDisposed && it.completed.compareAndSet(false, true)) {
                it.observer.onComplete()
            }
            it.dispose()
        }
        Logger.logDebug(TextDecoder.decode(byteArrayOf(), 29).toString())
    }

    override fun isDisposed(): Boolean {
        // Reports disposed when no observable or subscriber exists yet.
        return observable?.emitter?.isDisposed ?: true
    }

    fun show(manager: FragmentManager, tag: String?, fragment: AppCompatDialogFragment): Observable<R> =
        ResultObservable().also { output ->
            observable?.emitter?.dispose()
            // Any earlier subscriber was disposed above without receiving onComplete.
            observable = output

            // A dialog with this tag is already present: answer with the default result instead, on subscription.
            if (manager.findFragmentByTag(tag) != null) {
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 151, builder, tag)
                val message = StringAppender.buildDecoded(byteArrayOf(), 106, builder)
                Logger.logDebug(message?.toString())
                output.pending = createResult()
            } else {
                fragment.show(manager, tag)
            }
        }

    fun emit(result: R) {
        observable?.emitter?.let {
            if (!it.isDisposed) it.observer.onNext(result)
        }
    }

    inner class ResultObservable : Observable<R>() {
        var emitter: ResultEmitter? = null

        // The default result of a show that found its dialog present, answered once the subscriber is in.
        var pending: R? = null

        public override fun subscribeActual(observer: Observer<in R>) {
            ResultEmitter(observer).also {
                emitter = it
                observer.onSubscribe(it)
            }
            // A pending default is delivered, then the whole subject is disposed, so this
            // subscriber also gets onComplete.
            pending?.let {
                emit(it)
                dispose()
            }
        }

        inner class ResultEmitter(val observer: Observer<in R>) : MainThreadDisposable() {

            /**
             * Guards onComplete so dispose delivers it at most once.
             */
            val completed = AtomicBoolean()

            /**
             * Nothing to release; dispose only marks the emitter.
             */
            public override fun onDispose() {}
        }

    }

}
