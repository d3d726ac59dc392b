/*
 * Builds a settings menu screen as a vertical RecyclerView of MenuItem rows, each carrying a
 * Runnable that runs when its row is tapped. onActivityCreated fills the list once, adding some
 * rows only when session config, a settings flag, privacy and login state allow it. It also sets a
 * separate header item on the list layout when the mode summary is non-empty. MenuAdapter hands
 * each row to MenuViewHolder, which binds the item, listens for clicks and applies a cached
 * boolean to the row.
 */
package app.settings.action

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.shell.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppInitializer
import app.cache.data.CacheStore
import app.callback.BaseListAdapter
import app.callback.BindingViewHolder
import app.databinding4.BaseListBinding
import app.databinding4.MenuItemBinding
import app.device.coroutine.PasswordDialogTask
import app.lifecycle3.ActivityTracker
import app.network.coroutine.SessionRepository
import app.settings.holder.SettingsConstants
import app.state.mode.EighthMode
import app.state.mode.FifthMode
import app.state.mode.FirstMode
import app.state.mode.FourthMode
import app.state.mode.NinthMode
import app.state.mode.SecondMode
import app.state.mode.SeventhMode
import app.state.mode.SixthMode
import app.state.mode.TenthMode
import app.state.mode.ThirdMode
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base.BaseBindingFragment
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects

class MenuFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Assigned only in createBinding; being lateinit, reading it before that throws.
     */
    lateinit var binding2: BaseListBinding

    /**
     * Rows in display order: the sequence of add calls below decides where each row appears.
     */
    var items: MutableList<MenuItem> = mutableListOf()

    var isEnabled = true

    var isMemberActive = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 183))
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 156))
        // A missing config or baseConfig falls through the elvis to false, so the row below is
        // left out.
        var isVisible = SessionRepository.getInstance().config?.baseConfig?.isShowSettingPageOn ?: false
        if (isVisible) {
            // Arguments are itemId, title, type and action; type is also the adapter's view type.
            items.add(MenuItem(1, StringDecoder.decode(byteArrayOf(), 62), 1, FragmentContextRunnable(this)))
        }

        items.add(MenuItem(0, TextDecoder.decode(byteArrayOf(), 101), 2, PasswordDialogTask(requireActivity())).apply {
            summary = StringDecoder.decode(byteArrayOf(), 198) + AppInitializer.appVersion
        })
        // All three must hold, and the login check needs the LiveData value to be exactly false,
        // so a value of null also skips the row.
        if (SettingsConstants.enabled && !AppInitializer.isPrivacyGranted() && AppInitializer.loginStateLiveData.value == false) {
            // Type 3 is the only type that gets the favoriteView click listener in MenuViewHolder.
            items.add(MenuItem(3, TextDecoder.decode(byteArrayOf(), 28), 3, PrefWarmupRunnable))
        }

        items.add(MenuItem(1, StringDecoder.decode(byteArrayOf(), 28), 1, ResetRunnable))
        items.add(MenuItem(1, TextDecoder.decode(byteArrayOf(), 234), 1, StartRunnable))
        items.add(MenuItem(1, StringDecoder.decode(byteArrayOf(), 120), 1, AMapLocationSubscriber(this)))

        // Summary text for the current mode code; empty means no mode entry
        val mode = when (AppInitializer.appConfig.modeCode) {
            // Branches are tried in order; a code matching none of the ten goes to else.
            FirstMode.code -> StringDecoder.decode(byteArrayOf(), 233)
            SecondMode.code -> StringDecoder.decode(byteArrayOf(), 180)
            ThirdMode.code -> TextDecoder.decode(byteArrayOf(), 151)
            FourthMode.code -> TextDecoder.decode(byteArrayOf(), 220)
            FifthMode.code -> TextDecoder.decode(byteArrayOf(), 160)
            SixthMode.code -> TextDecoder.decode(byteArrayOf(), 131)
            SeventhMode.code -> StringDecoder.decode(byteArrayOf(), 244)
            EighthMode.code -> StringDecoder.decode(byteArrayOf(), 77)
            NinthMode.code -> TextDecoder.decode(byteArrayOf(), 95)
            TenthMode.code -> TextDecoder.decode(byteArrayOf(), 78)
            else -> TextDecoder.decode(byteArrayOf(), 145)
        }
        if (mode.isNotEmpty()) {
            // Bound to the list layout itself rather than added as a row
            (binding as BaseListBinding).item = MenuItem(4, StringDecoder.decode(byteArrayOf(), 41), 2, ReadyRunnable).apply {
                summary = mode
            }
        }
        val adapter = MenuAdapter(requireContext())
        (binding as BaseListBinding).itemList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (binding as BaseListBinding).itemList.adapter = adapter
        // Submitted last, after every conditional row has been added.
        adapter.submitList(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws NullPointerException if ActivityTracker.getInstance() returns null; otherwise the
        // result is discarded.
        Objects.requireNonNull(ActivityTracker.getInstance())
    }

    inner class MenuAdapter(context: Context) : BaseListAdapter<MenuItem, RecyclerView.ViewHolder>(context) {

        /**
         * onCreateViewHolder ignores this value and inflates item_menu for every type, so types
         * differ only in how MenuViewHolder binds them.
         */
        override fun getItemViewType(position: Int): Int {
            return (getItem(position) as MenuItem).type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<MenuItemBinding>(inflater, R.layout.item_menu, parent, false)
            return MenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BindingViewHolder
            // A null item leaves the holder as it was, with no listener or data set.
            val item = getItem(position) as MenuItem?
            if (item != null) {
                viewHolder.onResult(item, position)
            }
        }
    }

    @SuppressLint("CheckResult")
    inner class MenuViewHolder(binding: MenuItemBinding) : BindingViewHolder(binding), View.OnClickListener {

        /**
         * Also registers this holder as the root's click listener, so a tap runs the action of
         * whatever item is bound at that moment.
         */
        override fun onResult(data: Any, position: Int) {
            val item = data as MenuItem
            val itemBinding = binding as MenuItemBinding
            binding.root.setOnClickListener(this)

            itemBinding.item = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            itemBinding.executePendingBindings()

            // Reads a cached boolean, defaulting to true, and delivers it on the main thread to
            // BackgroundToggleLambda with this row's binding; a new subscription is made on every
            // bind.
            CacheStore.rxCache().getBooleanSingle(StringDecoder.decode(byteArrayOf(), 68), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = BackgroundToggleLambda(this@MenuFragment, itemBinding))

            if (item.type == 3) {
                itemBinding.favoriteView.setOnClickListener(FavoriteClickListener(this@MenuFragment, itemBinding))
            }
        }

        /**
         * Does nothing if no item is bound.
         */
        override fun onClick(v: View?) {
            (binding as MenuItemBinding).item?.action?.run()
        }
    }

    /**
     * Equality uses only itemId, title and type, so summary and action are ignored: MenuItem(1,
     * "A", 1, r1) equals MenuItem(1, "A", 1, r2).
     */
    class MenuItem(val itemId: Int, val title: CharSequence, val type: Int, var action: Runnable) {

        var summary: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuItem) return false

            if (itemId != other.itemId) return false
            if (title != other.title) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields as equals, multiplying by 31 at each step, so equal
            // items hash alike.
            var result = itemId
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 68) + itemId +
                StringDecoder.decode(byteArrayOf(), 199) + title +
                StringDecoder.decode(byteArrayOf(), 74) + type + ")"
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 205)
        }
    }

    /**
     * Inflates fragment_menu without attaching it to parent, keeps it in binding2 and returns that
     * same object.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, parent, false)
        return binding2
    }
}
