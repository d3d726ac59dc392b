package app.ui.fragment

import android.client.app.R
import androidx.lifecycle.ViewModelProvider
import app.core.feature.data.frequency.DefaultFrequencyRule
import app.core.feature.data.frequency.FrequencyRule
import app.core.feature.data.frequency.config.FrequencyConfig
import app.core.feature.data.frequency.config.FrequencyTypes
import app.core.feature.databinding.ContentDetailBinding
import app.core.feature.ui.ad.AdLoadCallback
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ads.loader.AdLoader
import app.core.sdk.ad.loader.container.AdContainer

class ContentDetailFragment : BaseBindingFragment() {
    companion object {
        private const val DEFAULT_TYPE = 0
    }
    override fun getLayoutId(): Int = R.layout.fragment_content_detail

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory()).get(AnimationViewModel::class.java)
    }

    override fun initView() {
        val adLoader = AdLoader.getInstance()
        var tipsText = (mModel as AnimationViewModel).getAnimationInfo().text ?: ""
        val containerView = (mBinding as ContentDetailBinding).adContainer
        adLoader.loadAd(tipsText, AdContainer(containerView), this, AdLoadCallback(), listener = StatusEventListener(this))

        val data = (mModel as AnimationViewModel).getAnimationData();

        val cacheContainer = FrequencyConfig.instance

        // 根据数据标识 提供对应机制处理
        val isNewData: FrequencyRule = cacheContainer.getRule(DEFAULT_TYPE) as DefaultFrequencyRule
        val isNewInfo = isNewData.isFresh(data.type)
        val dataType =  data.type

        if (FrequencyTypes.supportedTypes.contains(dataType)) {
            val modelTitle = data.alternateTitle
            val modelDescription = data.alternateDescription
            (mBinding as ContentDetailBinding).titleView.text = if (isNewInfo && modelTitle.isNotBlank()) modelTitle else data.subtitle
            (mBinding as ContentDetailBinding).descriptionView.text = if (isNewInfo && modelDescription.isNotBlank()) modelDescription else data.description

            if (!isNewData.isFresh(data.type)) {
                val cache =  isNewData.cache()
                val pointer = cache.get(data.type)
                pointer?.let {
                    it.lastShownMillis  = System.currentTimeMillis()
                }
            }
        } else {
            (mBinding as ContentDetailBinding).titleView.text = data.subtitle
            (mBinding as ContentDetailBinding).descriptionView.text = data.description
        }

    }

    override fun initData() {
    }
}
