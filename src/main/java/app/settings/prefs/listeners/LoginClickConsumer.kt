/*
 * Given a callback, either reports true at once or first shows one of two dialogs whose result
 * passes through a BooleanGate. The checks run in order: privacy flag, then a stored long counter,
 * then the compromise checker's remote-check setting, which picks the dialog.
 */
package app.settings.prefs.listeners

import app.dialog3.AgreementDialogFragment
import app.dialog3.DetailDialogFragment
import app.logging.Logger
import app.media.model2.ResultConsumer
import app.network.coroutine.SessionRepository
import app.permission.rx.ActivityResultHandler
import app.permission.rx.BooleanGate
import app.permission.rx.AlertSheet as PermissionRequester
import app.permission.rx.ActivityResultCallback as ResultLauncherCallback
import app.security.detect.DeviceCompromiseChecker
import app.settings.callback.ValueCallback2
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder as StringResolver
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 根据隐私标志、存储的计数和检测结果，直接回调 true 或先弹出对话框。
 */
class LoginClickConsumer(
    private val host: SettingsHost
) : ResultConsumer<ValueCallback2> {

    override fun accept(value: ValueCallback2) {
        val NEW_VALUE = AnimationState.VERSION
        val client = PermissionRequester.instance
        val activity = host.activity
        val fallback = ForwardingResultConsumer(value)
        val detector = DeviceCompromiseChecker.instance
        // 标志不存在时按已同意处理，只有明确为 false 才算未同意
        val isAgreePrivacy =
            SessionRepository.instance.sessionCache.displayFlags?.isPrivacyShown != false
        // Reached only when the flag is explicitly false; it logs an error but still reports true.
        if (!isAgreePrivacy) {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 251)).printer.error(
                "", StringResolver.decode(byteArrayOf(), 149), null
            )
            fallback.accept(true)
        } else if (MmkvLongStore.instance.mmkv.getLong(
                StringResolver.decode(byteArrayOf(), 216), 0
            ) > 1000
        ) {
            // Taken when the stored value exceeds 1000: 1001 lands here, while 1000 or a missing
            // key (read as 0) falls through to the dialogs.
            client.permissionHelper.printer.warn("", StringDecoder.decode(byteArrayOf(), 156), null)
            fallback.accept(true)
        } else {
            // The unchecked cast lets the Boolean consumer be wrapped by BooleanGate, which takes
            // a ResultConsumer<Any?>. Dialog results reach the callback only through this gate.
            val confirm = BooleanGate(fallback as ResultConsumer<Any?>)
            // With remote checking disabled, the detail dialog is shown and its results go to
            // ResultLauncherCallback. Otherwise the agreement dialog's results go to
            // ActivityResultHandler. Both are observed on the main thread.
            if (detector.isRemoteCheckDisabled) {
                DetailDialogFragment.newInstance()
                    .observeResult(
                        activity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 71)
                    ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ResultLauncherCallback(confirm, activity))
            } else {
                AgreementDialogFragment.newInstance()
                    .observeResult(
                        activity.supportFragmentManager, StringResolver.decode(byteArrayOf(), 98)
                    ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ActivityResultHandler(confirm, activity))
            }
        }
    }
}
