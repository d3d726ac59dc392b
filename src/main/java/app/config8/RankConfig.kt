/*
 * Gson-mapped rank settings whose delay entries are turned into a lookup from a two-bound rank
 * range to a delay.
 */
package app.config8

import com.google.gson.annotations.SerializedName

class RankConfig {
    @SerializedName("enable")
    var enable: String? = null
        private set

    @SerializedName("queryInvTime")
    private var queryInvTime: String? = null

    @SerializedName("delayRank")
    var delayRank: MutableList<RankDelay>? = null

    @SerializedName("ruleOutList")
    var ruleOutList: MutableList<String>? = null
        private set

    // Maps each rank range, given as two bounds, to its delay.
    fun buildDelayRankMap(): HashMap<Pair<Long, Long>, Long> {
        val map = HashMap<Pair<Long, Long>, Long>()
        delayRank?.forEach {
            val rankArr = it.rank.split(com.owh.r.StringDecoder.decode(byteArrayOf(92),  46))
            // Entries that do not split into exactly two parts are skipped; unparseable numbers
            // become 0, so parts "5" and "x" with delay "300" map (5, 0) to 300, and a later
            // duplicate range overwrites an earlier one.
            if (rankArr.isNotEmpty() && rankArr.size == 2) {
                val min = rankArr[0].toLongOrNull() ?: 0
                val max = rankArr[1].toLongOrNull() ?: 0
                val delay = it.delay.toLongOrNull() ?: 0
                map[Pair(min, max)] = delay
            }
        }

        return map
    }
}
