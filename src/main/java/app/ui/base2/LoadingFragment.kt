/*
 * Fragment base that runs initData then initView on first visibility and wraps a lazily made
 * LoadingDialog2 with show, hide and cancel controls. The dialog is built from requireContext on
 * first use, so these calls need the fragment attached.
 */
package app.ui.base2

import android.view.KeyEvent
import app.ui.base.BaseRxFragment
import app.ui.dialog2.LoadingDialog2

abstract class LoadingFragment : BaseRxFragment() {

    private val loadingDialog by lazy { LoadingDialog2(requireContext()) }

    override fun initLayout() {
    }

    abstract fun initView()

    abstract fun initData()

    override fun onFirstVisible() {
            initData()
            initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hands each hide or show change on to onFirstVisibleRunner.
        onFirstVisibleRunner.run()
    }

    /**
     * 设置触摸外部是否可以关闭对话框
     */
    fun setCanceledOnTouchOutside(canceled: Boolean) {
        // 监听返回键
        loadingDialog.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        loadingDialog.setCanceledOnTouchOutside(canceled)
    }

    /**
     * 显示loading
     */
    fun showLoading(message: String = "") {
        loadingDialog.setMessage(message)
        // Calls show only when not already showing, so repeated calls just update the text.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

}
