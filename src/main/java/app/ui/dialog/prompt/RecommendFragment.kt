/*
 * Shows up to four randomly picked entries from an activity-scoped RecommendViewModel in a
 * RecyclerView and loads an ad into a separate container. initView sets the layout manager, then
 * initData builds the list, attaches the lazily built registry adapter, pushes the items and
 * starts the ad load. Ad events go to StateVisibilityObserver, which changes the container's
 * visibility.
 */
package app.ui.dialog.prompt

import android.rfvacoy.attvwjuz.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.owh.r.StringDecoder
import app.adapter.delegate.ItemAdapter
import app.ads.holder.ParentContainer
import app.ads.loader.AdLoader
import app.animation.lottie.vm.RecommendViewModel
import app.config.model.ConfigSnapshot
import app.fragment.launch.BasePrompt
import app.ui.adapter4.ItemAdapter2
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.RecommendBinding
import app.ui.nativead.banner.ActionHolder
import app.ui.nativead.banner.CardHolder
import app.ui.nativead.banner.NativeAdLayoutHolder
import app.ui.nativead.list.NativeAdAdapter
import app.core.feature.ui.ad.AdLoadCallback as NativeAdView

/**
 * 推荐页面Fragment（继承自BaseBindingFragment）
 * 核心功能：展示推荐条目列表，并在广告容器中加载广告
 */
class RecommendFragment : BaseBindingFragment() {

    /**
     * 适配器注册表：管理不同Item类型的适配器
     * 包含提示Item和广告Item的适配器，以及点击监听
     */
    private val registry: ItemAdapter by lazy {
        // Maps item classes to adapters: BasePrompt entries use ItemAdapter2 with a click listener
        // bound to this fragment, and ConfigSnapshot entries use NativeAdAdapter. It is built
        // lazily on first access because requireActivity() throws while the fragment is not
        // attached.
        ItemAdapter().apply {
            // 提示Item（BasePrompt）的点击事件处理
            register(BasePrompt::class, ItemAdapter2().apply {
                // 为Prompt类型Item设置点击监听
                onItemClickListener = ItemClickListener(this@RecommendFragment)
            })
            // 广告Item（ConfigSnapshot）的适配器
            register(ConfigSnapshot::class, NativeAdAdapter(requireActivity(), NativeAdCallback))
        }
    }

    /**
     * 返回推荐列表专用适配器（供列表显示使用）
     */
    fun getRecommendAdapter(): ItemAdapter = registry

    /**
     * 初始化数据加载：加载推荐Item与广告，配置适配器和观察者
     */
    override fun initData() {
        // 初始化列表数据容器
        val list = ArrayList<Any>()
        
        // 从ViewModel获取推荐Item，随机打乱后取前4条
        val result = (mModel as RecommendViewModel).entries
            .shuffled()  // 随机打乱顺序
            .take(4)     // 取前4条

        // 若有可用Item，添加到展示列表
        if (result.isNotEmpty()) {
            // With 7 entries the shuffle keeps 4, with 2 entries both are added, and with none the
            // list stays empty.
            list.addAll(result)
        }

        // 根据Item数量创建对应的占位对象
        when (result.size) {
            // 无可用Item：点击时返回上一页
            0 -> NativeAdLayoutHolder {
                // activity is nullable, so nothing happens if the fragment is already detached
                // when this runs.
                activity?.onBackPressed()
            }

            // 1条Item
            1 -> ActionHolder()

            // 多条Item
            else -> CardHolder()
        }

        // 初始化适配器并关联RecyclerView
        val adapter = getRecommendAdapter().apply {
            // The adapter is attached only when none is set, so later initData calls keep the
            // existing attachment and only swap its items.
            if ((mBinding as RecommendBinding).recyclerView.adapter == null) {
                (mBinding as RecommendBinding).recyclerView.adapter = this
            }
        }

        // 设置适配器数据
        adapter.items = list
        // 若列表为空，隐藏该视图
        if (list.isEmpty()) {
            (mBinding as RecommendBinding).emptyView.visibility = View.GONE
        }
        // 通知适配器数据变化，刷新UI
        adapter.notifyDataSetChanged()

        // 在广告容器中加载广告，并按事件状态切换容器可见性
        AdLoader.getInstance().loadAd(
            StringDecoder.decode(byteArrayOf(), 139),
            ParentContainer((mBinding as RecommendBinding).adContainer),  // 广告容器
            this,  // 宿主Fragment
            NativeAdView(),
            callback = StateVisibilityObserver(this)
        )
    }

    /**
     * 初始化视图：设置RecyclerView的布局管理器
     */
    override fun initView() {
        // 为RecyclerView设置线性布局
        (mBinding as RecommendBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 关联ViewModel：复用Activity级别的ViewModel
     */
    override fun getViewModel(): BaseViewModel {
        // The provider is keyed on the activity, so every caller in that activity gets the same
        // instance, and it survives the fragment being recreated.
        return ViewModelProvider(requireActivity()).get(RecommendViewModel::class.java)
    }

    /**
     * 返回布局资源ID：绑定推荐页面的布局文件
     */
    override fun getLayoutId() = R.layout.gyz
}
