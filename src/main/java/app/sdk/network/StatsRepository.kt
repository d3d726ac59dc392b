/*
 * Keeps risk statistics in LiveData and merges danger lists from a scan config and a risk config
 * into one scored RiskConfig. The server config is read once from a JSON value in PrefsStore and
 * seeds its LiveData when the object loads. Cached stats are read again on each loadCachedStats
 * call. mergeStats posts nothing; callers hand its result to postStats.
 */
package app.sdk.network

import androidx.lifecycle.MutableLiveData
import app.common.util.text.codec.TextDecoder
import app.sdk.error.PrefsStore
import model.CachedValue
import app.sdk.network.model.DangerItem
import app.sdk.network.model.RiskConfig
import app.sdk.network.model.ScanConfig
import com.google.gson.Gson
import com.owh.r.StringDecoder

object StatsRepository {
    private val _statsLiveData = MutableLiveData<RiskConfig>()
    val publicStatsLiveData: MutableLiveData<RiskConfig> = _statsLiveData

    val serverConfig: ScanConfig? by lazy {
        val json = PrefsStore.getString(
            StringDecoder.decode(
                byteArrayOf(),
                110
            )
        )
        // Gson returns null for a null or empty string, which leaves serverConfig null.
        val result = Gson().fromJson(json, CachedValue::class.java)
        result?.payload
    }
    private val _serverConfigLiveData: MutableLiveData<ScanConfig?> = MutableLiveData(serverConfig)
    val publicServerConfigLiveData: MutableLiveData<ScanConfig?> = _serverConfigLiveData

    init {
        // Decoded when the object is loaded; the results are not kept
        TextDecoder.decode(
            byteArrayOf(),
            246
        )
        TextDecoder.decode(
            byteArrayOf(),
            28
        )
    }

    fun mergeStats(
        scanConfig: ScanConfig?,
        riskConfig: RiskConfig?
    ): RiskConfig {
        riskConfig?.ensureDangerList()
        val quickStartDangerList = riskConfig?.dangerList ?: emptyList()
        scanConfig?.ensureDangerList()
        val scanStartDangerList = scanConfig?.getDangerList() ?: emptyList()
        val combineDangerList: HashMap<String, String> = HashMap()
        for (dangerItem in quickStartDangerList) {
            val key = dangerItem.key
            if (key != null) {
                // Duplicate keys within the risk list keep the higher score, and a stored value
                // that doesn't parse counts as 0.
                if (combineDangerList.containsKey(key)) {
                    val maxScore = dangerItem.getScoreAsInt()
                        .coerceAtLeast(
                            combineDangerList[key]?.toIntOrNull() ?: 0
                        )
                    combineDangerList.set(key, maxScore.toString())
                } else {
                    combineDangerList.set(key, dangerItem.getScoreAsInt().toString())
                }
            }
        }
        // Scan items overwrite any risk-list score for the same key, even a higher one, and the
        // last duplicate scan key wins.
        for (dangerItem in scanStartDangerList) {
            val key = dangerItem.key
            key?.let {
                combineDangerList.set(it, dangerItem.getScoreAsInt().toString())
            }
        }
        // 计算所有危险分数之和
        var totalDangerScore = 0
        val dangerList = ArrayList<DangerItem>()
        for (key in combineDangerList.keys) {
            // Empty keys are dropped. For example, risk {a:3, a:5, b:2} and scan {b:1} give a=5,
            // b=1 and a total of 6, in HashMap order.
            if (key.isNotEmpty()) {
                val score = combineDangerList[key]?.toIntOrNull() ?: 0
                totalDangerScore += score
                dangerList.add(DangerItem(key, score.toString()))
            }
        }
        return RiskConfig(
            score = totalDangerScore.toString(),
            dangerList = dangerList,
            hasOnlineCfg = scanConfig != null
        )
    }

    fun postStats(riskConfig: RiskConfig) {
        // postValue can be called from any thread, and several quick posts may deliver only the
        // last.
        _statsLiveData.postValue(riskConfig)
    }

    fun loadCachedStats(): RiskConfig? {
        val statsJson = PrefsStore.getString(
            StringDecoder.decode(
                byteArrayOf(),
                168
            )
        )
        return Gson().fromJson(statsJson, RiskConfig::class.java)
    }
}
