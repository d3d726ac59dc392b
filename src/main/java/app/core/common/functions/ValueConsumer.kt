package app.core.common.functions

import app.media.model2.ResultConsumer

/** Receives one value of any type (the app's ResultConsumer, untyped). */
typealias ValueConsumer = ResultConsumer<Any?>
