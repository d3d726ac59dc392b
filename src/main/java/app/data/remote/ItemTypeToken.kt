/*
 * Captures ApiResponse<RankConfig> as a runtime Type that Gson can deserialize into.
 */
package app.data.remote

import com.google.gson.reflect.TypeToken
import app.config8.RankConfig
import app.sync.model.ApiResponse

internal class ItemTypeToken : TypeToken<ApiResponse<RankConfig>>()
