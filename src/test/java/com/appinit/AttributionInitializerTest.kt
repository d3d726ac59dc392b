package com.appinit

import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.binding.generated.AppInitializer
import app.cache.reader.MetaDataReader
import app.cache.reader.PriorityProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The attribution module is one of the app's start-up modules; it waits for the privacy agreement and
 * then asks the attribution service once, no longer listening.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionInitializerTest {

    private val privacy = AppInitializer.privacyAgreedLiveData
    private val privacyBefore = privacy.value

    private fun observers(): List<Any> {
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(privacy) as SafeIterableMap<Any, Any>).map { it.key }
    }

    /** The pages of earlier tests stay alive and watch the same setting: they are no part of this test. */
    @Before
    fun dropEarlierPagesObservers() {
        @Suppress("UNCHECKED_CAST")
        observers().forEach { privacy.removeObserver(it as Observer<in Boolean?>) }
    }

    @After
    fun restorePrivacy() {
        if (privacy.value != privacyBefore) privacy.value = privacyBefore
    }

    private fun isObserving(module: AttributionInitializer): Boolean = observers().any { it === module.observer }

    @Test
    fun theAppStartsTheModuleFromItsManifest() {
        RuntimeEnvironment.getApplication()
        assertTrue(MetaDataReader.instance.providers!!.any { it is AttributionInitializer })
    }

    @Test
    fun listensUntilThePrivacyPolicyIsAgreed() {
        privacy.value = false
        val module = Class.forName(AttributionInitializer::class.java.name)
            .getDeclaredConstructor().newInstance() as PriorityProvider
        val app = RuntimeEnvironment.getApplication()
        module.onAppCreateWithContext(app, app, true)
        module as AttributionInitializer

        assertTrue(isObserving(module))

        privacy.value = true

        assertFalse(isObserving(module))
    }
}
