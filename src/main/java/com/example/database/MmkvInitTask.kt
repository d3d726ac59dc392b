/*
 * A startup task that, in the main process only, makes sure MMKV is initialized during
 * onAppCreateWithContext. It then makes a new MmkvStore the delegate of the shared
 * SharedPrefsHolder. Its priority comes from TaskPriority.Mmkv, and its other hooks are empty.
 */
package com.example.database

import android.app.Application
import android.content.Context
import app.core.startup.context.AppContextHolder
import app.core.base.storage.prefs.SharedPrefsHolder
import app.cache.reader.PriorityProvider
import app.core.startup.task.api.TaskPriority
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV

class MmkvInitTask : PriorityProvider {
    override fun getPriority(): Int = TaskPriority.Mmkv.VALUE

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) {
            return
        }
        // A null or empty root directory means MMKV is not yet initialized, so repeated runs skip
        // initialization; it uses AppContextHolder's context rather than the passed one.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(AppContextHolder.instance.getContext())
        }
        val sharedPrefsHolder =
            SharedPrefsHolder.Companion.getInstance()
        // The store is installed only after the MMKV initialization check above.
        sharedPrefsHolder.delegate = MmkvStore()
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAppForeground(application: Application, isMainProcess: Boolean) {
    }
}
