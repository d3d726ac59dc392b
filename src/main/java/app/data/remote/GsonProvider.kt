/*
 * Builds a new Gson instance on each invoke, with field names mapped through
 * AliasFieldNamingStrategy.
 */
package app.data.remote

import app.ad.config.AliasFieldNamingStrategy
import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
            .newBuilder()
            .setFieldNamingStrategy(AliasFieldNamingStrategy())
            .create()
    }
}
