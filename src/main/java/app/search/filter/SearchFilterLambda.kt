/*
 * Looks up the device's resolved city and publishes the matching record to the view model's state.
 * Each result emitted by the repository fetch is handled separately. On success, the city is
 * compared with each record's city by substring in either direction, using the full name and two
 * split prefixes. The first match, or null, is posted to stateLiveData.
 */
package app.search.filter

import com.owh.r.StringDecoder
import app.logging.Logger
import app.network.ConfigFetchCoroutine
import app.network.Repository
import app.ipinfo.IpInfo
import app.ipinfo.EpidemicRecord
import com.owh.r.StringDecoder as TextDecoder

internal class SearchFilterLambda(
    private val viewModel: StateViewModel,
    private val items: List<EpidemicRecord>,
) {
    suspend operator fun invoke() {
        Repository.fetch(ConfigFetchCoroutine(null)).collect {
            when {
                it.isSuccess() -> {
                    Logger.verboseFormatPair(
                        TextDecoder.decode(
                            byteArrayOf(),
                            225
                        ), "${StringDecoder.decode(byteArrayOf(), 206)}${it.data}"
                    )
                    (it.data as IpInfo?)?.city?.run {
                        // An empty city posts null, so observers see no match rather than a record
                        // from an earlier emission.
                        if (this.isEmpty()) {
                            viewModel.stateLiveData.postValue(null)
                        } else {
                            // This takes the text before the first separator, or the whole city
                            // when no separator occurs.
                            val splitNoTag = this.split(StringDecoder.decode(byteArrayOf(), 233))[0]
                            val splitTag = this.split(*emptyArray<String>())[0]
                            // Post the first record whose city overlaps the resolved city name in either direction
                            items.forEach { record ->
                                if (this.contains(record.city) || record.city.contains(this) || splitNoTag.contains(
                                        record.city
                                    ) || record.city.contains(splitNoTag) || splitTag.contains(record.city) || record.city.contains(
                                        splitTag
                                    )
                                ) {
                                    /**
                                     * Only the first matching record in list order is posted. For
                                     * example, the city "Springfield City" matches a record city
                                     * of "Springfield".
                                     */
                                    viewModel.stateLiveData.postValue(record)
                                    Logger.verboseFormat(
                                        TextDecoder.decode(
                                            byteArrayOf(),
                                            79
                                        ), TextDecoder.decode(byteArrayOf(), 117)
                                    )
                                    /**
                                     * This returns only from this emission's lambda, so later
                                     * emissions from the flow are still handled.
                                     */
                                    return@collect
                                }
                            }
                            Logger.verboseFormat(
                                TextDecoder.decode(
                                    byteArrayOf(),
                                    64
                                ), StringDecoder.decode(byteArrayOf(), 170)
                            )
                            // This is reached only when no record matched any of the three city
                            // forms.
                            viewModel.stateLiveData.postValue(null)
                        }
                    } ?: kotlin.run {
                        // This covers data that is null or not an IpInfo with a city.
                        viewModel.stateLiveData.postValue(null)
                    }
                }
                // Errors are only logged and nothing is posted, so the previous state value stays.
                it.isError() -> {
                    Logger.verboseFormatPair(
                        TextDecoder.decode(
                            byteArrayOf(),
                            8
                        ), "${StringDecoder.decode(byteArrayOf(), 207)}${it.message}"
                    )
                }
                else -> {
                    // Any other status throws out of collect and out of invoke to the caller.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), 70) + it.toString())
                }
            }
        }
    }
}
