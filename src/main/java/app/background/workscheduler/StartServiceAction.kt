package app.background.workscheduler

import android.content.Context
import android.content.Intent
import app.geo.model.address.GeoAddress
import app.core.network.session.callbacks.LocationRepository
import com.owh.r.StringDecoder as StringCodec
import com.belravan.service.BackgroundTaskService

/**
 * 后台任务业务类
 */
class StartServiceAction internal constructor(private val owner: BackgroundWorker, private val context: Context, private val config: GeoAddress) {
    fun start() {
        LocationRepository.publishItem(config)
        val intent = Intent(context, BackgroundTaskService::class.java)
        intent.action = StringCodec.decode(byteArrayOf(), 9)
        context.startService(intent)
    }
}
