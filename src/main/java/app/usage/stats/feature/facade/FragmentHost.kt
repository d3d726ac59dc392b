package app.usage.stats.feature.facade

import com.owh.r.StringDecoder as TextDecoder
import app.databinding6.ComponentRegistry
import app.core.router.module.intercept.CombinedGate
import app.core.router.module.intercept.RouteInterceptor
import com.owh.r.StringDecoder

object FragmentHost : RouteInterceptor {
   // Looked up from the component registry on first use; may be absent.
   private val trackerLazy: CombinedGate? by lazy {
      ComponentRegistry.navigate(StringDecoder.decode(byteArrayOf(),74)) as CombinedGate?
   }

   override fun intercept(): Boolean {
      return tracker?.intercept() == true
   }

   override fun getRouteName(): String? {
      // Missing gate and missing route name fall back to different defaults
      val gate = tracker ?: return TextDecoder.decode(byteArrayOf(),125)
      return gate.getRouteName() ?: StringDecoder.decode(byteArrayOf(10),229)
   }
   override fun onEnter() {
      tracker?.onEnter()
   }
   override fun onLeave() {
      tracker?.onLeave()
   }
   override fun onInterrupt() {
      tracker?.onInterrupt()
   }
   override fun onReset() {
      tracker?.onReset()
   }
   override fun isReady(): Boolean {
     return tracker?.isReady() == true
   }
   val tracker: CombinedGate? get() = trackerLazy
}
