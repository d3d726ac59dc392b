/*
 * Keeps one LiveData per config domain (account, items, profile, detail) in a lazily created
 * process-wide singleton and refreshes each domain through one shared StateFactory. The account,
 * profile and detail refreshes share one chain: an optional first fetch, then a second fetch whose
 * outcome is recorded in an expiry policy and saved when valid, then a fallback tried only when no
 * valid response is held yet. Each then picks a single result, posts it on the main thread,
 * reports failures to SyncReporter and stores the result in SettingsHolder. The items refresh has
 * no fallback step, and the load and reload methods return data without posting anything.
 */
package app.network.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.refresh.CacheExpiryPolicy
import app.cache.refresh.DetailExpiryPolicy
import app.cache.refresh.ExpiryPolicyFallback
import app.cache.refresh.TimedResult
import app.config8.AdConfig
import app.config8.DisplayFlags
import app.config8.KeyValueBundle
import app.config8.RankConfig
import app.config8.ReportEvent
import app.config7.SettingsHolder
import app.prefs.PrefStore
import app.report.SyncReporter
import app.strings.builder.StringAppender
import app.strings.cipher.TextCipher
import app.sync.model.ApiResponse
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.timesync.NetworkClock

/**
 * Keeps the latest [ApiResponse] of each config domain in a [LiveData] and
 * refreshes it through the remote source.
 *
 * Each `refresh*` method first tries a regular fetch (skipped when `force`
 * is set), then a second fetch, and, if that fails too, a fallback. The
 * chosen response is posted to the domain's [MutableLiveData] on the main
 * thread when nothing is cached yet or when the response is valid.
 */
class SessionRepository private constructor() {

    /**
     * Created on first use and shared by every domain method, so all fetch, save and fallback
     * calls go through this one instance.
     */
    val remoteApi: StateFactory by lazy { StateFactory() }

    companion object {
        /**
         * The constructor is private, so this lazy value is the only SessionRepository, and every
         * caller shares the same LiveData fields.
         */
        private val instance by lazy { SessionRepository() }

        init {
            StringDecoder.decode(byteArrayOf(), 42)
        }

        /**
         * Marked JvmStatic so Java code can call SessionRepository.getInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun getInstance(): SessionRepository = instance
    }

    // ═════ ACCOUNT DOMAIN ════════════════════════════════════════════════
    private val accountMutable = MutableLiveData<ApiResponse<AdConfig>>()
    /**
     * Reads the LiveData's current value, which changes only through the main-thread assignment in
     * refreshAccount.
     */
    val accountResource: ApiResponse<AdConfig>? get() = accountMutable.value
    /**
     * Exposes the mutable holder as read-only, so observers cannot post values themselves.
     */
    val accountLiveData: LiveData<ApiResponse<AdConfig>> = accountMutable
    val account: AdConfig? get() = accountResource?.data

    /**
     * Returns true only when a non-failing response was chosen; a null result means every attempt
     * failed or was skipped.
     */
    suspend fun refreshAccount(force: Boolean): Boolean {
        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 116) + force)

        var firstResponse: ApiResponse<AdConfig>? = null
        var secondResponse: ApiResponse<AdConfig>? = null
        var fallbackResponse: ApiResponse<AdConfig>? = null

        // With force set, the first fetch is skipped and firstResponse stays null, so the second
        // fetch below always runs.
        if (!force) {
            firstResponse = remoteApi.fetchAppConfigs()
            SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 15), TextCipher.decode(byteArrayOf(), 75) + firstResponse)
        }

        // Runs when the first fetch was skipped (null) or failed; a valid first response skips the
        // second fetch and the fallback.
        if (firstResponse?.isFailure() != false) {
            val attemptResponse = remoteApi.fetchAppConfig()
            secondResponse = attemptResponse
            val validAttempt = !attemptResponse.isFailure()
            // Recorded for every second attempt, valid or not, stamped with the wall-clock time of
            // the attempt.
            CacheExpiryPolicy.record(TimedResult(System.currentTimeMillis(), validAttempt))

            if (validAttempt) {
                val saved = remoteApi.saveAppConfig(attemptResponse)
                SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 184) + saved)
            } else if (accountResource?.isFailure() == false) {
                SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 74))
            } else {
                val elapsedMs = NetworkClock.getInstance().getOffsetMillis()
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 155, builder, elapsedMs)
                SettingsHolder.log(
                    TextCipher.decode(byteArrayOf(), 224),
                    builder.append(StringDecoder.decode(byteArrayOf(), 179)).append(180000L).toString()
                )

                // The remote fallback runs only when the clock offset is at least 180000; below
                // that, a local response with code -1 is built and no network call is made.
                fallbackResponse = if (elapsedMs >= 180000L) {
                    remoteApi.getAppConfig()
                } else {
                    ApiResponse(-1, StringDecoder.decode(byteArrayOf(), 141))
                }
            }
        }

        // Prefer a valid second fetch, then a valid first attempt, then a valid fallback.
        val response = when {
            // Example: force=false, the first fetch fails, the second fails and the cache is
            // valid. The fallback was never tried, so the result is null, nothing is posted,
            // failure is reported and false is returned.
            secondResponse?.isFailure() == false -> secondResponse
            // True when firstResponse is null or failed; only a non-failing fallback is accepted
            // here, and its use is flagged to SyncReporter.
            firstResponse?.isFailure() != false ->
                if (fallbackResponse?.isFailure() == false) {
                    SyncReporter.markAccountFallbackUsed()
                    fallbackResponse
                } else {
                    null
                }
            else -> firstResponse
        }

        // The when above yields only null or a non-failing response, so a null result is posted
        // only while nothing is cached; otherwise a failed refresh keeps the previous value.
        if (accountResource == null || response?.isFailure() == false) {
            // The LiveData value setter must run on the main thread, hence the switch from the
            // caller's dispatcher.
            withContext(Dispatchers.Main) { accountMutable.value = response }
        }

        // Reports whenever no response was chosen or its success flag is not true, substituting
        // decoded defaults for an absent response or a null message.
        if (response?.success != true) {
            val secondMessage = if (secondResponse == null) {
                StringDecoder.decode(byteArrayOf(), 170)
            } else {
                secondResponse.message ?: TextCipher.decode(byteArrayOf(), 150)
            }
            val fallbackMessage = if (fallbackResponse == null) {
                StringDecoder.decode(byteArrayOf(), 233)
            } else {
                fallbackResponse.message ?: TextCipher.decode(byteArrayOf(), 48)
            }
            SyncReporter.reportAccountFailure(secondMessage, fallbackMessage)
        }

        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 79) + (response != null))
        // Stored even when the result is null, so this entry reflects the latest refresh outcome.
        SettingsHolder.put(TextCipher.decode(byteArrayOf(), 220), response)
        return response != null
    }

    /**
     * Returns the data of fetchDsrCounter directly; nothing is posted or cached here.
     */
    suspend fun loadAccount(): RankConfig? {
        val response = remoteApi.fetchDsrCounter()
        val data = response.data
        return data
    }

    // ═════ ITEMS DOMAIN ══════════════════════════════════════════════════
    private val itemsMutable = MutableLiveData<ApiResponse<ReportEvent>>()
    val itemsLiveData: LiveData<ApiResponse<ReportEvent>> = itemsMutable
    val items: ReportEvent? get() = itemsMutable.value?.data

    /**
     * Unlike the account chain, there is no fallback, and the LiveData post is gated on success or
     * isStatusOk.
     */
    suspend fun refreshItems(force: Boolean): Boolean {
        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 28), TextCipher.decode(byteArrayOf(), 31) + force)
        var response: ApiResponse<ReportEvent>? = null
        if (!force) {
            response = remoteApi.loadEvents()
            SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 201) + response?.code)
        }
        // Fetches again when the first load was skipped, returned null, or did not report success.
        if (response == null || !response.success) {
            val fetchedResponse = remoteApi.fetchEvents()
            response = fetchedResponse
            // Either flag counts as usable; only then is the timestamp written to PrefStore and
            // the events saved.
            if (fetchedResponse.success || fetchedResponse.isStatusOk) {
                PrefStore.putLong(StringDecoder.decode(byteArrayOf(), 90), System.currentTimeMillis())
                val saved = remoteApi.saveEvents(fetchedResponse)
                SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 105) + saved)
            }
        }
        // While the holder is empty, any response, even a failed one, is posted; afterwards only a
        // successful or status-ok response replaces it.
        if (itemsMutable.value == null || response?.success == true || response?.isStatusOk == true) {
            withContext(Dispatchers.Main) { itemsMutable.value = response }
        }
        SettingsHolder.trace(TextCipher.decode(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 31) + response)
        return response != null
    }

    /**
     * The result of uploadEvents is not inspected; true is returned once the call completes
     * without throwing.
     */
    suspend fun saveItems(data: List<KeyValueBundle>?): Boolean {
        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 127))
        remoteApi.uploadEvents(data)
        return true
    }

    /**
     * Calls trigger on every returned item, even when the response reports failure, and leaves
     * itemsLiveData unchanged.
     */
    suspend fun reloadItems(): Boolean {
        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 222), TextCipher.decode(byteArrayOf(), 225))
        val response = remoteApi.getAppVersions()
        response.data?.forEach { item -> item.trigger() }
        SettingsHolder.trace(TextCipher.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 62) + response)
        return response.success || response.isStatusOk
    }

    // ═════ PROFILE DOMAIN ════════════════════════════════════════════════
    private val profileMutable = MutableLiveData<ApiResponse<DisplayFlags>>()
    val profileResource: ApiResponse<DisplayFlags>? get() = profileMutable.value
    val profileLiveData: LiveData<ApiResponse<DisplayFlags>> = profileMutable
    val profile: DisplayFlags? get() = profileResource?.data

    /**
     * Follows the same chain as refreshAccount, but with the profile endpoints and
     * ExpiryPolicyFallback.
     */
    suspend fun refreshProfile(force: Boolean): Boolean {
        SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 246) + force)

        var firstResponse: ApiResponse<DisplayFlags>? = null
        var secondResponse: ApiResponse<DisplayFlags>? = null
        var fallbackResponse: ApiResponse<DisplayFlags>? = null

        if (!force) {
            firstResponse = remoteApi.getDsrCounter()
            SettingsHolder.log(TextCipher.decode(byteArrayOf(), 75), TextCipher.decode(byteArrayOf(), 99) + firstResponse?.code)
        }

        if (firstResponse == null || firstResponse.isFailure()) {
            val attemptResponse = remoteApi.fetchDisplayFlags()
            secondResponse = attemptResponse
            val validAttempt = !attemptResponse.isFailure()
            ExpiryPolicyFallback.record(TimedResult(System.currentTimeMillis(), validAttempt))

            if (validAttempt) {
                val saved = remoteApi.saveDisplayFlags(attemptResponse)
                SettingsHolder.log(TextCipher.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 9) + saved)
            } else if (profileResource?.isFailure() == false) {
                SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 74))
            } else {
                val snapshot = NetworkClock.getInstance().loadNetworkSnapshot()
                // A missing snapshot counts as 0, which is below 180000, so the local -1 response
                // is used instead of a remote fallback.
                val elapsedMs = snapshot?.getElapsedMillis() ?: 0L
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 71, builder, elapsedMs)
                SettingsHolder.log(
                    TextCipher.decode(byteArrayOf(), 26),
                    builder.append(TextCipher.decode(byteArrayOf(), 221)).append(180000L).toString()
                )

                fallbackResponse = if (elapsedMs >= 180000L) {
                    remoteApi.getActiveStatus()
                } else {
                    ApiResponse(-1, TextCipher.decode(byteArrayOf(), 225))
                }
            }
        }

        // Prefer a valid second fetch, then a valid first attempt, then a valid fallback.
        val response = when {
            secondResponse?.isFailure() == false -> secondResponse
            firstResponse?.isFailure() != false ->
                if (fallbackResponse?.isFailure() == false) {
                    SyncReporter.markProfileFallbackUsed()
                    fallbackResponse
                } else {
                    null
                }
            else -> firstResponse
        }

        // As with the account, a failed refresh leaves a cached profile in place; null is posted
        // only while nothing is cached.
        if (profileResource == null || response?.isFailure() == false) {
            withContext(Dispatchers.Main) { profileMutable.value = response }
        }

        if (response?.success != true) {
            val secondMessage = if (secondResponse == null) {
                TextCipher.decode(byteArrayOf(), 163)
            } else {
                secondResponse.message ?: TextCipher.decode(byteArrayOf(), 177)
            }
            val fallbackMessage = if (fallbackResponse == null) {
                TextCipher.decode(byteArrayOf(), 13)
            } else {
                fallbackResponse.message ?: StringDecoder.decode(byteArrayOf(), 227)
            }
            SyncReporter.reportProfileFailure(secondMessage, fallbackMessage)
        }

        SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 26) + (response != null))
        SettingsHolder.put(TextCipher.decode(byteArrayOf(), 109), response)
        return response != null
    }

    /**
     * Returns null when getDsrCounterLatest yields null or has no data; the detail LiveData is not
     * updated.
     */
    suspend fun loadDetail(): RankConfig? {
        val response = remoteApi.getDsrCounterLatest()
        return response?.data
    }

    // ═════ DETAIL DOMAIN ═════════════════════════════════════════════════
    private val detailMutable = MutableLiveData<ApiResponse<RankConfig>>()
    val detailResource: ApiResponse<RankConfig>? get() = detailMutable.value
    val detailLiveData: LiveData<ApiResponse<RankConfig>> = detailMutable
    val detail: RankConfig? get() = detailResource?.data

    /**
     * Follows the same chain as refreshAccount, except that the fallback is not gated on
     * NetworkClock.
     */
    suspend fun refreshDetail(force: Boolean): Boolean {
        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 188), TextCipher.decode(byteArrayOf(), 190) + force)

        var firstResponse: ApiResponse<RankConfig>? = null
        var secondResponse: ApiResponse<RankConfig>? = null
        var fallbackResponse: ApiResponse<RankConfig>? = null

        if (!force) {
            firstResponse = remoteApi.getDsrCounterLatest()
            SettingsHolder.log(TextCipher.decode(byteArrayOf(), 112), TextCipher.decode(byteArrayOf(), 179) + firstResponse?.code)
        }

        if (firstResponse == null || firstResponse.isFailure()) {
            val attemptResponse = remoteApi.fetchActiveFlag()
            secondResponse = attemptResponse
            val validAttempt = !attemptResponse.isFailure()
            DetailExpiryPolicy.record(TimedResult(System.currentTimeMillis(), validAttempt))

            if (validAttempt) {
                val saved = remoteApi.saveDsrCounter(attemptResponse)
                SettingsHolder.log(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 229) + saved)
            } else if (detailResource?.isFailure() == false) {
                SettingsHolder.log(TextCipher.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 199))
            } else {
                // Called unconditionally once the second attempt fails and no valid detail is
                // cached.
                fallbackResponse = remoteApi.fetchDsrCounter()
                SettingsHolder.log(TextCipher.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 51))
            }
        }

        // Prefer a valid second fetch, then a valid first attempt, then a valid fallback.
        val response = when {
            secondResponse?.isFailure() == false -> secondResponse
            firstResponse?.isFailure() != false ->
                if (fallbackResponse?.isFailure() == false) {
                    SyncReporter.markDetailFallbackUsed()
                    fallbackResponse
                } else {
                    null
                }
            else -> firstResponse
        }

        // A non-failing result replaces the cached detail; a null result is posted only while
        // nothing is cached yet.
        if (detailResource == null || response?.isFailure() == false) {
            withContext(Dispatchers.Main) { detailMutable.value = response }
        }

        if (response?.success != true) {
            val secondMessage = if (secondResponse == null) {
                TextCipher.decode(byteArrayOf(), 170)
            } else {
                secondResponse.message ?: StringDecoder.decode(byteArrayOf(), 214)
            }
            val fallbackMessage = if (fallbackResponse == null) {
                TextCipher.decode(byteArrayOf(), 45)
            } else {
                fallbackResponse.message ?: StringDecoder.decode(byteArrayOf(), 194)
            }
            SyncReporter.reportDetailFailure(secondMessage, fallbackMessage)
        }

        SettingsHolder.log(TextCipher.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 114) + (response != null))
        // Stored even when the result is null, mirroring the account and profile refreshes.
        SettingsHolder.put(TextCipher.decode(byteArrayOf(), 162), response)
        return response != null
    }
}
