package app.ad.cpu.model

import android.util.Log
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.ParcelableModel
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * A page of the Baidu content (CPU) feed: its items as [ParcelableModel]s, each of which registers its views
 * on its CPU item ([CpuViewBinder]) once they are shown.
 */
class IxdaRoFeed(name: String) : BaseAdItem(name) {

    /** The items of the loaded page, as the SDK gave them. */
    val cpuItems = ArrayList<IBasicCPUData>()

    /** Takes the page the SDK loads and hands this feed (or the error) to [consumer] as a [Resource]. */
    inner class CpuListener(private val consumer: ResultConsumer<Any?>) : NativeCPUManager.CPUAdListener {

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            cpuItems.clear()
            cpuItems.addAll(list)
            adItems = list.map { data ->
                ParcelableModel().also { model ->
                    model.name = data.type
                    model.title = data.title
                    model.summary = data.desc
                    model.url = data.contentClickUrl
                    model.iconUrl = data.iconUrl
                    model.tags = data.imageUrls
                    model.callbackType = adType
                    model.bundleConsumer = CpuViewBinder(data, this@IxdaRoFeed, model)
                }
            }
            consumer.accept(Resource(0, itemName, this@IxdaRoFeed))
        }

        override fun onAdError(message: String, errorCode: Int) {
            consumer.accept(Resource(if (errorCode == 0) 1 else errorCode, message, null))
        }
    }

    /** Status of one item's registered views (impressions, clicks), written to the log. */
    inner class CallbackListener(val adData: ParcelableModel) : IBasicCPUData.CpuNativeStatusCB {

        override fun onAdStatusChanged(appPackageName: String) {
            Log.d(TAG, "$itemName status ${adData.title}: $appPackageName")
        }

        override fun onNotifyPerformance(performance: String) {
            Log.d(TAG, "$itemName performance ${adData.title}: $performance")
        }
    }

    private companion object {
        const val TAG = "IxdaRoFeed"
    }
}
