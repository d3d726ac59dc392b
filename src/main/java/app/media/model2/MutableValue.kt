package app.media.model2

/**
 * A value holder that can be set later (see app.ads.state.impl.observable.ObservableValue).
 */
interface MutableValue<T>
