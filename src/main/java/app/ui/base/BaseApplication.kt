/*
 * Application base that hands startup to a lazily built initializer and passes memory and
 * termination callbacks on to each module in ModuleRegistry. The initializer is created in
 * attachBaseContext and attached to the context there. It is then asked to initialize modules in
 * onCreate, so that order must hold.
 */
package app.ui.base

import com.p.z.AppInitApplication
import lib.appinit.api.module.callback.ModuleRegistry
import lib.sdk.core.startup.launch.BaseStartupInitializer as AppLifecycleDelegate

abstract class BaseApplication : android.app.Application() {
    
    /**
     * Created on the first access of component, which happens in attachBaseContext.
     */
    private val componentLazy = lazy<AppLifecycleDelegate> {
        AppInitApplication.StartupInitializer(this)
    }
    
    val component by componentLazy
    
    

    override fun attachBaseContext(base: android.content.Context?) {
        super.attachBaseContext(base)
        // Installed before component is first touched, so the initializer's classes may come from
        // secondary dex files.
        androidx.multidex.MultiDex.install(this)
        component.attachToContext(base)
    }
    
    override fun onCreate() {
        super.onCreate()
        component.initializeModules()
    }
    
    /**
     * 通知所有已注册模块内存不足
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val delegate = component
        val registry = ModuleRegistry.getInstance()
        val application = delegate.application
        // A null module list skips the notification.
        registry.modules?.forEach { it.onLowMemory(application) }
    }
    
    /**
     * 通知所有已注册模块应用终止
     */
    override fun onTerminate() {
        super.onTerminate()
        val delegate = component
        val registry = ModuleRegistry.getInstance()
        val application = delegate.application
        registry.modules?.forEach { it.onTerminate(application) }
    }
    
    /**
     * 将内存回收级别转发给所有已注册模块
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val delegate = component
        val registry = ModuleRegistry.getInstance()
        val application = delegate.application
        registry.modules?.forEach { it.onTrimMemory(application, level) }
    }
}
