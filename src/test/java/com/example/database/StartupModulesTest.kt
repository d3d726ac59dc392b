package com.example.database

import org.robolectric.RuntimeEnvironment
import app.ad.AliasResolver
import app.cache.reader.MetaDataReader
import app.core.base.storage.prefs.SharedPrefsHolder
import app.storage.MmkvStore
import com.melberen.krc.LifecycleRegistrar
import com.tencent.mmkv.MMKV
import com.torvelia.ua.ParamsInitializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start-up modules named in the manifest's meta-data: the application's start reads them, orders them by
 * priority and runs them.
 */
@RunWith(RobolectricTestRunner::class)
class StartupModulesTest {

    @Test
    fun theStartRunsTheManifestModulesInPriorityOrder() {
        RuntimeEnvironment.getApplication()
        val providers = MetaDataReader.instance.providers!!
        val names: List<Class<*>> = providers.map { it.javaClass }

        assertTrue(names.containsAll(listOf(MmkvInitTask::class.java, AppInitializer::class.java,
            LifecycleRegistrar::class.java, ParamsInitializer::class.java)))
        // the key-value store's task (highest priority) runs before the others
        assertTrue(names.indexOf(MmkvInitTask::class.java) < names.indexOf(AppInitializer::class.java))
        // it has set up MMKV and put the MMKV store behind the app's key-value holder
        assertNotNull(MMKV.getRootDir())
        assertTrue(SharedPrefsHolder.getInstance().delegate is MmkvStore)
    }

    @Test
    fun anotherProcessLeavesTheStoreAsItIs() {
        val app = RuntimeEnvironment.getApplication()
        val holder = SharedPrefsHolder.getInstance()
        holder.delegate = null

        MmkvInitTask().onAppCreateWithContext(app, app, false)

        assertFalse(holder.cachedValue is MmkvStore && holder.cachedValue != null)
    }

    @Test
    fun paramsModuleAddsItsAliasInTheMainProcessOnly() {
        val app = RuntimeEnvironment.getApplication()
        AliasResolver.aliases.clear()

        ParamsInitializer().onAppForeground(app, false)
        assertTrue(AliasResolver.aliases.isEmpty())

        ParamsInitializer().onAppForeground(app, true)
        assertFalse(AliasResolver.aliases.isEmpty())
    }
}
