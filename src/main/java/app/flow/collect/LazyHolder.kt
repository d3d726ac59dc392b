package app.flow.collect

import app.databinding.network.api.service.AreaService
import app.main.data.remote.location.network.ServiceCreator

/**
 * 地理位置信息仓库类
 * 使用单例模式，通过 instance 获取
 */
class LocationRepository {

    val service: AreaService = ServiceCreator.instance.areaService

    companion object {
        val instance: LocationRepository by lazy { LocationRepository() }

        /** The place-lookup API that [instance] uses. */
        val dataSource: AreaService get() = instance.service
    }
}
