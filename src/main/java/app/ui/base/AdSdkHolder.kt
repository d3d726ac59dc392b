package app.ui.base

/** A screen that hosts a full-page ad and closes itself (and what it opened) when the ad is done. */
interface AdSdkHolder {
    fun finishActivity()
}
