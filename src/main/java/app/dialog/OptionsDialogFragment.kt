package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.DialogOptionsBinding
import app.geo.model.address.GeoAddress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Offers the located place: apply keeps and shows it (-1), the negative answer closes (-2), cancel opens the
 * location settings (-3). [showDialog] gives the answer.
 */
class OptionsDialogFragment(val requestCode: Int = 0) : DialogFragment() {

    lateinit var binding: DialogOptionsBinding

    /** True while the place is being looked up. */
    val loading = MutableLiveData(false)

    /** The place offered, once looked up. */
    var selectedOption: GeoAddress? = null

    private val results = PublishSubject.create<Int>()
    private var lookup: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOptionsBinding.inflate(inflater, container, false)
        binding.view.setOnClickListener(PrimaryClickListener(this))
        binding.applyButton.setOnClickListener(ApplyClickListener(this))
        binding.negativeButton.setOnClickListener(NegativeClickListener(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        loading.observe(viewLifecycleOwner, VisibilityObserver(this))
        loadOptions()
        return binding.root
    }

    /** Looks up the place to offer: the last located one. */
    fun loadOptions() {
        loading.value = true
        binding.view.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 800; repeatCount = Animation.INFINITE })
        lookup?.dispose()
        lookup = Observable.fromCallable { LocationRepository.stateLiveData.value?.data ?: GeoAddress() }
            .doFinally(ClearFlagAction(this))
            .subscribe { address ->
                selectedOption = address.takeIf { it.hasCoordinates() }
                binding.optionText.text = selectedOption?.name ?: ""
            }
    }

    /** Hands [result] to whoever waits on [showDialog]. */
    fun deliverResult(result: Int) {
        results.onNext(result)
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDestroyView() {
        lookup?.dispose()
        super.onDestroyView()
    }
}
