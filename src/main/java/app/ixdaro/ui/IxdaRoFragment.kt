/*
 * Fragment that shows the CPU ad container and reads a list position and keywords from its
 * arguments. It observes the ad config's result LiveData through a ChildFragmentObserver that
 * receives this fragment. It detaches any tracked child fragment when its view is destroyed. Its
 * ViewModel is scoped to the host activity.
 */
package app.ixdaro.ui

import android.cpuad.app.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as EncodedStrings
import app.databinding3.cpu.IxdaRoViewBinding
import app.logging2.AppLogger2
import app.navigation.SettingsStore
import app.store2.FragmentSwitcher
import app.view.base.BaseBindingFragment
import com.owh.r.StringDecoder

class IxdaRoFragment : BaseBindingFragment<IxdaRoViewBinding, IxdaRoViewModel>() {

    /**
     * Both fields keep their defaults, 0 and an empty string, when arguments are missing.
     */
    var listPosition: Int = 0
    var keyWords: String = ""
    
    /**
     * This is cleared to null after every removal attempt, whether or not the fragment was still
     * added.
     */
    var childFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_cpu_ad

    companion object {
        /**
         * These run once when the class loads, and their results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 204)
            EncodedStrings.decode(byteArrayOf(), 20)
            EncodedStrings.decode(byteArrayOf(), 231)
        }
    }

    override fun initData() {
        listPosition = arguments?.getInt(EncodedStrings.decode(byteArrayOf(), 73), 0) ?: 0
        keyWords = arguments?.getString(EncodedStrings.decode(byteArrayOf(), 16), "") ?: ""
    }

    override fun initView() {
        binding.adContainer.visibility = View.VISIBLE
    }

    override fun initObserver() {
        // 观察广告配置结果
        val currentConfig = SettingsStore.AdConfigHolder.get()
        // Binding to viewLifecycleOwner stops the observer when the view is destroyed.
        currentConfig.resultLiveData.observe(viewLifecycleOwner, ChildFragmentObserver(this))
    }
    
    /**
     * 移除子 Fragment
     */
    fun removeChildFragment() {
        childFragment?.let { fragment ->
            val fragmentManager = childFragmentManager
            AppLogger2.logMessage(FragmentSwitcher, StringDecoder.decode(byteArrayOf(), 221), EncodedStrings.decode(byteArrayOf(), 254) + fragment)
            val transaction = fragmentManager.beginTransaction()
            // A transaction is committed only for an added fragment, and commitAllowingStateLoss
            // lets it succeed even after state has been saved.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        childFragment = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }

    override fun createViewModel(): IxdaRoViewModel {
        // Using requireActivity means fragments in the same activity share one instance.
        return ViewModelProvider(requireActivity())[IxdaRoViewModel::class.java]
    }
}
