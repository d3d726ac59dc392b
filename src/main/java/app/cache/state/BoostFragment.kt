/*
 * Runs a memory boost screen and measures what it freed. beginClean stores the available memory in
 * MB in freeMemoryBefore, and finishClean reads that value to work out the change and report it,
 * so beginClean has to run first. startScan plays the scan animation and loads a package list off
 * the main thread. On the main thread it then goes through the list: it shows each app's icon,
 * kills that app's background processes and waits before moving on. Once the list is done it plays
 * the closing animation once.
 */
package app.cache.state

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.cleaner.res.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.base3.BaseViewModel
import com.cleaner.base.ext.launchInViewModel
import com.cleaner.common.app.global.App
import app.media.model2.ResultConsumer
import app.bootstrap.AppKiller
import com.cleaner.ui.clean.BaseFragment
import app.animation.lottie.AnimationViewModel
import app.ui.binding3.BoostBinding
import com.owh.r.StringDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as StringCipher
import com.toolkit.android.core.app.holder.AppHolder
import app.logging.Logger
import app.sdk.video.core.base.api.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BoostFragment : BaseFragment<BoostBinding, AnimationViewModel>() {

    // 释放前可用内存
    private var freeMemoryBefore: Float = 0f
    /**
     * setLoading passes the loading flag on to this consumer, and does nothing while it is null.
     */
    var resultCallback: ResultConsumer<Boolean>? = null
    /**
     * Built on first use inside startScan and scoped to this fragment, while viewModel is scoped
     * to the hosting activity.
     */
    private val lazyViewModel = lazy {
        ViewModelProvider(this).get(CacheViewModel::class.java)
    }

    /**
     * Each read asks the activity's ViewModelProvider, so fragments of the same activity share one
     * AnimationViewModel.
     */
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity())[AnimationViewModel::class.java]

    override fun initView() {
        mBinding.toolbarInclude.run {
            ImageLoader.setBackgroundRes(container, android.R.color.transparent)

            toolbar.apply {
                title = mModel.animationData.title
                navigationIcon =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)

                setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        activity?.finish()
                    }
                })
            }
        }
    }


    override fun setLoading(loading: Boolean) {
        resultCallback?.accept(loading)
    }

    override fun beginClean(callback: ResultConsumer<Boolean>) {
        // 记录当前
        freeMemoryBefore = getAvailableMemoryMb()
        callback.accept(true)
    }

    /**
     * Divides bytes by 1048576 (1024 × 1024), so 2147483648 available bytes gives 2048.0.
     */
    fun getAvailableMemoryMb(): Float {
        val memoryInfo = ActivityManager.MemoryInfo()
        AppKiller.activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem / 1048576f
    }

    /**
     * A stored value of zero means no baseline was recorded, so nothing is reported in that case.
     * Otherwise the difference is after minus before, for example 1500 before and 1620 after gives
     * "120.0", which is negative if memory shrank.
     */
    override fun finishClean(callback: ResultConsumer<Boolean>) {
        // 统计释放内存
        if (freeMemoryBefore == 0f) {
            Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 115))
        } else {
            val freeAppMemory = (getAvailableMemoryMb() - freeMemoryBefore).toString()
            val label = StringDecoder.decode(byteArrayOf(), 24)
            ReportSender.createMap(
                byteArrayOf(),
                113,
                freeAppMemory
            ).apply {
                this[StringDecoder.decode(byteArrayOf(), 209)] = label
                this[StringDecoder.decode(byteArrayOf(), 208)] = freeAppMemory
            }.let {
                ReportSender.report(App.instance, StringCipher.decode(byteArrayOf(), 238), it)
            }
        }
        // Both branches end by accepting true.
        callback.accept(true)
    }

    @SuppressLint("CheckResult")
    override fun startScan(callback: ResultConsumer<Boolean>) {
        // The triple may be null, in which case null count and second values go to playAnimation.
        mModel.asset.info.triple.let { info ->
            mModel.playAnimation(
                mBinding.animationView,
                info?.count, info?.second, callback
            )
        }

        lazyViewModel.value.launchInViewModel {
            // 获取列表
            val packages = withContext(Dispatchers.IO) {
                lazyViewModel.value.loadPackages()
            }
            // A null or empty list completes straight away and skips the per-app loop and the
            // closing animation.
            if (packages.isNullOrEmpty()) {
                // 没有列表，正常完成
                callback.accept(true)
                return@launchInViewModel
            }
            // 设置动画
            val delay = 3000 / packages.size
            withContext(Dispatchers.Main) {
                val iconView = mBinding.iconView
                val pm = iconView.context.packageManager
                for (packageInfo in packages) {
                    // The non-null assertion throws if a package has no applicationInfo.
                    val icon = packageInfo.applicationInfo!!.loadIcon(pm)
                    Glide.with(iconView)
                        .load(icon)
                        .transform(
                            RoundedCorners(
                                // 圆角
                                (ReportSender.displayMetrics(
                                    byteArrayOf(),
                                    87,
                                    AppHolder.provider.context.resources
                                ).density * 5f + 0.5f).toInt()
                            )
                        )
                        .into(iconView)

                    // A failed kill is printed and the loop carries on with the next package.
                    try {
                        AppKiller.activityManager.killBackgroundProcesses(packageInfo.packageName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 延时等待
                    delay(delay.toLong())
                }
                // The closing animation is given the callback only after every package has been
                // handled.
                mModel.playOnce(
                    mBinding.animationView, callback
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_boost
    }

    companion object
}
