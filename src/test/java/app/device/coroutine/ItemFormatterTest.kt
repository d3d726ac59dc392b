package app.device.coroutine

import app.ad.config.ConfigHolder
import com.google.gson.Gson
import com.owh.r.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A scene's line in the debug lists: "k1:l1…close]", or, when the scene has a path, the path's entries
 * joined by the hidden separator (its one byte given back as text) and closed by ')'. The other
 * separators are hidden strings ("" at run time).
 */
class ItemFormatterTest {

    @Test
    fun sceneWithoutPathEndsWithABracket() {
        val scene = ConfigHolder.SceneItem().apply { k1Value = "top" }
        assertEquals("top:]", ItemFormatter(scene))
    }

    @Test
    fun sceneWithPathListsItsEntries() {
        val scene = Gson().fromJson("""{"path":["home","news"]}""", ConfigHolder.SceneItem::class.java)
        scene.k1Value = "feed"
        val separator = StringDecoder.decode(byteArrayOf(-79), 239)
        assertEquals("feed:home${separator}news)", ItemFormatter(scene))
    }
}
