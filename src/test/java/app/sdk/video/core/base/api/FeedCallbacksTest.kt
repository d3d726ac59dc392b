package app.sdk.video.core.base.api

import app.sdk.video.core.base.common.AdInitListener
import app.sdk.video.core.base.model.AdListResponse
import app.sdk.video.core.base.model.BaseResponse
import app.sdk.video.core.base.net.NetRequest
import app.sdk.video.core.base.net.Resource
import app.sdk.video.core.base.settings.ProgressListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The content SDK's feed callbacks read the server's answer: a good feed answer updates the shared video
 * settings before the listener gets it; a failed answer with no message gets the code's own text; a body
 * that is no JSON becomes error -2.
 */
@RunWith(RobolectricTestRunner::class)
class FeedCallbacksTest {

    private val successes = mutableListOf<BaseResponse>()
    private val failures = mutableListOf<Triple<Int, String?, BaseResponse?>>()

    private val listener = object : AdInitListener {
        override fun onSuccess(response: BaseResponse) {
            successes += response
        }

        override fun onFailure(code: Int, message: String?, response: BaseResponse?) {
            failures += Triple(code, message, response)
        }
    }

    private val request = NetRequest("feed")

    @Test
    fun feedAnswerUpdatesVideoSettingsThenListener() {
        val settings = ProgressListener.getInstance().settings
        settings.videoWidth = 1
        settings.videoHeight = 2
        val body = JSONObject()
            .put("code", 0).put("type", "feed")
            .put("video", JSONObject().put("url", "v.mp4").put("width", 720).put("height", -1).put("duration", 30))
            .toString()
        val subscriber = AMapLocationSubscriber().apply { forceCache = true }

        FeedParseCallback(subscriber, mapOf<String, Any>(), listener).onSuccess(request, Resource(200, body))

        assertEquals("v.mp4", settings.videoUrl)
        assertEquals(720, settings.videoWidth)
        assertEquals(2, settings.videoHeight) // -1: absent, kept
        assertEquals(30L, settings.videoDuration)
        val response = successes.single() as AdListResponse
        assertEquals("feed", response.type)
        assertTrue(response.fromCache)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun failedAnswerWithoutMessageGetsTheCodesText() {
        val body = JSONObject().put("code", -3).put("msg", "").toString()

        FeedRawCallback(listener).onSuccess(request, Resource(200, body))

        val (code, message, response) = failures.single()
        assertEquals(-3, code)
        assertEquals("no content", message)
        assertEquals(-3, response!!.code)
        assertTrue(successes.isEmpty())
    }

    @Test
    fun bodyThatIsNoJsonIsErrorMinusTwo() {
        FeedDataCallback(listener).onSuccess(request, Resource(200, "<html>"))

        val (code, message, response) = failures.single()
        assertEquals(-2, code)
        assertEquals("request failed", message)
        assertNull(response)
    }
}
