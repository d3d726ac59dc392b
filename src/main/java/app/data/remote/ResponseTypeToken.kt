/*
 * Captures ApiResponse<DisplayFlags> as a runtime Type, which JsonDecoder uses for parsing.
 */
package app.data.remote

import com.google.gson.reflect.TypeToken
import app.config8.DisplayFlags
import app.sync.model.ApiResponse

internal class ResponseTypeToken : TypeToken<ApiResponse<DisplayFlags>>()
