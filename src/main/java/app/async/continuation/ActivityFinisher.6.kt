/*
 * Finishes the host activity, preferring BaseActivity2's finishActivity over the plain platform
 * finish.
 */
package app.async.continuation

import app.ui.base.BaseActivity2
import app.ui.base.BaseBindingFragment

class ActivityFinisher: BaseBindingFragment() {

    fun finishActivity(){
        val basePActivity = activity as? BaseActivity2
        if (basePActivity!=null){
            basePActivity.finishActivity()
        }else{
            // Does nothing when the fragment has no attached activity.
            activity?.finish()
        }
    }

    companion object
}
