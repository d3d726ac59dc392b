/*
 * Extension for a flow collector of error states that emits one ErrorState built from
 * StringDecoder.decode and a null second argument.
 */
package app.flow.collect

import app.livedata.ItemState.ErrorState
import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * file: app.flow.collect.LocationEmitter.kt
 */
suspend fun FlowCollector<ErrorState<*>>.emitLocation(){

    this@emitLocation.emit(
        ErrorState(
            StringDecoder.decode(byteArrayOf(), 15),
            null
        )
    )
}
