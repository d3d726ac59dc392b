/*
 * Handles each SdkInitializer result for a NewsFragment. When FlagCheck.isFlagEnabled returns true
 * for the value, it hides the progress bar and shows a DPSdk news widget in R.id.news_container.
 * Otherwise it calls init again.
 */
package app.news.detail

import android.news.app.R
import android.view.View
import androidx.lifecycle.Observer
import app.store2.FragmentSwitcher
import app.code.dispatch.SdkInitializer
import app.protect.check.impl.FlagCheck
import com.bytedance.sdk.dp.DPSdk

/**
 * PURPOSE: 监听初始化结果观察者
 */
class NewsVisibilityObserver(val fragment: NewsFragment) : Observer<Boolean?>{
    override fun onChanged(value: Boolean?) {
        //根据初始化结果创建 SDK 内部的新闻组件
        //PURPOSE: 根据初始化结果加载内容
        if (FlagCheck.isFlagEnabled(byteArrayOf(), 12, value)) {
            //PURPOSE: 隐藏进度条
            fragment.binding.progress.visibility = View.GONE
            val vm = fragment.viewModel as NewsDetailConfig
            // tabType 1 builds the single-tab widget; any other value builds the tabbed one.
            val builder = 1 == fragment.tabType
            val widget = if (builder) DPSdk.factory().createNewsOneTab(vm.buildParams()) else DPSdk.factory().createNewsTabs(vm.buildParams())
            //PURPOSE: 显示新闻组件
            FragmentSwitcher.showOrReplaceFragment(fragment.childFragmentManager, widget.fragment, R.id.news_container, "")
        } else {
            //PURPOSE: 未初始化时重新初始化
            SdkInitializer.init(fragment.requireContext(), (fragment.viewModel as NewsDetailConfig).channelId)
        }
    }
}
