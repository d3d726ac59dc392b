/*
 * News page that reads a tab type from its arguments and shows a progress bar. If SdkInitializer
 * has not yet recorded true, it starts SDK initialization inside the view model's coroutine, using
 * a channel id looked up from the current settings item's tag. initObserver attaches
 * NewsVisibilityObserver to SdkInitializer.initResult. That observer reads the tabType and
 * channelId that initData sets.
 */
package app.news.detail

import android.news.app.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.base.BaseViewModel
import app.view.base.BaseBindingFragment
import app.ads.shared.core.model.log.LogLevel
import app.navigation.SettingsStore
import app.logging2.AppLogger2
import app.store2.AppContextHolder
import app.code.dispatch.SdkInitializer
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * PURPOSE: 新闻页
 * DESIGN: 通过传参创建不同的新闻列表
 */
class NewsFragment : BaseBindingFragment<FragmentNewsBinding, BaseViewModel>() {

    /**
     * Stays 0 unless the arguments supply a value; NewsVisibilityObserver picks the single-tab
     * widget only for 1.
     */
    var tabType = 0

    companion object NewsFragmentCompanion {

        //PURPOSE: 类加载时解码字符串，结果未被使用
        init {
            StringDecoder.decode(byteArrayOf(), 77)
            TextDecoder.decode(byteArrayOf(), 150)
            TextDecoder.decode(byteArrayOf(), 21)
        }
    }

    //重写获取布局方法
    override fun getLayoutId(): Int {
        //返回对应的布局资源ID
        //PURPOSE: 获取新闻页布局
        return R.layout.fragment_news
    }

    override fun createViewModel(): BaseViewModel {
        // The concrete type must be NewsDetailConfig, because initData and NewsVisibilityObserver
        // cast viewModel to it.
        return ViewModelProvider(this).get<NewsDetailConfig>(NewsDetailConfig::class.java)
    }

    override fun initView() {}

    //重写获取数据方法
    override fun initData() {
        // Both the getInt default and the elvis keep the current tabType, so missing arguments or
        // a missing key leave it unchanged.
        tabType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 74), tabType) ?: tabType
        arguments?.getString(TextDecoder.decode(byteArrayOf(), 96), "")

        //显示加载状态
        //PURPOSE: 显示页面加载动画
        binding.progress.visibility = View.VISIBLE

        //初始化 SDK
        //PURPOSE: 初始化 SDK
        val vm = viewModel as NewsDetailConfig

        // A null initResult counts as not initialized, so init starts here only when no true value
        // has been recorded.
        if (!(SdkInitializer.initResult.value ?: false)) {
            vm.launch {
                val adConfig = SettingsStore.get().currentItem
                val tag = adConfig?.tag
                var channelId: String? = null

                // With no tag, an error is logged and init still runs with a null channelId.
                if (tag.isNullOrEmpty()) {
                    AppLogger2.lineSeparator(LogLevel.ERROR, StringDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 14))
                } else {
                    channelId = vm.lazyProvider.value.fetchValue(tag)
                    // Saved on the view model so NewsVisibilityObserver can retry init with the
                    // same id.
                    vm.channelId = channelId
                }

                //PURPOSE: 初始化 SDK
                SdkInitializer.init(AppContextHolder.context, channelId)
            }
        }

    }

    override fun initObserver() {
        //监听初始化结果
        //PURPOSE: 监听初始化结果
        SdkInitializer.initResult.observe(viewLifecycleOwner, NewsVisibilityObserver(this))
    }
}
