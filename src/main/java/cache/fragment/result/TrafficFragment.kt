/*
 * Shows a list screen whose data loads only after usage-stats access is granted. initData sends
 * two reports, then either opens a settings screen through settingsLauncher, whose result goes to
 * ActivityResultHandler, or starts TrafficViewModel polling. initObserver wires the view model's
 * status, item-list and speed LiveData to observers that update the binding, and initView sets up
 * the title bar and the RecyclerView with the lazily built adapter.
 */
package cache.fragment.result

import android.content.Intent
import android.os.Build
import android.toolkit.app.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import com.example.obf.internal.store.cache.headers.ReportSender
import app.databinding5.LayoutBindings
import app.ui.adapter3.AvatarInfoProvider
import app.audio.util.NetworkUtils
import app.cache.viewmodel.BrightnessViewModelFactory
import app.cache.viewmodel.TrafficViewModel
import com.owh.r.StringDecoder

@RequiresApi(Build.VERSION_CODES.M)
class TrafficFragment : BaseBindingFragment() {

    companion object {
        const val INITIAL_VALUE = 0

        init {
            TextDecoder.decode(byteArrayOf(), 152)
        }
    }

    val adapter: AvatarInfoProvider by lazy {
        AvatarInfoProvider()
    }

    // 使用 ActivityResult API 处理返回结果
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this@TrafficFragment)
    )


    /**
     * initData and initObserver cast mModel to TrafficViewModel, so this must keep returning that
     * class.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, BrightnessViewModelFactory()).get(TrafficViewModel::class.java)
    override fun initData() {
        // Both reports are sent on every initData call, before and regardless of the permission
        // check.
        ReportSender.instance().send(StringDecoder.decode(byteArrayOf(), 39))
        ReportSender.instance().send(TextDecoder.decode(byteArrayOf(), 174))
        // 判断是否已经授予了权限
        if (!NetworkUtils.isUsageStatsAllowed(requireContext())) {
            // 如果没有权限，请求用户授权
            Intent(StringDecoder.decode(
                byteArrayOf(),
                243
            )).apply {
                // Polling is not started on this path; what happens after the user returns is left
                // to ActivityResultHandler.
                settingsLauncher.launch(this)
            }
        } else {
            // 如果已经授权，才能正常加载数据
            (mModel as TrafficViewModel).startPolling()
        }

    }

    override fun initObserver() {
        super.initObserver()

        val binding = mBinding as LayoutBindings
        val viewModel = mModel as TrafficViewModel
        viewModel.statusLiveData.observe(this@TrafficFragment, BrightnessTextObserver(binding))
        viewModel.itemListLiveData.observe(this@TrafficFragment, ItemListObserver(this@TrafficFragment))

        // Speed values go to the nested speedLayout, not the root binding.
        viewModel.speedLiveData.observe(this@TrafficFragment, DurationLabelsObserver(binding.speedLayout))
    }

    override fun initView() {
        val binding = mBinding as LayoutBindings
        // 设置标题栏
        val titleBar = binding.titleBar
        // The title text is decoded at runtime, and the same knh colour is also passed to
        // setBackColor.
        titleBar.setTitle(
            TextDecoder.decode(
                byteArrayOf(),
                176
            ), R.color.knh
        )
        titleBar.setBackColor(R.color.knh)
        titleBar.setBarColor(R.color.r2_)
        // Back only finishes the hosting activity, closing the whole screen.
        titleBar.setCallbacks(
            {
                // 默认退出界面
                requireActivity().finish()
            }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.r_2
}
