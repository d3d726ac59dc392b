/*
 * Logs an ad load task's progress under a per-config tag and turns load callbacks and a timeout
 * into state events. Construction starts a 60000 ms delay. finish() cancels that delay, and
 * onDelayFinished dispatches the same RESUMED then STARTED pair that finish does. A response with
 * a non-null controller of a supported format also registers a MediaDispatcher for it in
 * AdReadyRegistry under config.value.
 */
package app.log.dispatch.state

import com.owh.r.StringDecoder

import java.util.ArrayList
import java.util.Locale

import app.ads.common.infra.support.config.MobileAdsConfig
import app.devicecheck.common.util.AppLog2 as AdLog
import app.session.state.Descriptor
import app.binder.handler.AdEvent
import app.binder.handler.MediaLoader as MediaDispatcher
import app.sync.job.AdFormat
import app.ads.load.task.AdReadyRegistry
import ad.sdk.mediation.controller.AdItem as AdController
import ad.sdk.mediation.controller.AdInfo
import app.sdk.mediation.controller.AdLoadCallback
import com.owh.r.StringDecoder as StringCipher
import app.util.text.format.StringUtils

internal open class TaskLogger(@JvmField val config: Descriptor) : AsyncAction(), AdLoadCallback {

	/**
	 * The tag is decoded text followed by config.name and a closing ']'.
	 */
	@JvmField
	val tag: String =
			StringUtils.appendWithSuffix(
					StringBuilder().append(StringDecoder.decode(byteArrayOf(), 70)),
					config.name,
					']'
			)

	init {
		MobileAdsConfig.getInstance()
		startDelay(60000L)
	}

	override fun logEvent(adController: AdController?, adInfo: AdInfo?) {
		val builder = StringBuilder()
				.append(StringCipher.decode(byteArrayOf(), 19))
		val description = if (adController == null) {
			StringCipher.decode(byteArrayOf(), 232)
		} else {
			// Source is lowercased with Locale.ROOT so the text does not vary with the device
			// locale. A null adInfo appends the text null after it.
			StringCipher.decode(byteArrayOf(), 143) + adController.getId() +
					StringCipher.decode(byteArrayOf(), 213) + adController.getType() +
					StringCipher.decode(byteArrayOf(), 52) + adController.getPriority() +
					StringDecoder.decode(byteArrayOf(), 51) + adController.getSource().lowercase(Locale.ROOT) +
					StringDecoder.decode(byteArrayOf(), 93) + adController.getUnitId() +
					StringDecoder.decode(byteArrayOf(), 65) + adController.getState()
		}
		AdLog.log(
				tag,
				builder.append(description).append(StringDecoder.decode(byteArrayOf(), 64))
						.append(adInfo?.toJson()).toString()
		)
	}

	open fun logMessage(adInfo: AdInfo) {
		AdLog.log(tag, StringCipher.decode(byteArrayOf(), 213) + adInfo.toJson())
	}

	open fun logSummary() {
		val builder = StringBuilder()
				.append(StringCipher.decode(byteArrayOf(), 106)).append(getElapsedTime())
		AdLog.log(tag, StringUtils.finishDecoded(byteArrayOf(), 23, builder))
	}

	override fun logResponse(adController: AdController?) {
		val builder = StringBuilder()
				.append(StringCipher.decode(byteArrayOf(), 84))
				.append(state).append(StringDecoder.decode(byteArrayOf(), 245)).append(getElapsedTime())
		AdLog.log(tag, StringUtils.finishDecoded(byteArrayOf(), 128, builder))
		// Only a non-null controller whose config type is supported gets registered. RUNNING is
		// only logged here and is never dispatched.
		if (adController != null && AdFormat.isSupported(config.type)) {
			val event = AdEvent.RUNNING
			AdLog.log(
					StringDecoder.decode(byteArrayOf(), 193),
					StringCipher.decode(byteArrayOf(), 223) + event
			)

			// 状态 3 或 5 改为 6 后再登记
			val status = adController.status
			if (status == 3 || status == 5) {
				adController.setStatus(6)
			}
			val dispatcher = MediaDispatcher(config, adController)
			val registry = AdReadyRegistry.instance
			val key = config.value
			AdLog.log(
					StringDecoder.decode(byteArrayOf(), 114),
					StringCipher.decode(byteArrayOf(), 112) + key
			)
			// 按 key 登记，列表不存在时先创建
			var list = registry.readyParams[key]
			if (list == null) {
				list = ArrayList()
				registry.readyParams[key] = list
			}
			// Entries are appended with no duplicate check, so repeated responses for the same key
			// add more dispatchers.
			list.add(dispatcher)
		}
		// PENDING is dispatched unless the task is finished and both destroyed and loaded are set.
		if (!isFinished() || !destroyed.get() || !loaded.get()) {
			dispatchState(AdEvent.PENDING)
		}
	}

	override fun finish() {
		val builder = StringBuilder()
				.append(StringDecoder.decode(byteArrayOf(), 124))
				.append(getElapsedTime())
		AdLog.log(tag, StringUtils.finishDecodedAlt(byteArrayOf(), 178, builder))
		// isFinished is read before STARTED is dispatched, so RESUMED goes out only for a task
		// that is not yet finished.
		if (!isFinished()) {
			dispatchState(AdEvent.RESUMED)
		}
		dispatchState(AdEvent.STARTED)
		cancelDelay()
	}

	override fun onDelayFinished() {
		AdLog.log(tag, StringDecoder.decode(byteArrayOf(), 104))
		// Unlike finish, this sends RESUMED without an isFinished check and passes an extra
		// decoded argument.
		dispatchState(AdEvent.RESUMED, StringDecoder.decode(byteArrayOf(), 129))
		dispatchState(AdEvent.STARTED)
	}
}
