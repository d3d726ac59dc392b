package app.databinding.generated

import android.view.View
import com.melberen.text.DetailFragment

/** ОбработчикНажатияНазад — закрывает Activity по нажатию. */
class FinishOnClickListener(val activity: DetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
