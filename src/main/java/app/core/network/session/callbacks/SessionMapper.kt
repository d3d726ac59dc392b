/*
 * Turns a location ItemState into a one-item Flowable of GeoAddress. It logs the coordinates and
 * stores the location's time in CacheStore while it builds the address. It throws when the state
 * carries no data.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.cache.data.CacheStore
import app.logging.Logger
import app.location.lookup.model.IpLocation2 as LocationResult
import app.geo.model.address.GeoAddress
import app.core.util.strings.StringMetrics
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/**
 * 定位转换
 *
 * <p>
 * 处理流程：
 * 1. 校验定位状态有效性
 * 2. 将定位转换实体。
 * 3. 缓存定位的时间戳
 *
 * @see ItemState 定位状态
 * @see GeoAddress 定位转换实体
 * @see LocationResult 定位数据实体类
 * @see [Logger] 调试日志
 */
object SessionMapper : Function<Any, Flowable<GeoAddress>> {

    /**
     * 定位转换
     * @throws RuntimeException 当定位状态无效时抛出
     */
    override fun apply(row: Any): Flowable<GeoAddress> {
        val item = row as ItemState<*>
        // A null data field throws RuntimeException with the row appended to a decoded message, so
        // no Flowable is built.
        val event = item.data
            ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), 75) + row)
        val data = event as LocationResult

        // 调试日志
        LoggerHolder.lazyValue.value.logDebug(
            StringDecoder.decode(byteArrayOf(), 140) + data.parseLocation().longitude +
                    StringDecoder.decode(byteArrayOf(), 222) + data.parseLocation().latitude
        )

        // 转换实体
        var code = data.adcode

        val view = GeoAddress()
        // When StringMetrics gives the code 6 or more, only its first four characters are kept and
        // a decoded suffix is appended; otherwise the adcode is used as it is.
        if (StringMetrics.measure(byteArrayOf(), 70, code) >= 6) code = code.substring(0, 4) + StringDecoder.decode(byteArrayOf(), 0);
        view.setAdCode(code);
        view.setName(data.city)
        view.setDistrict(data.getCountry())
        // parseLocation is called again for each coordinate, and the setters take both numbers as
        // strings.
        view.setLatitude("${data.parseLocation().latitude}")
        view.setLongitude("${data.parseLocation().longitude}")

        // 缓存定位时间戳
        CacheStore.instance.putLong(TextDecoder.decode(byteArrayOf(), 126), data.getInvTimeMillis())

        // The timestamp has already been written during apply, before anything subscribes to this
        // Flowable.
        return Flowable.just(view)
    }

}
