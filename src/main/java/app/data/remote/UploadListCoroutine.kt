/*
 * Sends a list of KeyValueBundle items to the server as one JSON parameter appended to the common
 * parameters, signs the whole set and returns the resulting ApiResponse.
 */
package app.data.remote

import com.google.gson.Gson
import com.owh.r.StringDecoder
import app.network2.SignBuilder
import app.sync.model.ApiResponse
import app.config8.KeyValueBundle

internal suspend fun uploadList(repository: DataRepository, cl: List<KeyValueBundle>): ApiResponse<Any?>? {
    // toMutableList gives a new list, so adding the JSON entry leaves the common parameters
    // untouched.
    val transferKey = SignBuilder.commonParams().toMutableList()
    var frameBeat = ""
    try {
        frameBeat = Gson().toJson(cl)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // If serialization threw, the entry is still added, with an empty value.
    transferKey.add(Pair(StringDecoder.decode(byteArrayOf(), 21), frameBeat))

    // The list entry is added before signing, so sign receives it along with the common
    // parameters.
    val streamNovaData = SignBuilder.sign(transferKey)
    try {
        // await suspends until the deferred upload completes, and its failures land in the catch
        // below.
        return repository.apiService.uploadAsync(streamNovaData).await()
    } catch (e: Exception) {
        // A failed request becomes an error response carrying the exception message
        return ApiResponse(code = -1, message = e.message.toString())
    }
}
