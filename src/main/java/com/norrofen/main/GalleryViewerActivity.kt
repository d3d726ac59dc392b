package com.norrofen.main

import android.client.app.R
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemAdapter
import app.databinding.generated.ActionClickListener
import app.databinding.generated.FinishClickListener
import app.databinding.generated.ItemClickListener
import app.databinding.generated.LaunchClickListener
import app.recycle.model.RecycledItem
import app.ui.base2.BaseActivity

/**
 * Shows the recycle bin's items one page at a time, starting at the item it was opened with:
 * back closes it, delete asks first ([ActionClickListener]), restore saves the item back to the
 * gallery ([LaunchClickListener]); a tap on a page plays it ([ItemClickListener]).
 */
class GalleryViewerActivity : BaseActivity() {

    @JvmField
    val items = ArrayList<RecycledItem>()

    @JvmField
    var pageIndex = 0

    val adapter = ItemAdapter()

    lateinit var pager: RecyclerView

    override fun getLayoutId(): Int = R.layout.activity_gallery_viewer

    override fun readArguments2(bundle: Bundle?) {
    }

    override fun initViews2() {
        val start: RecycledItem? = intent.getParcelableExtra(EXTRA_ITEM)
        start?.let { items.add(it) }

        adapter.register(RecycledItem::class, ViewerPageBinder().apply {
            onItemClickListener = ItemClickListener(this@GalleryViewerActivity)
        })
        pager = findViewById<RecyclerView>(R.id.viewer_pager)!!
        pager.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = adapter
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (first >= 0) pageIndex = first
                }
            }
        })
        adapter.setItems(items)
        adapter.notifyDataSetChanged()

        findViewById<android.view.View>(R.id.viewer_back)!!.setOnClickListener(FinishClickListener(this))
        findViewById<android.view.View>(R.id.viewer_delete)!!.setOnClickListener(ActionClickListener(this))
        findViewById<android.view.View>(R.id.viewer_restore)!!.setOnClickListener(LaunchClickListener(this))
    }

    /** Asks [message]; the positive button runs [onConfirm], the negative one [onCancel]. */
    fun showDeleteDialog(message: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    companion object {
        const val EXTRA_ITEM = "item"
    }
}
