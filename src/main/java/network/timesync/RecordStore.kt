package network.timesync

import app.logging2.AppLogger2
import com.owh.r.StringDecoder
import app.util.text.StringAppender as DecodedText
import com.owh.r.StringDecoder as TextDecoder
import util.logging.log
import app.base.kit.core.storage.local.Prefs.getString
import app.base.kit.core.storage.local.Prefs.putString as setString

/**
 * ElapsedTimer 저장/복원 헬퍼 (간단 포맷: 세 개 값 '|' 구분)
 */
object RecordStore {

    init {
        // 결과를 쓰지 않는 디코더 사전 호출
        StringDecoder.decode(byteArrayOf(), 202)
        StringDecoder.decode(byteArrayOf(), 35)
        TextDecoder.decode(byteArrayOf(), 113)
        StringDecoder.decode(byteArrayOf(), 116)
    }

    /** 저장 */
    fun saveRecord(name: String, value: ElapsedTimer): Boolean {
        val tag = TextDecoder.decode(byteArrayOf(), 212)
        val builder = StringBuilder()
        DecodedText.appendWithValue(byteArrayOf(), 245, builder, name)
        AppLogger2.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 179)).append(value).toString())

        // Fields are written in a fixed order (offset, start, startRealtime), the order loadRecord
        // reads back by index; for example offset 250, start 1000 and startRealtime 40 give
        // "250|1000|40".
        val data = "${value.offsetMillis}|${value.startMillis}|${value.startRealtime}"
        // The name is the storage key, so saving again under the same name overwrites the earlier
        // record.
        setString(name, data)

        // There is no failure path here, so the result is always true.
        return true
    }

    /** 복원. 저장된 값이 없거나 형식이 잘못되면 로그를 남기고 'null'을 리턴한다. */
    fun loadRecord(name: String): ElapsedTimer? {
        AppLogger2.log(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 185) + name)

        // A missing key comes back as the empty default, which the next check treats as "no
        // record".
        val data = getString(name, "")

        AppLogger2.log(TextDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 16) + data)
        if (data.isEmpty()) {
            AppLogger2.log(StringDecoder.decode(byteArrayOf(), 144), TextDecoder.decode(byteArrayOf(), 199))
            return null
        }

        // The record is accepted only if the decoded delimiter splits it into exactly three
        // pieces; any other count is rejected below.
        val parts = data.split(StringDecoder.decode(byteArrayOf(), 77))
        if (parts.size != 3) {
            AppLogger2.log(
                TextDecoder.decode(byteArrayOf(), 74),
                DecodedText.appendAndBuild(
                    byteArrayOf(), 12,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 127)).append(parts.size)
                )
            )
            return null
        }

        // A piece that is not a valid Long parses to null, and a single null rejects the whole
        // record.
        val offsetMillis = parts[0].toLongOrNull()
        val startMillis = parts[1].toLongOrNull()
        val startRealtime = parts[2].toLongOrNull()

        if (offsetMillis == null || startMillis == null || startRealtime == null) {
            AppLogger2.log(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 122))
            return null
        }

        // The parsed values are assigned after construction, replacing whatever the ElapsedTimer
        // constructor set.
        val value = ElapsedTimer().apply {
            this.offsetMillis = offsetMillis
            this.startMillis = startMillis
            this.startRealtime = startRealtime
        }
        AppLogger2.log(TextDecoder.decode(byteArrayOf(), 7), TextDecoder.decode(byteArrayOf(), 60) + value)

        return value
    }
}
