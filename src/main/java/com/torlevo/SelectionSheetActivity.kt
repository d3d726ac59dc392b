/*
 * Runs a swipe screen where media cards sit in a RecyclerView driven by an ItemTouchHelper, and
 * each swipe's direction and offset tint the card's tick or cover overlay through
 * itemActionListener. The number of picks is read from selectedItems: expandSheet and
 * updateSheetHeight use it to grow and open a bottom sheet, and on expansion the sheet's grid
 * takes allItems and posts the total size of its expanded entries to the view model. Collapsing
 * the sheet after a full batch, or pressing back with cards left, opens a confirm dialog. An OK
 * result for request 100 stores progress and replays the intro animation, which then loads a
 * native ad. initViews must run before any sheet method, since it sets the lateinit
 * bottomSheetBehavior.
 */
package com.torlevo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.rfvacoy.res.R
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.owh.r.StringDecoder
import app.adapter.delegate.ItemAdapter
import app.binding.mapper2.AppGlobals
import app.common.core.util.log.impl.Logger
import app.common.core.util.storage.kv.impl.KeyValueStore
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer as NativeAdContainer
import app.media.ads.sdk.report.channel.ReportChannel
import app.ui.base3.BaseBindingActivity
import app.gallery.data.media.MediaRepository
import app.media.feature.databinding.ActivitySelectionSheetBinding
import app.media.model.ItemState
import app.media.model.RecordInfo
import app.media.feature.scan.AdapterRefreshClick
import app.media.feature.scan.BackClick
import app.media.feature.scan.ActionEventHandler2 as CloseListener
import app.media.feature.scan.DurationObserver
import app.audio.util.EmptyAction
import app.media.feature.scan.GridItemBinder
import app.media.feature.scan.ListObserver
import app.media.feature.scan.LogAndFinishAction
import app.media.feature.scan.PermissionResultConsumer
import app.media.feature.scan.QueueAdvanceClick
import app.media.feature.scan.SelectionSubmitClick
import app.media.feature.scan.SheetToggleClick
import app.media.feature.scan.SwipedAction
import app.media.feature.scan.UndoClick
import app.media.feature.scan.card.CardItemBinder
import app.ui.dialog3.ConfirmDialogFragment
import app.media.feature.scan.touch.ItemActionListener
import app.media.feature.scan.touch.ItemLayoutManager
import app.media.feature.scan.touch.ItemTouchCallback
import app.media.feature.scan.viewmodel.ScanViewModel
import app.media.feature.stats.event.EventTracker
import app.media.util.view.PRAttach
import app.permission.rx.PermissionChecker as PermissionRequest
import app.protect.runtime.resources.ResourceAccess as HiddenCall
import com.owh.r.StringDecoder as StringCipher
import java.util.LinkedList
import kotlin.math.abs

/**
 * Screen where media cards are swiped and the picked ones are collected
 * in a bottom sheet grid.
 */
class SelectionSheetActivity : BaseBindingActivity<ActivitySelectionSheetBinding, ScanViewModel>() {

    /** Touch callback for the swipeable card list */
    val touchCallback: ItemTouchCallback<RecordInfo> by lazy {
        // Built on first access, which happens in initViews; it shares itemAdapter and
        // pendingItems with this activity, so the callback and the screen see the same card stack.
        ItemTouchCallback(itemAdapter, pendingItems)
    }

    /** BottomSheet behavior for grid panel */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /** Forces the sheet open and the confirm dialog regardless of the pick count */
    var sendAll = false

    /** Index passed on to the result screen */
    var selectedIndex = 0

    /** Adapter for RecyclerView grid inside BottomSheet */
    val gridAdapter: ItemAdapter by lazy {
        // Each ItemState in the grid is bound by GridItemBinder, which is given this activity.
        ItemAdapter().apply {
            register(ItemState::class.java, GridItemBinder(R.layout.item_selected_media, this@SelectionSheetActivity))
        }
    }

    /** Adapter for item list that can be dragged or swiped */
    val itemAdapter: ItemAdapter by lazy {
        // Card rows hold RecordInfo values bound by CardItemBinder, whose ViewHolder type is what
        // castAndRun checks for.
        ItemAdapter().apply { register(RecordInfo::class.java, CardItemBinder()) }
    }

    /** Cards still in the swipe stack */
    val pendingItems = LinkedList<RecordInfo>()

    /** Items picked so far */
    val selectedItems = LinkedList<RecordInfo>()

    /** Selection states shown in the sheet grid */
    val allItems = LinkedList<ItemState>()
    val queuedItems = LinkedList<RecordInfo>()

    val positionHistory = LinkedList<Int>()

    /** Placement key for the native ad */
    val adKey: String = StringDecoder.decode(byteArrayOf(), 63)

    /** Last event sent to the tracker */
    var currentEvent = ""

    /** Opens the result screen */
    fun openResultActivity() {
        // finish comes before startActivity; the new screen still starts, and this one is no
        // longer on the back stack to return to.
        finish()
        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra(StringCipher.decode(byteArrayOf(), 82), selectedIndex)
        // The total is read straight from the view model's value, so it is whatever was last
        // posted, or null if nothing was.
        intent.putExtra(StringCipher.decode(byteArrayOf(), 197), viewModel.getTotalSize().value)
        startActivity(intent)
    }

    /** Card swipe callbacks */
    val itemActionListener = object : ItemActionListener<RecordInfo> {

        // Delegates to SwipedAction with this activity, the swipe direction and the card's data,
        // and only when the holder is a card holder.
        override fun onBind(holder: RecyclerView.ViewHolder?, data: RecordInfo, direction: Int) =
            castAndRun(holder, SwipedAction(this@SelectionSheetActivity, direction, data))

        override fun onSwipe(holder: RecyclerView.ViewHolder?, dx: Float, direction: Int) =
            castAndRun(holder) {
                Logger.d(StringCipher.decode(byteArrayOf(), 97), StringCipher.decode(byteArrayOf(), 44) + dx)
                // The card fades as the offset grows in either direction: dx = 0.4 or -0.4 gives 1
                // - 0.4 * 0.15 = 0.94.
                binding.cardLayout.alpha = 1 - abs(dx) * 0.15f

                // UP clears both overlays; LEFT shows the cover and RIGHT the tick, each at
                // abs(dx) + 0.5, so dx = -0.3 gives a cover alpha of 0.8.
                when (direction) {
                    ItemTouchHelper.UP -> {
                        binding.tick.alpha = 0f
                        binding.cover.alpha = 0f
                    }
                    ItemTouchHelper.LEFT -> {
                        // At dx of zero only the cover is cleared, and the tick keeps its current
                        // alpha.
                        if (dx == 0f) {
                            binding.cover.alpha = 0f
                        } else {
                            binding.cover.alpha = abs(dx) + 0.5f
                            binding.tick.alpha = 0f
                        }
                    }
                    ItemTouchHelper.RIGHT -> {
                        if (dx == 0f) {
                            binding.tick.alpha = 0f
                        } else {
                            binding.cover.alpha = 0f
                            binding.tick.alpha = abs(dx) + 0.5f
                        }
                    }
                }
            }

        // Runs when the stack is cleared. With no picks it goes straight to the intro animation;
        // otherwise sendAll makes expandSheet open the sheet whatever the count, and the sheet
        // callback then shows the batch footer and, on collapse, the confirm dialog.
        override fun onClear() {
            currentEvent = StringCipher.decode(byteArrayOf(), 68)
            EventTracker.onEvent(currentEvent)
            viewModel.clearCache()
            if (selectedItems.size == 0) {
                showIntroAnimation()
            } else {
                sendAll = true
                expandSheet()
            }
        }
    }

    /** BottomSheet state callback */
    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> Logger.d(
                    StringDecoder.decode(byteArrayOf(), 28),
                    StringCipher.decode(byteArrayOf(), 138)
                )
                BottomSheetBehavior.STATE_SETTLING -> Logger.d(
                    StringCipher.decode(byteArrayOf(), 123),
                    StringCipher.decode(byteArrayOf(), 200)
                )
                // The total is rebuilt from scratch on each expansion, and only entries with
                // expanded set add their owner's size: sizes 10, 20 and 30 with the middle one
                // unset post 40.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    var computed_revenue = 0L
                    allItems.forEach { item ->
                        if (item.expanded) {
                            computed_revenue += item.owner.size
                        }
                    }

                    // postValue hands the total to observers such as DurationObserver on a later
                    // main-thread pass, not inside this callback.
                    viewModel.getTotalSize().postValue(computed_revenue)
                    // The grid is given the allItems list itself, cast to MutableList<Any>, so
                    // later changes to allItems appear after the next notify.
                    gridAdapter.items = allItems as MutableList<Any>
                    gridAdapter.notifyDataSetChanged()

                    // With nothing to show, the sheet goes back to collapsed and the rest is
                    // skipped; the COLLAPSED branch then runs and, if sendAll is set, opens the
                    // confirm dialog.
                    if (gridAdapter.items.isEmpty()) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }

                    binding.sheetContent.isClickable = true
                    // A full batch of 27 or a forced send shows the fixed footer string; otherwise
                    // the item count is formatted into the HTML string, so 4 items put 4 into the
                    // text.
                    if (gridAdapter.items.size == 27 || sendAll) {
                        binding.footerText.text = getString(R.string.insert_coin)
                    } else {
                        binding.footerText.text =
                            Html.fromHtml(getString(R.string.quest, gridAdapter.items.size))
                    }

                    // The overlay is cleared once fully open, matching onSlide, where an offset of
                    // 1 gives overlay alpha 0.
                    binding.overlayView.alpha = 0f

                    // The event is picked by exact pick counts of 9, 18 or 27; any other count,
                    // such as 10, gets the default event.
                    currentEvent = when (selectedItems.size) {
                        27 -> StringDecoder.decode(byteArrayOf(), 150)
                        18 -> StringCipher.decode(byteArrayOf(), 254)
                        9 -> StringDecoder.decode(byteArrayOf(), 19)
                        else -> StringDecoder.decode(byteArrayOf(), 74)
                    }
                    EventTracker.onEvent(currentEvent)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Logger.d(StringCipher.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 155))

                    // While collapsed the content stops taking clicks; a full batch or a forced
                    // send opens the confirm dialog, whose confirm reopens the sheet and whose
                    // cancel runs LogAndFinishAction.
                    binding.sheetContent.isClickable = false
                    if (gridAdapter.items.size == 27 || sendAll) {
                        launchApproval(onPositive = {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        })
                    }
                }
                // Hiding does not stick: the sheet is put straight back to collapsed.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    Logger.d(StringCipher.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 16))
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded; content and the next button
        // fade in with it while the overlay fades out, so 0.25 gives content 0.25 and overlay
        // 0.75.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding.sheetContent.alpha = slideOffset
            binding.overlayView.alpha = abs(slideOffset - 1)
            binding.titleNext.alpha = slideOffset
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_selection_sheet

    /** Observes the view model and styles the system bars */
    override fun readArguments(bundle: Bundle?) {
        // Both observers are tied to this activity's lifecycle, so they stop receiving values once
        // it is destroyed.
        viewModel.apply {
            getItems().observe(this@SelectionSheetActivity, ListObserver(this@SelectionSheetActivity))
            getTotalSize().observe(this@SelectionSheetActivity, DurationObserver(this@SelectionSheetActivity))
        }

        // color status bar white
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        // The or keeps the existing flags and adds the light status bar flag, so status icons draw
        // dark on the white bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // This field is replaced, not or-ed, with the two immersive flags, and the attributes are
        // assigned back so the window applies them.
        window.attributes = window.attributes.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        // A tag is sent to the report channel each time this method runs.
        val tag = StringCipher.decode(byteArrayOf(), 119)
        ReportChannel.getInstance().send(tag)
    }

    /** The first action is accepted but not used. */
    fun launchApproval(onNegative: (() -> Unit)? = null, onPositive: (() -> Unit)? = null) {
        // Without onPositive, confirm runs EmptyAction; cancel is LogAndFinishAction with this
        // activity in every case.
        ConfirmDialogFragment().apply {
            onConfirmClick = onPositive ?: EmptyAction
            onCancelClick = LogAndFinishAction(this@SelectionSheetActivity)
        }.also { sheet -> sheet.show(supportFragmentManager, StringCipher.decode(byteArrayOf(), 112)) }
    }

    override fun createViewModel(): ScanViewModel {
        // The factory gives the view model a new MediaRepository; ViewModelProvider returns the
        // same instance for this activity across configuration changes.
        return ViewModelProvider(this, ScanViewModel.Factory(MediaRepository())).get(ScanViewModel::class.java)
    }

    /** Init UI */
    override fun initViews() {
        // Permissions are requested first, and their result is handled by
        // PermissionResultConsumer.
        requestPermissions()
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The listener is set before the helper is attached, so swipes from the start reach
        // itemActionListener.
        touchCallback.listener = itemActionListener

        val itemTouchHelper = ItemTouchHelper(touchCallback)
        // The layout manager gets the same helper that is then attached to the list.
        binding.recyclerView.layoutManager = ItemLayoutManager(binding.recyclerView, itemTouchHelper)
        binding.recyclerView.adapter = itemAdapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        PRAttach.attach(binding.titleConfirm, SheetToggleClick(this))
        PRAttach.attach(binding.titleCancel, UndoClick(this))
        PRAttach.attach(binding.titleUndo, BackClick(this))
        PRAttach.attach(binding.titleSelectAll, SelectionSubmitClick(this))
        PRAttach.attach(binding.titleNext, AdapterRefreshClick(this))
        PRAttach.attach(binding.titleClose, QueueAdvanceClick(this))

        // Both casts throw IllegalArgumentException if the sheet is not a CoordinatorLayout child
        // that carries a BottomSheetBehavior.
        val params = binding.bottomSheet.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")

        bottomSheetBehavior = (params.behavior as? BottomSheetBehavior<ConstraintLayout>)
            ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")

        // The callback must be registered here, before any method sets the sheet state, so every
        // state change reaches onStateChanged.
        bottomSheetBehavior.setBottomSheetCallback(sheetCallback)

        val paramsPlus = binding.bottomSheet.layoutParams
        val resources = AppGlobals.holder.getApplication().resources
        // 55 dp is converted to pixels, and the +0.5 rounds on truncation: at density 1.5 this
        // gives 82.5 + 0.5 = 83 px.
        paramsPlus.height = (55f * HiddenCall.displayMetrics(byteArrayOf(), 87, resources).density + 0.5F).toInt()
        binding.bottomSheet.layoutParams = paramsPlus

        // Three columns, so a full batch of 27 picks fills nine rows.
        binding.gridView.layoutManager = GridLayoutManager(this, 3)
        binding.gridView.adapter = gridAdapter
        // Called last, so the starting height matches the current pick count, which gives 55 dp
        // when nothing is picked.
        updateSheetHeight()
    }

    /** RecordInfo to ItemState */
    fun wrapItem(data: RecordInfo): ItemState {
        return ItemState(data)
    }

    /** Stores the first remaining card, or loads more when none is left */
    fun sendNextPending() {
        // Only the head of pendingItems is stored, under one key, so each call overwrites the
        // previous one; with no cards left, the view model cache is cleared instead.
        if (pendingItems.size > 0) {
            KeyValueStore.putObject(StringDecoder.decode(byteArrayOf(), 235), pendingItems.first)
        } else {
            viewModel.clearCache()
        }
    }

    /** Called once the confirmation request returned OK */
    fun onRemovalConfirmed() {
        // The next card is stored before sendAll is reset and the intro is replayed.
        sendNextPending()
        sendAll = false
        showIntroAnimation()
        val viewModel = viewModel
        // A total must have been posted before this runs, since !! throws on null; the stored
        // value adds the repository's saved total, so a total of 500 with 2000 saved stores 2500.
        val value = viewModel.getTotalSize().value!!
        KeyValueStore.putLong(StringDecoder.decode(byteArrayOf(), 228), value + viewModel.repository.savedTotal())
    }

    /** Expands the sheet after every ninth pick */
    fun expandSheet() {
        // The sheet opens at counts 9, 18 and 27 and also at 0, since 0 % 9 is 0; sendAll opens it
        // at any count.
        if (selectedItems.size % 9 == 0 || sendAll) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The height is updated on every call, whether or not the sheet was opened.
        updateSheetHeight()
    }

    /** Dynamic height for bottom sheet */
    fun updateSheetHeight() {
        // The height comes from the pick count: 0 gives 55 dp with the overlay and footer hidden,
        // 1 to 3 give 288 dp, 4 to 6 give 392 dp, and 7 or more give 496 dp. For example, 5 picks
        // at density 2.0 give 392 * 2 + 0.5 = 784.5, truncated to 784 px.
        val count = selectedItems.size
        val lp = binding.bottomSheet.layoutParams
        when {
            count == 0 -> {
                val resources = AppGlobals.holder.getApplication().resources
                lp.height = (55f * HiddenCall.displayMetrics(byteArrayOf(), 87, resources).density + 0.5F).toInt()
                binding.overlayView.visibility = View.GONE
                binding.sheetFooter.visibility = View.GONE
                binding.sheetFooter.alpha = 0F
            }
            count <= 3 -> {
                val resources = AppGlobals.holder.getApplication().resources
                lp.height = (288f * HiddenCall.displayMetrics(byteArrayOf(), 87, resources).density + 0.5F).toInt()
                // Only this branch sets the overlay visible; the two higher branches leave its
                // visibility as it was.
                binding.overlayView.visibility = View.VISIBLE
                binding.sheetFooter.visibility = View.VISIBLE
                binding.sheetFooter.alpha = 1F
            }
            count <= 6 -> {
                val resources = AppGlobals.holder.getApplication().resources
                lp.height = (392f * HiddenCall.displayMetrics(byteArrayOf(), 87, resources).density + 0.5F).toInt()
                binding.sheetFooter.visibility = View.VISIBLE
                binding.sheetFooter.alpha = 1F
            }
            count > 6 -> {
                val resources = AppGlobals.holder.getApplication().resources
                lp.height = (496f * HiddenCall.displayMetrics(byteArrayOf(), 87, resources).density + 0.5F).toInt()
                binding.sheetFooter.visibility = View.VISIBLE
                binding.sheetFooter.alpha = 1F
            }
        }
        // Assigning the params back makes the view lay out again with the chosen height.
        binding.bottomSheet.layoutParams = lp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 is handled here, and the base class still receives every result.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Logger.i(StringCipher.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 59))
                onRemovalConfirmed()
            } else {
                Logger.d(StringCipher.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 9))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** Back button confirmation */
    override fun onBackPressed() {
        // With cards left, back opens the confirm dialog instead of leaving, and its cancel goes
        // through LogAndFinishAction.
        val remaining = pendingItems.size
        if (remaining == 0) {
            super.onBackPressed()
        } else {
            launchApproval()
        }
    }

    private fun requestPermissions() {
        // The subscription passes the permission result to PermissionResultConsumer with this
        // activity.
        PermissionRequest(this)
            .request(StringDecoder.decode(byteArrayOf(), 22),
                StringCipher.decode(byteArrayOf(), 86))
            .subscribe(PermissionResultConsumer(this))
    }

    /** Runs the action only when the holder is a card holder */
    fun castAndRun(
        holder: RecyclerView.ViewHolder?,
        action: CardItemBinder.ViewHolder.() -> Unit
    ) {
        // Null holders and holders of any other type are ignored.
        val cardHolder = holder as? CardItemBinder.ViewHolder
        if (cardHolder != null) {
            action(cardHolder)
        }
    }

    /** Shows the intro animation and then the native ad */
    fun showIntroAnimation() {
        // Preloading starts at the beginning, so the ad loads while the animation plays.
        AdLoader.getInstance().preload(adKey)
        // Hides the sheet, the card stack with its buttons and the footer, and shows the header,
        // animation and title in their place.
        binding.bottomSheet.visibility = View.GONE
        updateContentVisibility(View.GONE)
        updateFooterVisibility(View.GONE)
        binding.titleHeader.visibility = View.VISIBLE
        binding.alienView.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
        binding.titleConfirm.alpha = 0f
        binding.titleCancel.alpha = 0f
        binding.titleUndo.alpha = 0f

        // The header takes clicks while the intro is shown.
        binding.titleHeader.isClickable = true
        binding.alienView.setAnimation(R.raw.in_motion)
        // Each call adds a listener to alienView; when the animation ends, the ad is loaded into
        // titleContent, and CloseListener handles its events.
        binding.alienView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    AdLoader.getInstance().loadPredefinedAd(
                        adKey, NativeAdContainer(binding.titleContent),
                        this@SelectionSheetActivity,
                        listener = CloseListener(this@SelectionSheetActivity)
                    )
                }
            }
        )
        // Playback starts only once the listener is in place, so the animation's end is not
        // missed.
        binding.alienView.playAnimation()
    }

    /** Sets visibility of the card stack and its buttons */
    fun updateContentVisibility(visibility: Int) {
        // sheetFooter is toggled here too, so hiding the content also hides the footer that
        // updateSheetHeight may have shown.
        binding.recyclerView.visibility = visibility
        binding.titleConfirm.visibility = visibility
        binding.titleCancel.visibility = visibility
        binding.titleUndo.visibility = visibility
        binding.sheetFooter.visibility = visibility
    }

    /** Footer visibility */
    fun updateFooterVisibility(visibility: Int) {
        binding.footerIcon.visibility = visibility
        binding.footerLabel.visibility = visibility
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
