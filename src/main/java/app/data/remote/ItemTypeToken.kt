package app.data.remote

import app.common.reflect.token.TypeToken
import app.config8.RankConfig
import app.sync.model.ApiResponse

internal class ItemTypeToken : TypeToken<ApiResponse<RankConfig>>()
