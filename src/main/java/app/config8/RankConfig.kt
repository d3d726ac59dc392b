package app.config8

import com.google.gson.annotations.SerializedName as oOOOOo0o

class RankConfig {
    @oOOOOo0o("enable")
    var enable: String? = null
        private set

    @oOOOOo0o("queryInvTime")
    private var queryInvTime: String? = null

    @oOOOOo0o("delayRank")
    var delayRank: MutableList<RankDelay>? = null

    @oOOOOo0o("ruleOutList")
    var ruleOutList: MutableList<String>? = null
        private set

    // Maps each rank range, given as two bounds, to its delay.
    fun buildDelayRankMap(): HashMap<Pair<Long, Long>, Long> {
        val map = HashMap<Pair<Long, Long>, Long>()
        delayRank?.forEach {
            val rankArr = it.rank.split(com.owh.r.StringDecoder.decode(byteArrayOf(92),  46))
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
