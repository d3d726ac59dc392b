/*
 * Logs each error from an Rx stream as a warning and then asks FirstRunDialogHelper to show its
 * dialog for the owning fragment.
 */
package app.sheet.callback

import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger
import app.lottie.ui.FirstRunDialogHelper

class FragmentErrorConsumer(val fragment: BaseListFragment) : Consumer<Throwable> {
    
         override fun accept(throwable: Throwable) {
            
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 224) + throwable)
            // The dialog is placed on the child fragment manager, and the context is supplied
            // through a lambda wrapper.
            FirstRunDialogHelper.showIfFirstRun(fragment.childFragmentManager, RequireContextLambda(fragment))
            
        }
    
}
