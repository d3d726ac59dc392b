/*
 * Sets up a keyword picker screen with a title bar, a soft keyboard for the search field and a
 * four-column grid filled from RecordRepository's icon list. initLayout wires everything once,
 * then selects the first list entry and shows it through bindKeyword. bindKeyword reads
 * selectedKeyword, so that field must be set before each call. The listener objects are each
 * handed this fragment, and the adapter is reached only through getAdapter.
 */
package app.home.list

import android.client.resources.R
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.util.DecimalInputFilter
import app.audio.util.RecordRepository
import app.model.records.IndexedLabel
import app.ui.adapter3.TitleValueProvider
import app.ui.base.BaseBindingFragment
import app.ui.binding3.KeywordPickerBinding
import app.core.message.MessageBus
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class KeywordPickerFragment : BaseBindingFragment<KeywordPickerBinding>() {

    /**
     * Created on first use, so the grid, the item fill and the listener all share one adapter.
     */
    private val adapterLazy by lazy { TitleValueProvider() }
    var selectedKeyword = ""

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        KeywordPickerBinding.inflate(inflater, parent, false)

    override fun initLayout() {
        binding.titleBar.also {
            it.setTitle(ByteStringDecoder.decode(byteArrayOf(), 58), R.color.title_foreground)
            it.setBackColor(R.color.title_foreground)
            it.setIconColor(R.color.title_icon)
            it.setCallbacks(FinishActivityAction(this))
        }


        // Focus comes first so the keyboard request below targets a focused view.
        binding.searchInput.requestFocus()
        // 弹出键盘
        requireContext().getSystemService(StringDecoder.decode(byteArrayOf(), 3)).let { imm ->
            (imm as InputMethodManager).showSoftInput(binding.searchInput, 0)
        }
        binding.run {
            keywordInput.filters = arrayOf<InputFilter>(DecimalInputFilter)

            // 设置布局管理器
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = getAdapter()
            getAdapter().setItems(RecordRepository.iconListLazy.value)
            // The icon list must hold at least one entry, because reading index 0 of an empty list
            // throws.
            val defaultEntry = RecordRepository.iconListLazy.value[0]
            // 设置初始选中项
            selectedKeyword = defaultEntry.label
            // selectedKeyword is assigned just above because bindKeyword shows that field, not
            // entry.label.
            bindKeyword(defaultEntry)

            // 添加布局变化监听器
            activity?.window?.let { window ->
                keywordInput.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardMarginLayoutListener(window, this@KeywordPickerFragment)
                )
            }


            getAdapter().listener = ListenerHolder(this@KeywordPickerFragment)

            submitButton.setOnClickListener(
                SubmitClickListener(
                    this,
                    this@KeywordPickerFragment
                )
            )
        }
    }

    /**
     * The text comes from selectedKeyword and the image resource from entry.index.
     */
    fun bindKeyword(entry: IndexedLabel) {
        binding.run {
            selectedKeywordText.setText(selectedKeyword)
            keywordImage.setImageResource(entry.index)
        }
    }

      fun clearSearchInput() {
        binding.keywordInput.setText("")
        MessageBus.post(StringDecoder.decode(byteArrayOf(), 159))
    }

    /**
     * Every call returns the same lazy instance.
     */
    public fun getAdapter(): TitleValueProvider {
        return adapterLazy
    }

    companion object {
        /** The row of the keyword grid chosen when the picker opens (its first). */
        const val INITIAL_POSITION = 0
    }
}
