/*
 * Routes log calls through TaggedLogger objects, each wrapping a LogWriter built from its tag.
 * Static shortcuts use one lazily created shared logger, and tagged calls use a per-tag cache.
 * Tags are trimmed and memoized by normalizeTag before they key loggerCache, so raw tags that trim
 * to the same text share one logger. Sink exposes that same writer under more method names, and
 * each maps to one of the writer's logInfo, logWarning or logError calls.
 */
package app.logging

import android.text.TextUtils
import com.owh.r.StringDecoder as BytesDecoder
import app.util.text.StringUtils.StringAppender
import app.logging2.AdInitListener
import app.logging2.LogTree
import app.logging2.LogWriter
import com.owh.r.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

object Logger {
    /**
     * One TaggedLogger per normalized tag, filled by getOrCreateLogger; a null or empty tag maps
     * to the "" key.
     */
    @JvmField
    val loggerCache = HashMap<String?, TaggedLogger?>(32)
    /**
     * Maps each raw tag as passed in to its trimmed form, e.g. " net " to "net".
     */
    @JvmField
    val tagCache = HashMap<String?, String?>(32)
    /**
     * Logger behind instance and every static shortcut that takes no tag; replaced only through
     * setTag.
     */
    @JvmField
    var sharedLogger: TaggedLogger? = null

    @Synchronized
    @JvmStatic
    fun setTag(tag: String?) {
        val normalized = normalizeTag(tag)

        // Creates a logger when none exists, or swaps it when the normalized tag differs and is
        // non-empty. So setTag("A") then setTag("") keeps A's logger, while a first setTag(" ")
        // creates one with tag "".
        if (sharedLogger == null || (sharedLogger?.tag != normalized && !TextUtils.isEmpty(normalized))) {
            sharedLogger = TaggedLogger(normalized)
        }
    }

    // Trims the tag once and caches the result.
    @JvmStatic
    fun normalizeTag(tag: String?): String {
        if (TextUtils.isEmpty(tag)) {
            return ""
        }
        var normalized = tagCache[tag]
        // A tag that trims to "" stores an empty entry, so it fails this check and is trimmed
        // again on every call.
        if (TextUtils.isEmpty(normalized)) {
            synchronized(tagCache) {
                normalized = tag!!.trim()
                tagCache[tag] = normalized
            }
        }
        return normalized!!
    }

    // Returns an empty string when the failure was caused by an UnknownHostException.
    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) return ""
        var t: Throwable? = tr
        // Walks the whole cause chain, so an IOException caused by an UnknownHostException also
        // yields "".
        while (t != null) {
            if (t is UnknownHostException) return ""
            t = t.cause
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // Prints the outer throwable, including its causes, into the in-memory writer; the flush
        // pushes buffered text into sw before it is read.
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    @JvmStatic
    fun getOrCreateLogger(tag: String?): TaggedLogger {
        val normalized = normalizeTag(tag)
        // Unlocked fast path; on a miss the lookup is repeated under the lock so two callers
        // racing on one tag end up with the same instance.
        var logger = loggerCache[normalized]
        if (logger != null) return logger
        synchronized(loggerCache) {
            logger = loggerCache[normalized]
            if (logger != null) return logger!!
            logger = TaggedLogger(normalized)
            loggerCache[normalized] = logger
            return logger!!
        }
    }

    @JvmStatic
    fun getLogger(string: String?): TaggedLogger = getOrCreateLogger(string)

    @JvmStatic
    val instance: TaggedLogger
        get() {
            // On first access, installs the shared logger through setTag, using a decoded tag.
            if (sharedLogger == null) setTag(BytesDecoder.decode(byteArrayOf(), 252))
            return sharedLogger!!
        }

    @JvmStatic fun logErrorMessage(msg: String?) { instance.logErrorMessage(msg) }
    @JvmStatic fun logDebugMessage(msg: String?) { instance.logDebugMessage(msg) }
    @JvmStatic fun logWarn(msg: String?) { instance.logWarn(msg) }
    @JvmStatic fun logInfo(msg: String?) { instance.logInfo(msg) }
    @JvmStatic fun logWarning(msg: String?) { instance.logWarn(msg) }
    @JvmStatic fun logDebug(msg: String?) { instance.logDebugMessage(msg) }
    @JvmStatic fun logVerbose(msg: String?) { instance.logVerboseMessage(msg) }
    @JvmStatic fun logDebug(tag: String?, msg: String?) { getLogger(tag).logDebugMessage(msg) }
    @JvmStatic fun debug(tag: String?, msg: String?) { getLogger(tag).logDebugMessage(msg) }
    @JvmStatic fun logError(msg: String?) { instance.logErrorMessage(msg) }
    /**
     * Unlike debug(tag, msg), this goes to logWarn, which writes through the writer's logInfo
     * call.
     */
    @JvmStatic fun log(tag: String?, msg: String?) { getLogger(tag).logWarn(msg) }
    /** Logs a hidden-string message ([bytes], [index]) followed by [values]. */
    @JvmStatic fun log(bytes: ByteArray, index: Int, vararg values: Any?) {
        // The decoded text is joined to the values with no separator, and the values are joined by
        // single spaces, e.g. values 1 and "x" give decoded text followed by "1 x".
        instance.logWarn(StringDecoder.decode(bytes, index) + values.joinToString(" "))
    }
    /** Logs [msg] under [tag]; [category] names the part of the app the line belongs to. */
    @JvmStatic fun log(category: Enum<*>, tag: String?, msg: String?) { getLogger(tag).logWarn("[${category.name}] " + msg) }
    @JvmStatic fun tag(tag: String?): TaggedLogger = getLogger(tag)
    /**
     * Sends the message and throwable to the shared writer's logError with an empty sub-tag.
     */
    @JvmStatic fun logFormatted(tr: Throwable?, msg: String?) { instance.logDelegate.logError("", msg, tr) }

    @JvmStatic
    fun logErrorFormat(tr: Throwable?, fmt: String, vararg args: Any?) {
        val logger = instance
        // Formatting happens before any logging, so a format string that does not match args
        // throws and nothing is written.
        val message = String.format(fmt, *args)
        logger.logDelegate.logError("", message, tr)
    }

    @JvmStatic
    fun verboseFormatPair(tag: String?, msg: String?) { getLogger(tag).logVerboseMessage(msg) }

    @JvmStatic
    fun verboseFormat(tag: String?, msg: String?) = verboseFormatPair(tag, msg)

    @JvmStatic
    fun verboseFormatArgs(tag: String?, msg: String?) = verboseFormatPair(tag, msg)

    /** [verboseFormatPair] under the name the vibration countdown uses. */
    @JvmStatic
    fun verboseOrWarning(tag: String?, msg: String?) = verboseFormatPair(tag, msg)

    @Deprecated("")
    @JvmStatic
    fun d(tag: String?, msg: String?): Int {
        // Like the other d/e/i/v/w variants, this writes through the verbose path whatever its
        // name says, and returns 0.
        instance.logVerboseMessage(String.format(StringDecoder.decode(byteArrayOf(), 117), tag, msg))
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun e(tag: String?, msg: String?): Int {
        instance.logVerboseMessage(String.format(BytesDecoder.decode(byteArrayOf(), 73), tag, msg))
        return 0
    }

    @JvmStatic
    fun i(tag: String?, msg: String?): Int {
        instance.logVerboseMessage(String.format(StringDecoder.decode(byteArrayOf(), 154), tag, msg))
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun v(tag: String?, msg: String?): Int {
        instance.logVerboseMessage(String.format(StringDecoder.decode(byteArrayOf(), 216), tag, msg))
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun w(tag: String?, msg: String?): Int {
        instance.logVerboseMessage(String.format(StringDecoder.decode(byteArrayOf(), 176), tag, msg))
        return 0
    }

    @Deprecated("")
    @JvmStatic
    fun wtf(tag: String?, msg: String?): Int {
        instance.logVerboseFormat(StringDecoder.decode(byteArrayOf(), 36), tag, msg)
        return 0
    }

    @JvmStatic
    fun wtf(tag: String?, tr: Throwable?): Int {
        val logger = instance
        val fmt = StringDecoder.decode(byteArrayOf(), 157)
        // The decoded text is passed as the writer's sub-tag and the tag as its message, with the
        // throwable attached.
        logger.logDelegate.logWarning(fmt, tag, tr)
        return 0
    }

    @JvmStatic
    fun d(tag: String?, msg: String?, tr: Throwable?): Int {
        // The throwable is folded into the text via its toString, after a newline; a null tr
        // appends "null".
        instance.logVerboseFormat(BytesDecoder.decode(byteArrayOf(), 220), tag, msg + "\n" + tr)
        return 0
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?): Int {
        instance.logVerboseFormat(BytesDecoder.decode(byteArrayOf(), 55), tag, msg + "\n" + tr)
        return 0
    }

    @JvmStatic
    fun i(tag: String?, msg: String?, tr: Throwable?): Int {
        instance.logVerboseMessage(String.format(StringDecoder.decode(byteArrayOf(), 93), tag, msg + "\n" + tr))
        return 0
    }

    @JvmStatic
    fun v(tag: String?, msg: String?, tr: Throwable?): Int {
        instance.logVerboseMessage(String.format(BytesDecoder.decode(byteArrayOf(), 4), tag, msg + "\n" + tr))
        return 0
    }

    @JvmStatic
    fun w(tag: String?, msg: String?, tr: Throwable?): Int {
        instance.logVerboseMessage(String.format(BytesDecoder.decode(byteArrayOf(), 5), tag, msg + "\n" + tr))
        return 0
    }

    /**
     * Level helpers here cross over by name: logWarn and log call the writer's logInfo, while
     * logInfo calls its logWarning.
     */
    class TaggedLogger(@JvmField val tag: String?) {
        @JvmField
        val logDelegate: LogWriter = AdInitListener(tag)
        fun logWarnTagged(t: String?, m: String?) { logDelegate.logInfo(t, m, null) }
        fun logWarn(m: String?) { logDelegate.logInfo("", m, null) }
        fun logInfo(m: String?) { logDelegate.logWarning("", m, null) }
        fun logErrorMessage(m: String?) { logDelegate.logError("", m, null) }
        /**
         * Bypasses logDelegate's level methods and sends to LogTree.instance at level 2 under the
         * delegate's tag, with "" and the message joined by ','.
         */
        fun logVerboseMessage(m: String?) { LogTree.instance.log(2, logDelegate.tag, StringAppender.join("", ',', m), null) }
        fun logDebugMessage(m: String?) { logDebug("", m) }
        fun debug(m: String?) { logDebugMessage(m) }
        fun error(m: String?) { logErrorMessage(m) }
        /**
         * Same route as logVerboseMessage but at level 3, and the sub-tag t is joined before the
         * message.
         */
        fun logDebug(t: String?, m: String?) { LogTree.instance.log(3, logDelegate.tag, StringAppender.join(t, ',', m), null) }
        fun logVerboseFormat(fmt: String, vararg args: Any?) { logVerboseMessage(String.format(fmt, *args)) }
        // The writer under the names the animation part uses: log/debug/warn/error(subTag, message, throwable).
        val sink: Sink get() = Sink(logDelegate)
        val delegate: Sink get() = sink
        // The writer under the name the location part uses: target.log(subTag, message, throwable).
        val target: Sink get() = sink
        fun info(m: String?) { logInfo(m) }
        fun debug(t: String?, m: String?) { logDebug(t, m) }
        fun warn(m: String?) { logWarn(m) }
        // Names the weather part uses: log/logError(message), the writer as platformLogger/printer, normalizeTag.
        fun log(m: String?) { logWarn(m) }
        // The name the start-up module uses: log(subTag, message).
        fun log(t: String?, m: String?) { logWarnTagged(t, m) }
        fun logError(m: String?) { logErrorMessage(m) }
        val platformLogger: Sink get() = sink
        val printer: Sink get() = sink
        fun normalizeTag(t: String?): String = Logger.normalizeTag(t)
        /**
         * Joins t and m here, then logVerboseMessage joins the result again after an empty prefix.
         */
        fun verboseFormatArgs(t: String?, m: String?) { logVerboseMessage(StringAppender.join(t, ',', m)) }
        // Names the config part uses: openStore/record(subTag, message).
        fun openStore(t: String?, m: String?) { logWarnTagged(t, m) }
        fun record(t: String?, m: String?) { logDebug(t, m) }
        // The name the image preview page's ad-result handler uses: append(message).
        fun append(m: String?) { logWarn(m) }
        // Names the ad pages use: output.write(subTag, message, throwable) and logDebug(message).
        val output: Sink get() = sink
        fun logDebug(m: String?) { logDebugMessage(m) }
    }

    /**
     * Thin adapter over one LogWriter; it holds no state of its own beyond the writer.
     */
    class Sink(private val writer: LogWriter) {
        /**
         * Only this entry point lets throwable be omitted; it defaults to null.
         */
        fun log(subTag: String?, message: String?, throwable: Throwable? = null) = writer.logInfo(subTag, message, throwable)
        fun logInfo(subTag: String?, message: String?, throwable: Throwable?) = writer.logInfo(subTag, message, throwable)
        /**
         * Despite its name, this goes to the writer's logInfo call, like log and write.
         */
        fun debug(subTag: String?, message: String?, throwable: Throwable?) = writer.logInfo(subTag, message, throwable)
        fun warn(subTag: String?, message: String?, throwable: Throwable?) = writer.logWarning(subTag, message, throwable)
        fun error(subTag: String?, message: String?, throwable: Throwable?) = writer.logError(subTag, message, throwable)
        /**
         * Forwards to error, so both names reach the writer's logError call.
         */
        fun logError(subTag: String?, message: String?, throwable: Throwable?) = error(subTag, message, throwable)
        fun write(subTag: String?, message: String?, throwable: Throwable?) = writer.logInfo(subTag, message, throwable)
        // The name the settings host's steps use: delegate.logWarn(subTag, message, throwable).
        fun logWarn(subTag: String?, message: String?, throwable: Throwable?) = writer.logWarning(subTag, message, throwable)
    }
}
