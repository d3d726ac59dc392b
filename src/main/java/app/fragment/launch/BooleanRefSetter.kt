/*
 * Function object that stores each Boolean it receives into a shared BooleanRef.
 */
package app.fragment.launch

import kotlin.jvm.internal.Ref

class BooleanRefSetter(val ref: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { ref.element = value }
}
