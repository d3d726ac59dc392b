/*
 * Registers a ModelClassProvider in the shared ComponentRegistry when the app is created with a
 * context, and reports priority 1. Every other lifecycle callback does nothing.
 */
package com.example.database

import android.app.Application
import android.content.Context

import com.owh.r.StringDecoder

import app.cache.reader.PriorityProvider
import app.device.ContextModule
import app.config4.ModelClassProvider
import app.databinding6.ComponentRegistry

class AppInitializer : PriorityProvider, ContextModule {
    override fun getPriority(): Int = 1
    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        // The registry key is decoded by StringDecoder at call time, so the provider is stored
        // under whatever string that decode returns.
        ComponentRegistry.instance.putArgument(StringDecoder.decode(byteArrayOf(), 198), ModelClassProvider())
    }

    override fun onAppTrimMemory(application: Application, level: Int) {}

    override fun onAppTerminate(application: Application) {}

    override fun onAppLowMemory(application: Application) {}

    override fun onAppCreate(application: Application, isMainProcess: Boolean) {}
}
