package com.grid

import android.gallery.viewer.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.databinding.generated.BrowseFragment
import app.databinding.generated.CloseOnClickListener
import app.databinding.generated.ListSyncObserver
import app.databinding.generated.PageSelectionListener
import app.databinding.generated.PickerOpenClickListener
import app.databinding.generated.SelectionDialogClickListener
import app.databinding.generated.TabPagerAdapter
import app.gallery.data.media.ItemStore
import app.gallery.data.media.ItemViewModel
import app.recycle.model.RecycledItem
import app.ui.base2.BaseActivity
import com.mironix.GalleryDatabase
import app.tasks.ItemStore as SelectionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recycle bin: one [BrowseFragment] page for each kind of item, the items picked on them
 * ([allItems], kept in step with the selection store by [ListSyncObserver]) and the actions on
 * them: delete ([SelectionDialogClickListener]) and restore ([PickerOpenClickListener]).
 */
open class GalleryActivity : BaseActivity() {

    @JvmField
    val allItems = ArrayList<RecycledItem>()

    /** The kind of item of the page on show, as [PageSelectionListener] names it. */
    @JvmField
    var mode = ""

    val visibleItems: List<RecycledItem>
        get() = getSelectedItems()

    lateinit var pager: ViewPager
    lateinit var deleteButton: View
    lateinit var restoreButton: View

    override fun getLayoutId(): Int = R.layout.activity_gallery

    override fun readArguments2(bundle: Bundle?) {
    }

    /**
     * The pages' [ItemViewModel] reads the recycle bin's table of the gallery database as it is made (its [ItemStore]),
     * so [initViews2] makes it off the main thread.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ItemViewModel.Factory(ItemStore(GalleryDatabase.galleryDatabase.galleryDao())).create(modelClass)
    }

    override fun initViews2() {
        val pageListener = PageSelectionListener(this)
        val pages = ArrayList<BrowseFragment>()
        for (position in 0 until PAGE_COUNT) {
            pageListener.onPageSelected(position)
            pages.add(BrowseFragment.newInstance(mode))
        }
        pageListener.onPageSelected(0)
        val titles = listOf(getString(R.string.gallery_tab_images), getString(R.string.gallery_tab_videos))

        pager = findViewById<ViewPager>(R.id.gallery_pager)!!
        pager.addOnPageChangeListener(pageListener)
        // The pages get their model once it has read the bin.
        val models = ViewModelProvider(this)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { models.get(ItemViewModel::class.java) }
            pager.adapter = TabPagerAdapter(pages, titles, supportFragmentManager)
        }

        findViewById<View>(R.id.gallery_close)!!.setOnClickListener(CloseOnClickListener(this))
        deleteButton = findViewById<View>(R.id.gallery_delete)!!
        deleteButton.setOnClickListener(SelectionDialogClickListener(this))
        restoreButton = findViewById<View>(R.id.gallery_restore)!!
        restoreButton.setOnClickListener(PickerOpenClickListener(this))

        SelectionStore.instance.items.observe(this, ListSyncObserver(this))
        updateActions()
    }

    /** The actions work on the picked items: they are on only while some are picked. */
    fun updateActions() {
        val any = allItems.isNotEmpty()
        deleteButton.isEnabled = any
        restoreButton.isEnabled = any
    }

    fun getSelectedItems(): List<RecycledItem> = ArrayList(allItems)

    companion object {
        const val PAGE_COUNT = 2
    }
}
