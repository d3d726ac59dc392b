/*
 * Builds a Gson with default GsonBuilder settings on every get, so each call replaces the instance
 * held in GsonHolder; module serves only as the run receiver.
 */
package app.binding.mapper.component

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.owh.r.StringDecoder
import json.GsonHolder
import java.util.Objects
import javax.inject.Provider

class GsonProvider(val module: ProviderBundle): Provider<Any> {
    override fun get(): Any {
        return this.module.run {
            // The new instance is also published as the shared Gson.
            GsonBuilder().create().also { GsonHolder.gson = it }
        }.let {
            Objects.requireNonNull<Gson>(it, StringDecoder.decode(byteArrayOf(), 93))
        }
    }
}
