/*
 * Consumes a result value for an app-info fragment: it casts the value to a ResultEvent, reads the
 * event's status ordinal and the package name from the fragment's view model, and may log a
 * decoded message with that package name and report an event for the package to EventTracker. All
 * the work in accept runs as a state machine. A state string is hashed and mixed with fixed
 * constants, and the result picks the next step, which then sets a new state. Two nested machines
 * compare the status ordinal against 3 and 4 before handing control back to the outer loop. Which
 * steps run, and in what order, depends only on the state strings each step assigns.
 */
package app.decode.handler

import com.stats.events.EventTracker
import app.media.model2.ResultConsumer
import app.media.result.ResultEvent
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class Resource : ResultConsumer<Any?> {

    /**
     * Set once by the constructor from a non-null argument; accept reaches
     * viewModel.appInfo.packageName through it.
     */
    val fragment: AppInfoFragment?

    constructor(fragment: AppInfoFragment){
        this.fragment = fragment
    }

    /**
     * Every call starts from fresh locals, so nothing carries over between calls except the
     * fragment field. The only normal exit is the return case; a failed cast or a null hit by !!
     * throws instead.
     */
    override fun accept(value: Any?) {
        var statusOrdinal = 0
        var state = ""
        var message: String? = null
        var packageName: String? = null
        var event: ResultEvent? = null
        var target: AppInfoFragment? = null
        // Flattened control flow: the hash of the current state string selects the next step.
        dispatch@ while (true){
            // The selector is the state string's hash XORed with four constants. A value that
            // matches no case falls to else and repeats the loop with the same state, so a state
            // with no matching case never leaves the loop.
            when (state.hashCode() xor 0x33c xor 0x1ea xor 0x29e xor 0x8a0ba07c.toInt()) {
                -1486811328 -> state = ""
                -1376910559 -> {
                    target = this.fragment
                    state = ""
                }
                -1297387788 -> {
                    // event!! throws NullPointerException if the cast step has not run yet or if
                    // value was null.
                    statusOrdinal = event!!.status.ordinal
                    state = ""
                }
                -1188913002 -> {
                    // A nested machine with its own state tests whether the status ordinal is 4.
                    // It leaves only by setting the outer state and continuing the dispatch loop.
                    var innerState = ""
                    statusFour@ while (true) {
                        when (innerState.hashCode() xor 0x59887633) {
                            -886826588 -> {
                                var branchState = ""
                                while (true) {
                                    when (branchState.hashCode() xor 0x1c199d96) {
                                        -1505062376 -> branchState = ""
                                        -1316217104 -> {
                                            innerState = ""
                                            continue@statusFour
                                        }
                                        // Picks the next branch state by whether the ordinal
                                        // equals 4; both exit arms then return to the middle loop
                                        // with a new inner state.
                                        1600835620 -> branchState = if (statusOrdinal != 4) "" else ""
                                        1656817952 -> {
                                            innerState = ""
                                            continue@statusFour
                                        }
                                        else -> continue
                                    }
                                }
                            }
                            270129638 -> {
                                state = ""
                                continue@dispatch
                            }
                            1233427461 -> {
                                state = ""
                                continue@dispatch
                            }
                            1823790455 -> innerState = ""
                            else -> continue@statusFour
                        }
                    }
                }
                -756922505, -664922356 -> state = ""
                -638627820 -> {
                    // target!! needs the step that copies the fragment into target to have run
                    // earlier.
                    packageName = target!!.viewModel.appInfo.packageName
                    state = ""
                }
                -432226977 -> state = ""
                -411678408 -> {
                    // Decodes the message text that the later Logger.log call receives.
                    message = TextDecoder.decode(byteArrayOf(), 23)
                    state = ""
                }
                -297023819 -> state = ""
                252480825 -> {
                    // message and packageName are still null here unless their steps ran first.
                    Logger.log(byteArrayOf(), 20, message, packageName)
                    state = ""
                }
                871067994 -> state = ""
                1234039349 -> state = ""
                1241632278 -> {
                    // A non-null value of another type throws ClassCastException here; null passes
                    // through as a null event.
                    event = value as ResultEvent?
                    state = ""
                }
                1340815195 -> {
                    // Reports an event under the package name, with a one-entry map built from two
                    // decoded strings.
                    EventTracker.track(
                        target!!.viewModel.appInfo.packageName,
                        mapOf(StringDecoder.decode(byteArrayOf(), 86) to TextDecoder.decode(byteArrayOf(), 248))
                    )
                    state = ""
                }
                // Has the same shape as the status-4 machine, but compares the ordinal against 3.
                1461067789 -> {
                    var innerState = ""
                    statusThree@ while (true) {
                        when (innerState.hashCode() xor 0xd599547a.toInt()) {
                            -2080646903 -> innerState = ""
                            -1330261092 -> {
                                var branchState = ""
                                while (true) {
                                    when (branchState.hashCode() xor 0xd944fac2.toInt()) {
                                        -1458808777 -> {
                                            innerState = ""
                                            continue@statusThree
                                        }
                                        -499734167 -> branchState = ""
                                        178911131 -> {
                                            innerState = ""
                                            continue@statusThree
                                        }
                                        // Picks the next branch state by whether the ordinal
                                        // equals 3.
                                        749965438 -> branchState = if (statusOrdinal != 3) "" else ""
                                        else -> continue
                                    }
                                }
                            }
                            -263826969 -> {
                                state = ""
                                continue@dispatch
                            }
                            2008783080 -> {
                                state = ""
                                continue@dispatch
                            }
                            else -> continue@statusThree
                        }
                    }
                }
                1768883555 -> state = ""
                // The only case that ends accept without an exception.
                1820757474 -> return
                else -> continue@dispatch
            }
        }
    }

}
