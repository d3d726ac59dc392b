/*
 * Starts an ad load into the detail container, then shows a title and description from the shared
 * AnimationViewModel. For types in FrequencyTypes.ids it uses alternate texts when the timed rule
 * reports the type as fresh and the text is not blank; otherwise it falls back to the subtitle and
 * description. When the rule reports the type as not fresh, the cache entry's lastShownMillis is
 * stamped with the current time. StatusEventListener receives the ad results and toggles the
 * container's visibility.
 */
package app.ui.fragment

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import app.core.cache.expiry.timed.TimedConditionCheck as DefaultFrequencyRule
import app.core.cache.expiry.timed.ExpiringCache as FrequencyRule
import app.core.cache.expiry.timed.registry.Resource as FrequencyConfig
import app.core.cache.expiry.timed.registry.ConditionCheck as FrequencyTypes
import app.core.feature.databinding.ContentDetailBinding
import app.core.feature.ui.ad.AdLoadCallback
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer as AdContainer

class ContentDetailFragment : BaseBindingFragment() {
    companion object {
        /**
         * Registry key for the default timed rule.
         */
        private const val DEFAULT_TYPE = 0
    }
    override fun getLayoutId(): Int = R.layout.fragment_content_detail

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(AnimationViewModel::class.java)
    }

    override fun initView() {
        val adLoader = AdLoader.getInstance()
        // A null text becomes an empty string before loadAd receives it.
        var tipsText = (mModel as AnimationViewModel).animationInfo.text ?: ""
        val containerView = (mBinding as ContentDetailBinding).adContainer
        // The listener keeps this fragment so it can change adContainer visibility once the load
        // reports an event.
        adLoader.loadAd(tipsText, AdContainer(containerView), this, AdLoadCallback(), callback = StatusEventListener(this))

        val data = (mModel as AnimationViewModel).animationData;

        val cacheContainer = FrequencyConfig.instance

        // 根据数据标识 提供对应机制处理
        val isNewData: FrequencyRule = cacheContainer.get<DefaultFrequencyRule>(DEFAULT_TYPE)
        // Worked case: the type is in ids, isFresh is true and alternateTitle is "X", so the title
        // shows "X"; with a blank alternate it shows subtitle.
        val isNewInfo = isNewData.isFresh(data.type)
        val dataType =  data.type

        if (FrequencyTypes.ids.contains(dataType)) {
            val modelTitle = data.alternateTitle
            val modelDescription = data.alternateDescription
            (mBinding as ContentDetailBinding).titleView.text = if (isNewInfo && modelTitle.isNotBlank()) modelTitle else data.subtitle
            (mBinding as ContentDetailBinding).descriptionView.text = if (isNewInfo && modelDescription.isNotBlank()) modelDescription else data.description

            // isFresh is asked a second time here; a null result from find skips the timestamp
            // update.
            if (!isNewData.isFresh(data.type)) {
                val cache =  isNewData.cacheManager
                val pointer = cache.find(data.type)
                pointer?.let {
                    it.lastShownMillis  = System.currentTimeMillis()
                }
            }
        } else {
            (mBinding as ContentDetailBinding).titleView.text = data.subtitle
            (mBinding as ContentDetailBinding).descriptionView.text = data.description
        }

    }

    /**
     * Nothing to load; all work happens in initView.
     */
    override fun initData() {
    }
}
