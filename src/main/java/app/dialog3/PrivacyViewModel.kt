package app.dialog3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.base.ApplicationHolder
import android.cleaner.app.R

/**
 * The texts of the privacy dialogs (agreement, detail, notice, warning): the body and the footer line,
 * shared by the dialogs of one activity.
 */
class PrivacyViewModel : ViewModel() {

    val contentText = MutableLiveData<CharSequence>()

    val footerText = MutableLiveData<CharSequence>()

    fun loadTexts() {
        val app = ApplicationHolder.getApplication()
        contentText.value = app.getText(R.string.privacy_content)
        footerText.value = app.getText(R.string.privacy_footer)
    }
}
