/*
 * Holds one configuration record whose fields carry Gson SerializedName keys or ConfigKey aliases:
 * scene lists, launch settings and many settings kept as text. Numeric settings are not stored as
 * numbers; LazyProperty holders pair a parser, which yields null for empty, marker or unparsable
 * text, with a default provider. The holders are marked transient, so Gson neither reads nor
 * writes them. prepare() touches two derived values early, and SceneItem entries parse and cache
 * their own l1 value on first use.
 */
package app.ad.config

import app.lazy.LazyProperty
import app.strings.build.CipherStringBuilder as BuilderDecoder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName
import app.ad.config.ConfigKey as Alias
import java.util.concurrent.Callable

/**
 * All settings are read-only vals; nothing in this class reassigns them after construction, so
 * derived values only ever see the text present when they are first read.
 */
class ConfigHolder {
    @Alias("f2")
    val f2Scenes: List<SceneItem>? = null

    @Alias("i")
    val iScenes: List<SceneItem>? = null

    @Alias("j")
    val jScenes: List<SceneItem>? = null

    @Alias("n")
    val nScenesList: List<SceneItem>? = null

    @Alias("o")
    val oValue: String? = null

    @SerializedName("animStyleCtr")
    val animStyleCtrs: Array<LaunchConfig>? = null

    @SerializedName("")
    private val blankText: String? = null

    @Alias("l")
    val lScenes: List<SceneItem>? = null

    @SerializedName("label")
    val label: String = ""

    @SerializedName("showSettingPage")
    private val showSettingPage: String? = null

    @SerializedName("pSt")
    private val pStart: String? = null

    @SerializedName("pEt")
    private val pEnd: String? = null

    @Alias("p")
    val pValue: String? = null

    @Alias("q")
    val qValue: String? = null

    @Alias("r")
    val rValue: String? = null

    @Alias("m")
    val mScenes: List<SceneItem>? = null

    @SerializedName("openLifeTime")
    private val openLifeTime: String? = null

    @Alias("h")
    val hScenes: List<SceneItem>? = null

    @SerializedName("taPointStyle")
    private val taPointStyle: List<SceneItem>? = null

    @SerializedName("pIt")
    private val pIt: String? = null

    @SerializedName("lotteStyleCtr")
    private val lotteStyleCtr: LaunchConfig? = null

    @SerializedName("highAdScenes")
    private val highAdScenes: HighAdConfig? = null

    // region String fields
    @Alias("e")
    val eValue: String = StringDecoder.decode(byteArrayOf(), 16)

    @Alias("f")
    private val fValue: String = ""

    @Alias("g")
    val gValueCopy: String = ""

    @Alias("k")
    val kValue: String = StringCipher.decode(byteArrayOf(), 114)

    @Alias("a4")
    val a4Value: String = StringCipher.decode(byteArrayOf(), 94)

    @Alias("a5")
    val a5Value: String = StringDecoder.decode(byteArrayOf(), 234)

    @Alias("a6")
    val a6Value: String = StringCipher.decode(byteArrayOf(), 168)

    @Alias("a7")
    val a7Value: String = StringCipher.decode(byteArrayOf(), 13)

    @Alias("a8")
    val a8Value: String = StringCipher.decode(byteArrayOf(), 84)

    @Alias("a9")
    private val a9Value: String = StringDecoder.decode(byteArrayOf(), 95)

    /**
     * Text source for delayMsALazy; tValue and uValue feed the B and C delay holders in the same
     * way.
     */
    @Alias("s")
    val sValue: String = StringCipher.decode(byteArrayOf(), 227)

    @Alias("t")
    val tValue: String = StringDecoder.decode(byteArrayOf(), 33)

    @Alias("u")
    val uValue: String = StringCipher.decode(byteArrayOf(), 217)

    /**
     * Text source for pageLimitA; v1Value, xValue and wValue feed pageLimitB, pageLimitC and
     * pageLimitD.
     */
    @Alias("v")
    val vValue: String = StringCipher.decode(byteArrayOf(), 200)

    @Alias("v1")
    val v1Value: String = StringCipher.decode(byteArrayOf(), 251)

    @Alias("w")
    val wValue: String = StringDecoder.decode(byteArrayOf(), 79)

    @Alias("x")
    val xValue: String = StringCipher.decode(byteArrayOf(), 211)

    @Alias("y")
    private val yValue: String = StringCipher.decode(byteArrayOf(), 4)

    @Alias("z")
    private val zValue: String = StringDecoder.decode(byteArrayOf(), 164)

    @Alias("a1")
    val a1Value: String = StringCipher.decode(byteArrayOf(), 34)

    @Alias("b1")
    val b1Value: String = StringCipher.decode(byteArrayOf(), 226)

    @Alias("c1")
    val c1Value: String = ""

    @Alias("d1")
    val d1Value: String = StringCipher.decode(byteArrayOf(), 246)

    @Alias("e1")
    val e1Value: String = StringCipher.decode(byteArrayOf(), 201)

    @Alias("f1")
    val f1Value: String = StringCipher.decode(byteArrayOf(), 218)

    @Alias("g1")
    val gValue: String = ""

    @Alias("h1")
    val h1Value: String = StringCipher.decode(byteArrayOf(), 126)

    @Alias("i1")
    val i1Value: String = StringCipher.decode(byteArrayOf(), 66)

    @Alias("j1")
    val j1Value: String = StringDecoder.decode(byteArrayOf(), 180)

    @Alias("a2")
    val a2Value: String = StringDecoder.decode(byteArrayOf(), 192)

    @Alias("a3")
    val a3Value: String = StringCipher.decode(byteArrayOf(), 217)

    @Alias("b2")
    val b2Value: String = StringDecoder.decode(byteArrayOf(), 105)

    @Alias("c2")
    private val c2Value: String = StringCipher.decode(byteArrayOf(), 36)

    @Alias("d2")
    private val d2Value: String = StringDecoder.decode(byteArrayOf(), 227)

    @Alias("e2")
    val e2Value: String = StringDecoder.decode(byteArrayOf(), 219)

    @SerializedName("taAdIt")
    private val taAdIt: String = StringDecoder.decode(byteArrayOf(), 227)

    @Alias("g2")
    private val g2Value: String = StringDecoder.decode(byteArrayOf(), 237)
    // endregion

    // region Derived numeric values (lazy)
    @Transient
    @JvmField
    val delayMsALazy = LazyLongValue {
        // Yields null when sValue is empty or exactly equals a decoded marker string, otherwise
        // its Long parse: "250" gives 250, while "2.5" or "abc" give null.
        sValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 222) }
            ?.toLongOrNull()
    }

    /**
     * Reads through delayMsALazy, passing this object and the property reference as the
     * delegate-style getValue arguments.
     */
    val delayMsA: Long
        get() = delayMsALazy.getValue(this, ::delayMsA)

    @Transient
    @JvmField
    val delayMsBLazy = LazyLongValue {
        // Same rule as delayMsALazy, applied to tValue and compared against its own marker.
        tValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 53) }
            ?.toLongOrNull()
    }

    @Transient
    @JvmField
    val delayMsCLazy = LazyLongValue {
        // Same rule applied to uValue; no public getter reads this holder directly, so callers use
        // the field.
        uValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 147) }
            ?.toLongOrNull()
    }
    /**
     * Parses a2Value with the same empty-or-marker rule; it is private and only this holder reads
     * it.
     */
    @Transient
    private val retryDelayA = LazyLongValue { a2Value.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 150) }?.toLongOrNull() }

    // The source string is always empty, so these always fall back to the default provider.
    @Transient
    @JvmField
    val emptyLongBLazy = LazyLongValue { "".takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 156) }?.toLongOrNull() }

    @Transient
    @JvmField
    val emptyLongCLazy = LazyLongValue { "".takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 207) }?.toLongOrNull() }

    @Transient
    @JvmField
    val emptyLongLazy = LazyLongValue { "".takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(-80), 164) }?.toLongOrNull() }

    /**
     * Backed by emptyLongCLazy rather than by a parse of one of the text settings.
     */
    val retryDelayB: Long
        get() = emptyLongCLazy.getValue(this, ::retryDelayB)

    /**
     * A positive floor is applied after parsing: "0" or "-5" become 1, "20" stays 20, and empty or
     * "abc" give null, with IntCallable(50) passed as the default provider.
     */
    @Transient
    @JvmField
    val pageLimitA = LazyProperty<Int>(
        defaultProvider = IntCallable(50),
        valueProvider = Callable { vValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }
    )

    /**
     * Same parsing as pageLimitA for v1Value, but its default provider is IntCallable(150).
     */
    @Transient
    private val pageLimitB = LazyProperty<Int>(
        defaultProvider = IntCallable(150),
        valueProvider = Callable { v1Value.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }
    )

    @Transient
    @JvmField
    val pageLimitC = LazyProperty<Int>(
        defaultProvider = IntCallable(50),
        valueProvider = Callable { xValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }
    )

    @Transient
    @JvmField
    val pageLimitD = LazyProperty<Int>(
        defaultProvider = IntCallable(50),
        valueProvider = Callable { wValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }
    )

    @Transient
    private val retryDelayC = LazyProperty<Int>(
        defaultProvider = IntCallable(50),
        valueProvider = Callable { b2Value.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1) }
    )

    /**
     * Long variant with a floor of 1L, so "0" becomes 1 and "300" stays 300; the default provider
     * is LongCallable(120L).
     */
    @Transient
    private val kValueLazy = LazyProperty<Long>(
        defaultProvider = LongCallable(120L),
        valueProvider = Callable { kValue.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.coerceAtLeast(1L) }
    )

    /**
     * Exact, case-sensitive equality with a decoded constant; any other text, including
     * surrounding spaces, gives false.
     */
    val isZValueFlag: Boolean
        get() = zValue == StringCipher.decode(byteArrayOf(), 4)

    val isJ1ValueFlag: Boolean
        get() = j1Value == StringCipher.decode(byteArrayOf(), 170)

    /**
     * "1" and "01" both parse to 1 and give true; null, "", "true" or "2" give false.
     */
    val isShowSettingPageOn: Boolean
        get() = showSettingPage?.toIntOrNull() == 1

    // endregion

    val e1ValueOrDefault: Int
        get() = e1Value.toIntOrNull() ?: 3

    /**
     * Unlike the lazy holders, these parse on every read and apply no floor: "0" gives 0, "-2"
     * gives -2, and non-numeric text gives 3.
     */
    val d1ValueOrDefault: Int
        get() = d1Value.toIntOrNull() ?: 3

    // Works out the derived delays up front, so later reads do not parse.
    fun prepare() {
        // Only these two values are touched here; every other holder is first evaluated on its own
        // first read.
        delayMsA
        retryDelayB
    }

    /**
     * One entry of the scene lists. Setters are private except for k1Value, so after
     * deserialization only copy() and code inside this class change the other fields.
     */
    class SceneItem {
        @SerializedName("path")
        var path: List<String>? = null
            private set

        @Alias("k1")
        var k1Value: String = ""

        @Alias("l1")
        var l1Value: String = ""
            private set

        @SerializedName("outNewsSw")
        private var outNewsSw: String = ""

        @Alias("m1")
        private var m1Value: String = ""

        @SerializedName("close")
        var close: String = StringCipher.decode(byteArrayOf(), 118)
            private set

        @SerializedName("deeplink")
        var deeplink: String = StringCipher.decode(byteArrayOf(), 175)
            private set

        @SerializedName("xIconZoom")
        var xIconZoom: String = StringCipher.decode(byteArrayOf(), 56)
            private set

        // Parsed l1Value; -1 until it has parsed successfully.
        @Transient
        @JvmField
        var cachedL1Int: Int = -1

        /**
         * -1 doubles as the "not yet parsed" marker. With "42" the first call parses, caches and
         * returns 42, and later calls return it without parsing. With "abc" each call returns -1
         * and tries again. A stored "-1" parses to -1, so that call and every later one reparse
         * it.
         */
        fun getL1IntValue(): Int {
            return if (cachedL1Int == -1) {
                l1Value.toIntOrNull()?.also { cachedL1Int = it }
                    ?: cachedL1Int
            } else {
                cachedL1Int
            }
        }

        /**
         * The new item shares the same path list object rather than a duplicate of it. Filling
         * cachedL1Int through getL1IntValue() may also parse and cache the value on the source
         * item.
         */
        fun copy(): SceneItem {
            return SceneItem().apply {
                k1Value = this@SceneItem.k1Value
                l1Value = this@SceneItem.l1Value
                outNewsSw = this@SceneItem.outNewsSw
                path = this@SceneItem.path
                m1Value = this@SceneItem.m1Value
                close = this@SceneItem.close
                cachedL1Int = this@SceneItem.getL1IntValue()
                xIconZoom = this@SceneItem.xIconZoom
                deeplink = this@SceneItem.deeplink
            }
        }

        /**
         * True only when close is non-empty and exactly equals a decoded marker string.
         */
        fun isClosed(): Boolean {
            return close?.isNotEmpty() == true && close == StringDecoder.decode(byteArrayOf(), 38)
        }

        /**
         * Interleaves decoded labels with k1Value, l1Value and path (printed as "null" when
         * absent), then hands the builder to appendDecoded for the final segment.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 46))
                .append(k1Value)
                .append(StringCipher.decode(byteArrayOf(), 9))
                .append(l1Value)
                .append(StringCipher.decode(byteArrayOf(), 198))
                .append(path.toString())
            return BuilderDecoder.appendDecoded(byteArrayOf(), 76, builder)
        }
    }

    // region Helper classes
    // Default for lazy long values: the "e" setting, or 60 when it does not parse.
    inner class TimeoutSecondsCallable : Callable<Long> {
        /**
         * A non-empty eValue is parsed; otherwise a decoded fallback is parsed; if neither gives a
         * Long the result is 60. For example "90" gives 90, and "9x" gives 60.
         */
        override fun call(): Long {
            return (eValue.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 114))
                .toLongOrNull() ?: 60L
        }
    }

    /**
     * Declared inner because it constructs TimeoutSecondsCallable, which itself must be inner to
     * read eValue from the enclosing ConfigHolder; every holder built this way therefore shares
     * that "e"-based default.
     */
    inner class LazyLongValue(convert: Callable<Long?>) :
        LazyProperty<Long>(
            defaultProvider = TimeoutSecondsCallable(),
            valueProvider = convert
        )
    // endregion
}
