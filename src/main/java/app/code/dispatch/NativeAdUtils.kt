/*
 * Registers feed and ad item types on an ItemAdapter, builds ad renderers, and reorders feed
 * lists. Feed models get a layout from their type and tag count, while ad models carry their own
 * layout class in delegateClass. CacheKey entries go to a single container adapter. One
 * CodeEventHandler, built from the code string, is shared by every ad adapter in a single
 * registration call.
 */
package app.code.dispatch

import android.content.res.Resources
import android.graphics.Rect
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.adapter.delegate.ItemAdapter
import app.ad.cpu.model.CacheKey
import app.news.list.ArticleCardAdapter
import app.news.list.CardContainerAdapter
import app.news.list.FontScaleAdapter
import app.news.list.ImageCardAdapter
import app.news.list.NewsItemBinder
import app.news.list.TextPairAdapter as PlainTextAdapter
import app.ui.ad.list.AdItemAdapter
import app.ui.ad.list.AdSecondaryItemAdapter
import app.ui.ad.list.ImageItemAdapter
import app.ui.ad.list.TextItemAdapter
import app.ad.view2.AdBannerView
import app.ad.view2.AdCompactView
import app.ad.view2.NativeAdView
import app.ads.model.AdItem as AdModel
import ad.ui.nativead.view.AdItemModel
import app.navigation.SettingsStore
import app.navigation.model.ParcelableModel

object NativeAdUtils {
    
    fun registerNativeModels(activity: FragmentActivity, adapter: ItemAdapter) {
        adapter.register(ParcelableModel::class)
            .bindAll(
                ArticleCardAdapter(),
                NewsItemBinder(),
                ImageCardAdapter(),
                FontScaleAdapter(),
                PlainTextAdapter()
            )
            .withTypeMapper { _, item ->
                // 按类型和标签数量选择布局
                when (item.type) {
                    // Types 3 and 4 choose their layout no matter how many tags they have.
                    3 -> ImageCardAdapter::class
                    4 -> FontScaleAdapter::class
                    else -> {
                        // Null tags count as zero. For example, another type with two tags maps to
                        // ArticleCardAdapter, with three or more to NewsItemBinder, and with none
                        // to PlainTextAdapter.
                        val tagsSize = item.tags?.size ?: 0
                        when {
                            tagsSize >= 3 -> NewsItemBinder::class
                            tagsSize > 0 -> ArticleCardAdapter::class
                            else -> PlainTextAdapter::class
                        }
                    }
                }
            }
    }

    fun createRandomRenderer(): AdItemModel {
        // The range 0..2 is inclusive, so 0 falls to the else branch and each of the three
        // renderers has a one-in-three chance.
        return when ((0..2).random()) {
            1 -> AdBannerView()
            2 -> NativeAdView()
            else -> AdCompactView()
        }
    }

    fun registerNativeAd(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        adapter: ItemAdapter,
        code: String
    ) {
        // The same handler instance goes to the container adapter and all four ad item adapters.
        val codeAdEventHandler = CodeEventHandler(code, activity)
        adapter.register(CacheKey::class, CardContainerAdapter(lifecycleOwner, codeAdEventHandler))
        adapter.register(AdModel::class)
            .bindAll(
                AdItemAdapter(codeAdEventHandler),
                TextItemAdapter(codeAdEventHandler),
                ImageItemAdapter(codeAdEventHandler),
                AdSecondaryItemAdapter(codeAdEventHandler)
            )
            // 由广告数据指定对应的布局类
            .withTypeMapper { _, item -> item.delegateClass }
    }

    fun createDefaultRenderer(): AdItemModel {
        // Converts dp to pixels with rounding. At density 2.0, 5 * 2 + 0.5 = 10.5 truncates to 10
        // px for top and bottom, and 10 * 2 + 0.5 = 20.5 gives 20 px for left and right.
        val dp2 = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val dp5 = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return DefaultNativeModelRender(Rect(dp5, dp2, dp5, dp2))
    }
    
    /**
     * 将配置中的广告类型项移动到列表前面，确保第一个显示该类型
     * @param testModels 数据列表
     * @return 队列重排后的列表（原列表不变）
     */
    fun promoteItemTypeToFront(testModels: List<ParcelableModel>): List<ParcelableModel> {
        val modifiedList = testModels.toMutableList()
        
        // 从配置中获取要前置的广告类型
        val configType = SettingsStore.AdConfigHolder.instance().promotedType
        // Only the first item of the configured type is taken; promotedIndex stays 0 when nothing
        // matches, so nothing is moved.
        var promotedItem: ParcelableModel? = null
        var promotedIndex = 0
        for (i in modifiedList.indices) {
            if (modifiedList[i].type == configType) {
                promotedItem = modifiedList[i]
                promotedIndex = i
                break
            }
        }
        
        // 如果找到该类型项，且不在第一个位置，则交换到前面
        if (promotedItem != null && promotedIndex > 0) {
            // This is a swap, not a shift. In [A, B, C] with C matching, the result is [C, B, A].
            modifiedList[promotedIndex] = modifiedList[0]
            modifiedList[0] = promotedItem
        }
        
        return modifiedList
    }
}
