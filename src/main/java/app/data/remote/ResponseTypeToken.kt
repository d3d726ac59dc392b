package app.data.remote

import app.common.reflect.token.TypeToken
import app.config8.DisplayFlags
import app.sync.model.ApiResponse

internal class ResponseTypeToken : TypeToken<ApiResponse<DisplayFlags>>()
