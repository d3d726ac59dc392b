package app.animation.lottie

import app.cache.parcel.PageSpan
import app.cache.parcel.TripleRecord

/** The first and last frame of a span of an animation. */
val PageSpan.startFrame: Int
    get() = start

val PageSpan.endFrame: Int
    get() = end

/** The frames of an animation that a page plays. */
class FrameSegment(val startFrame: Int, val endFrame: Int)

/** An animation a page plays: its raw resource and the frames, each missing when the prompt gives none. */
class AnimationConfig(val rawRes: Int?, val segment: FrameSegment?)

/** The animation of the launch's dialog page, read from the prompt's config ([source]) when asked. */
class AnimationState(private val source: () -> TripleRecord?) {

    val config = Config()

    inner class Config {
        fun current(): AnimationConfig? {
            val record = source() ?: return null
            return AnimationConfig(record.count, record.third?.let { FrameSegment(it.start, it.end) })
        }
    }
}
