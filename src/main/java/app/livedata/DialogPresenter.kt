package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.reactivestreams.Publisher

/**
 * Binds Rx streams to the lifecycle of [owner]: it records the owner's lifecycle events and hands
 * out [LifecycleTransformer]s that end a stream when a given event comes.
 */
class DialogPresenter(owner: LifecycleOwner) : LifecycleEventObserver {

    private val events: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        events.onNext(event)
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }

    /** Ends the stream when [event] comes (at once if it was the last event). */
    fun <T> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> =
        LifecycleTransformer(events.filter { it == event })

    /** Ends the stream when the owner is destroyed. */
    fun <T> bindUntilDestroy(): LifecycleTransformer<T> = bindUntilEvent(Lifecycle.Event.ON_DESTROY)

    /** Ends the stream at the event that closes the state the owner is in when it is subscribed. */
    fun <T> transformer(): LifecycleTransformer<T> = LifecycleTransformer(Observable.defer {
        val end = closingEvent(events.value)
        events.filter { it == end }
    })

    private fun closingEvent(current: Lifecycle.Event?): Lifecycle.Event = when (current) {
        Lifecycle.Event.ON_START, Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
        Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
        else -> Lifecycle.Event.ON_DESTROY
    }

    /** Cuts a stream short when [stop] emits; a [Completable] is ended with a cancellation error. */
    class LifecycleTransformer<T>(private val stop: Observable<Lifecycle.Event>) :
        ObservableTransformer<T & Any, T & Any>,
        FlowableTransformer<T & Any, T & Any>,
        SingleTransformer<T & Any, T & Any>,
        MaybeTransformer<T & Any, T & Any>,
        CompletableTransformer {

        override fun apply(upstream: Observable<T & Any>): ObservableSource<T & Any> = upstream.takeUntil(stop)

        override fun apply(upstream: Flowable<T & Any>): Publisher<T & Any> =
            upstream.takeUntil(stop.toFlowable(BackpressureStrategy.LATEST))

        override fun apply(upstream: Single<T & Any>): SingleSource<T & Any> = upstream.takeUntil(stop.firstOrError())

        override fun apply(upstream: Maybe<T & Any>): MaybeSource<T & Any> = upstream.takeUntil(stop.firstElement())

        @Suppress("UNCHECKED_CAST")
        override fun apply(upstream: Completable): CompletableSource = Completable.ambArray(
            upstream,
            stop.flatMapCompletable(CancelErrorFunction.INSTANCE as Function<Lifecycle.Event, CompletableSource>)
        )
    }
}
