/*
 * Runs a live wallpaper that paints the current system wallpaper as its background and draws a
 * circular gauge over it: a white disc, two icons, two wave paths whose height follows `level`,
 * and a formatted level text. The service owns one RingEngine and a local broadcast receiver that
 * switches the engine's `enabled` flag and stores it in MMKV. Touches flow through onTouchEvent: a
 * press inside the circle lets the ring follow the finger, and release snaps it back to the right
 * screen edge. A confirmed tap picks a Lottie composition by level and starts sweepAnimator, or
 * sends a level broadcast instead. onCreate must run before any drawing, because the circle,
 * paints, metrics and animators are only set up there.
 */
package app.animation

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.ringwallpaper.app.R
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.logging.Logger
import app.common.core.ActionSwitchMap
import app.common.core.AdItem
import com.airbnb.lottie.LottieComposition
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * 自定义壁纸服务
 */
class RingWallpaperService : WallpaperService() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
            TextDecoder.decode(byteArrayOf(), 25)
            StringDecoder.decode(byteArrayOf(), 12)
        }
    }

    /**
     * Holds the engine made by the latest onCreateEngine call; the receiver only acts on this one,
     * so an earlier engine no longer gets toggles.
     */
    var engine: RingEngine? = null

    override fun onCreateEngine(): Engine {
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 17))
        // Unregistering first keeps a second engine (for example a preview next to the real
        // wallpaper) from leaving the same receiver registered twice and getting each broadcast
        // twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(screenReceiver, filter)

        engine = RingEngine(this)
        return engine!!
    }

    override fun onDestroy() {
        // Drops the receiver from the LocalBroadcastManager singleton so it no longer holds this
        // service after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    /**
     * Ignores intents with no action and returns if no engine exists yet. A missing boolean extra
     * counts as true. MMKV is written only when the flag really changes, so repeated identical
     * broadcasts cause no writes.
     */
    val screenReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            if (action == TextDecoder.decode(byteArrayOf(), 16)) {
                val isCheckIn = intent.getBooleanExtra(TextDecoder.decode(byteArrayOf(), 39), true)
                val e = engine ?: return
                e.logger.logWarn(TextDecoder.decode(byteArrayOf(), 229) + isCheckIn)
                if (e.enabled != isCheckIn) {
                    e.enabled = isCheckIn
                    val mmkv: MMKV = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 168))
                    mmkv.encode(
                        StringDecoder.decode(byteArrayOf(), 57),
                        e.enabled
                    )
                }
            }
        }
    }

    // 画环
    inner class RingEngine(val context: Context) : Engine() {
        /**
         * Filled by getRealMetrics in onCreate, so it is the full physical display size; only
         * loadWallpaperBitmap uses it, while layout uses displayMetrics.
         */
        lateinit var realMetrics: DisplayMetrics

        /**
         * When false, drawRing, onTouchEvent and the tap listener return at once, and
         * onVisibilityChanged draws a single frame instead of starting the draw thread.
         */
        var enabled: Boolean = true

        val loggerLazy = lazy { Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 137)) }
        val logger: Logger.TaggedLogger by loggerLazy

        // 窗口宽度
        lateinit var displayMetrics: DisplayMetrics

        // 等级
        var level = 0

        // 圆形区域
        lateinit var circle: Circle

        // 画笔
        val whitePaint: Paint = Paint()
        val textPaint: Paint = Paint()
        val ringPaint: Paint = Paint()
        val ringGlowPaint: Paint = Paint()

        /**
         * Non-null from the moment onVisibilityChanged starts a PollingTask thread until
         * stopDrawThread clears it; while non-null, no second thread is started.
         */
        var drawThread: Thread? = null
        /**
         * Runs on the service's main looper with MemoryMonitorCallback as message callback;
         * stopDrawThread removes any drawRunnable posts from it.
         */
        val handler = Handler(this@RingWallpaperService.mainLooper, MemoryMonitorCallback(this))

        /**
         * Created on first access; throws a NullPointerException with a message if
         * getSystemService returns null.
         */
        val activityManagerLazy: Lazy<ActivityManager> = lazy {
            val systemService = this@RingWallpaperService.getSystemService(TextDecoder.decode(byteArrayOf(), 181))
                ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 245))
            systemService as ActivityManager
        }

        // 波形 Path
        val outerWavePath = Path()
        val innerWavePath = Path()

        // Clip Path
        val clipPath = Path()

        /**
         * An int animator over the single value 0 that runs for one second and sends each frame to
         * ProgressUpdateListener; it is not built until first accessed.
         */
        val loopAnimatorLazy = lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 1_000
                addUpdateListener(ProgressUpdateListener(this@RingEngine))
            }
        }
        private val loopAnimator: ValueAnimator by loopAnimatorLazy

        /**
         * An 800 ms animator whose frames go to ValueUpdateListener; onVisibilityChanged cancels
         * it whenever the wallpaper is hidden.
         */
        val fadeAnimatorLazy = lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 800
                addUpdateListener(ValueUpdateListener(this@RingEngine))
            }
        }
        private val fadeAnimator: ValueAnimator by fadeAnimatorLazy
        /**
         * Exposes the private animator; JvmName makes Java callers see this method as
         * fadeAnimatorValue rather than getFadeAnimator.
         */
        @JvmName("fadeAnimatorValue")
        fun getFadeAnimator(): ValueAnimator = fadeAnimator

        /**
         * Sized to the circle's diameter, so it must first be read after onCreate has set circle;
         * for example radius 68 gives a 136 x 136 bitmap. It is null if the drawable cannot be
         * loaded.
         */
        val largeIconLazy = lazy {
            val size = (circle.radius * 2).toInt()
            ResourcesCompat.getDrawable(this@RingWallpaperService.resources, R.drawable.ring_large_icon, null)
                ?.toBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        private val largeIcon: Bitmap? by largeIconLazy

        /**
         * Made 18 px smaller than the large icon and drawn with a 9 px inset, so it stays centred:
         * with radius 68 it is 118 px wide, starting 9 px in from the disc's edge.
         */
        val smallIconLazy = lazy {
            val size = (circle.radius * 2).toInt() - 18
            ResourcesCompat.getDrawable(this@RingWallpaperService.resources, R.drawable.ring_small_icon, null)
                ?.toBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        private val smallIcon: Bitmap? by smallIconLazy

        // 按下时是否落在圆内
        var touchActive = false

        // 低、中、高等级对应的资源
        var lowFrame: LottieComposition? = null
        var midFrame: LottieComposition? = null
        var highFrame: LottieComposition? = null

        /**
         * Built in onCreate; while it runs, onTouchEvent drops all input, so the ring cannot be
         * dragged during the sweep.
         */
        lateinit var sweepAnimator: ActionSwitchMap

        var extraCount = 0

        var tickCount = 0

        var initialLevel = 10

        /**
         * Built in onCreate around tapListener and fed every touch event before onTouchEvent's own
         * handling.
         */
        lateinit var gestureDetector: GestureDetectorCompat

        // 单击手势监听
        val tapListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // The hit test uses the circle centre last written by drawRing, so taps follow the
            // ring wherever it was drawn. Taps in preview mode are only logged; otherwise a report
            // is sent and a composition is chosen by level.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (!enabled) return  true

                val touch = e != null && circle.contains(e.x, e.y)

                if (touch) {
                    if (isPreview) {
                        logger.delegate.debug("", TextDecoder.decode(byteArrayOf(), 152), null)
                        return true
                    }

                    logger.delegate.debug("", TextDecoder.decode(byteArrayOf(), 155), null)

                    val reporter = ReportSender.getInstance()
                    reporter.send(StringDecoder.decode(byteArrayOf(), 84))

                    // Same bands as applyLevelColor: level 55 picks midFrame, while anything above
                    // 80 and any negative level fall to highFrame.
                    val provider = when (level) {
                        in 0..40 -> lowFrame
                        in 41..80 -> midFrame
                        else -> highFrame
                    }

                    // With no composition loaded for this band, the tap sends the level broadcast
                    // instead of starting the sweep.
                    if (provider == null) {
                        logger.delegate.error("", TextDecoder.decode(byteArrayOf(), 136), null)

                        // 发送广播
                        sendLevelBroadcast()
                    } else {
                        sweepAnimator.setProvider(provider)
                        sweepAnimator.start()
                    }
                }
                return true
            }
        }

        /**
         * Repeats forever; only onVisibilityChanged in preview mode plays or stops it.
         */
        lateinit var pulseAnimator: ActionSwitchMap

        /**
         * Built in onCreate from an oval plus a rectangle that overlaps its right half, giving a
         * shape with a rounded left end.
         */
        val maskPath = Path()

        val backgroundGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf())
        val fillPaint: Paint = Paint()

        val percentPaint: Paint = Paint()

        /**
         * The same instance is handed to the draw thread and passed to removeCallbacks, so
         * stopDrawThread can find its pending posts.
         */
        val drawRunnable = PollingTask(this)

        // 平移量
        var waveOffset = 0

        // 画环
        fun drawRing(canvas: Canvas, tx: Float, ty: Float) {
            // Writes tx and ty into circle first, so later hit tests and drawFrame use the last
            // drawn position. It paints the disc and the large icon, builds both waves, clips to a
            // slightly smaller circle, fills the waves, then draws the small icon and text inside
            // that clip.
            if (!enabled) return

            circle.centerX = tx
            circle.centerY = ty

            canvas.save()

            canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, whitePaint)

            // 画大图标
            val l = largeIcon
            if (l == null) {
                this@RingEngine.logger.delegate.warn("", TextDecoder.decode(byteArrayOf(), 200), null)
            } else {
                drawIcon(l, tx, ty, canvas, 0)
            }

            // Gives the outer wave an extra left shift so the two waves are out of phase; with
            // radius 68 this is 122.4, truncated to 122 px.
            val outWaterHeight = 1.8 * circle.radius

            // 画波浪
            buildWavePath(tx, ty, 0, innerWavePath, canvas)
            buildWavePath(tx, ty, outWaterHeight.toInt(), outerWavePath, canvas)

            // 设置不超过一个圆形
            clipPath.reset()
            // The clip is inset by 9 scaled px, so the waves stay inside the white rim: radius 68
            // on a 1080 px wide screen gives a 59 px clip.
            clipPath.addCircle(tx, ty, circle.radius-scaleToScreen(9f), Path.Direction.CW)
            canvas.clipPath(clipPath)

            // The opaque outer wave goes down first and the half-transparent inner wave is laid
            // over it.
            canvas.drawPath(outerWavePath, ringPaint)
            canvas.drawPath(innerWavePath, ringGlowPaint)

            // 画缩略图
            val s = smallIcon
            if (s == null) {
                logger.delegate.warn("", TextDecoder.decode(byteArrayOf(), 136), null)
                Exception()
            } else {
                drawIcon(s, tx, ty, canvas, 9)
            }

            // 画百分比文本
            val remain = String.format(TextDecoder.decode(byteArrayOf(), 136), level)
            canvas.save()
            // Shifting the baseline down by half the text size roughly centres the text on ty,
            // since the paint is centre-aligned horizontally.
            canvas.drawText(remain, tx, ty + textPaint.textSize/2, textPaint)
            canvas.restore()

            canvas.restore()
            canvas.restore()
        }

        /**
         * Places the bitmap's top-left at the centre minus (radius minus inset), which centres a
         * bitmap 2 x (radius - inset) wide; the small icon (2r - 18 wide, inset 9) fits this
         * exactly.
         */
        fun drawIcon(icon: Bitmap, tx: Float, ty: Float, canvas: Canvas, overrideRadius: Int = 0) {
            canvas.save()

            // drawBitmap draws at anchor point.
            // So we must draw left, top instead.
            canvas.drawBitmap(icon, tx-circle.radius+overrideRadius, ty-circle.radius+overrideRadius, whitePaint)

            clipPath.reset()
            clipPath.addCircle(tx, ty, circle.radius - overrideRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)

            canvas.restore()
        }

        /**
         * 构造一个波
         */
        fun buildWavePath(tx: Float, ty: Float, overrideRadius: Int, targetPath: Path, canvas: Canvas) {
            // Each rQuadTo spans 2 x radius with its control point 0.4 x radius off the line, so
            // one period (down then up) covers 4 x radius. The start lies two radii left of the
            // circle's left edge and shifts further left with overrideRadius and waveOffset, so
            // changing waveOffset scrolls the wave.
            val waveHeight = circle.radius
            val pointYOffset = waveHeight * 0.4f
            // Avoid frequently creating objects, we just need to clear the old path.
            targetPath.reset()
            // indicates where the first element should be seperated.
            val startX = tx - circle.radius - circle.radius - overrideRadius - waveOffset

            // start loop
            var currentX = startX
            // 我们需要执行两次quad, 所以横向距离就要为 4 * waveHeight.
            val fourW = 4 * waveHeight
            // The baseline rises with level: level 50 puts it at ty, 100 at ty - 0.5r and 0 at ty
            // + 0.5r. The Int difference is divided by a float, so no integer truncation happens.
            var loopStartY = ty - (level - 50) / 100.0f * waveHeight
            targetPath.moveTo(currentX, loopStartY)
            // Adds whole periods until the pen passes the circle's right edge. With r = 68 and no
            // offsets, the start is tx - 136 and one period ends at tx + 136; with overrideRadius
            // 122 the start is tx - 258 and two periods are needed.
            while (currentX < tx + circle.radius) {
                targetPath.rQuadTo(waveHeight, pointYOffset, 2*waveHeight, 0f)
                targetPath.rQuadTo(waveHeight, -pointYOffset, 2*waveHeight, 0f)

                currentX += fourW
            }
            // loop stop
            val addedWidth = currentX - startX
            // Closes the shape 2 x radius below the baseline and back to the start, so the path is
            // filled below the wave; the circular clip cuts off anything past the disc.
            targetPath.rLineTo(0f, 2*waveHeight)
            targetPath.rLineTo(-addedWidth, 0f)
            targetPath.close()
            canvas.save()
        }

        /**
         * Sets up everything drawRing and the touch code rely on, so the lateinit fields must not
         * be read before this runs.
         */
        override fun onCreate(surfaceHolder: SurfaceHolder) {
            displayMetrics = this@RingWallpaperService.resources.displayMetrics

            realMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(realMetrics)

            enabled = true

            MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 190))
                .encode(TextDecoder.decode(byteArrayOf(), 78), true)

            setTouchEventsEnabled(true)

            // Initialize circle
            val raidus = scaleToScreen(68f)
            // Places the circle so it touches the right edge at 80% of the height: on 1080 x 2340,
            // radius 68 gives centre (1012, 1872).
            circle = Circle(displayMetrics.widthPixels - raidus, displayMetrics.heightPixels * 0.80f, raidus)

            whitePaint.color = Color.WHITE
            whitePaint.style = Paint.Style.FILL
            // Converts 4 dp to whole pixels with rounding: density 2.75 gives 11.5, truncated to
            // 11.
            whitePaint.strokeWidth = Resources.getSystem().displayMetrics.run {
                (density * 4.0f + 0.5f).toInt().toFloat()
            }
            whitePaint.isAntiAlias = true

            textPaint.color = Color.BLACK
            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = Resources.getSystem().displayMetrics.run {
                (density * 4.0f + 0.5f).toInt().toFloat()
            }
            textPaint.textSize = scaleToScreen(36f)
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true

            fillPaint.style = Paint.Style.FILL

            percentPaint.color = Color.BLACK
            percentPaint.style = Paint.Style.FILL
            percentPaint.strokeWidth = Resources.getSystem().displayMetrics.run {
                (density * 4.0f + 0.5f).toInt().toFloat()
            }
            percentPaint.textSize = 60f
            percentPaint.textAlign = Paint.Align.CENTER
            percentPaint.isAntiAlias = true

            ringPaint.style = Paint.Style.FILL_AND_STROKE
            ringPaint.strokeWidth = Resources.getSystem().displayMetrics.run {
                (density * 1.0f + 0.5f).toInt().toFloat()
            }
            ringPaint.isAntiAlias = true

            ringGlowPaint.style = Paint.Style.FILL_AND_STROKE
            ringGlowPaint.strokeWidth = Resources.getSystem().displayMetrics.run {
                (density * 1.0f + 0.5f).toInt().toFloat()
            }
            ringGlowPaint.isAntiAlias = true

            // Called with the starting level 0, which selects the lowest colour band.
            applyLevelColor(level)

            loadWallpaperBitmap()

            // Sizes are design values for a 1080 px width scaled to this screen; percent is the
            // scaled right end of the rectangle, handed to ProgressAnimationListener.
            maskPath.addOval(0f, 0f, scaleToScreen(150f), scaleToScreen(150f), Path.Direction.CW)
            maskPath.addRect(scaleToScreen(75f), 0f, scaleToScreen(291f), scaleToScreen(150f), Path.Direction.CW)
            val percent = scaleToScreen(291f).toInt()

            // Clearing the update listeners and adding updateListener back first keeps it ahead of
            // BannerAnimationListener in call order. A repeatCount of 1 makes the animation play
            // twice.
            sweepAnimator = ActionSwitchMap().apply {
                animator.updateListeners.clear()
                animator.updateListeners.add(updateListener)
                animator.repeatCount = 1
                animator.updateListeners.add(BannerAnimationListener(this@RingEngine))
                animator.listeners.add(ProgressAnimationListener(this@RingEngine, percent))
            }

            // Loads three keyed items, each with a listener that receives this engine.
            AdItem.load(context, StringDecoder.decode(byteArrayOf(), 21))
                .setListener(StateConsumer(this))
            AdItem.load(context, StringDecoder.decode(byteArrayOf(), 118))
                .setListener(ChangeConsumer(this))
            AdItem.load(context, StringDecoder.decode(byteArrayOf(), 114))
                .setListener(ResultSetter(this))

            pulseAnimator = ActionSwitchMap().apply {
                animator.updateListeners.clear()
                animator.updateListeners.add(updateListener)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.updateListeners.add(SplashRenderer(this@RingEngine))
            }

            gestureDetector = GestureDetectorCompat(context, tapListener)
        }

        override fun onDestroy() {
            super.onDestroy()
        }

        /**
         * In preview mode it only loads one more keyed item and draws nothing here. Otherwise it
         * paints one frame at the current centre, and unlocks the canvas only if lockCanvas
         * returned one.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (isPreview) {
                AdItem.load(context, TextDecoder.decode(byteArrayOf(), 126))
                    .setListener(ActionDispatcher(this))
                return
            }

            val l = surfaceHolder.lockCanvas()
            l?.run {
                drawBitmap(getWallpaperBitmap(), 0.0f, 0.0f, whitePaint)
                drawRing(this, circle.centerX, circle.centerY)
            }
            if (l != null) surfaceHolder.unlockCanvasAndPost(l)
        }

        /**
         * Accept Touch.
         */
        override fun onTouchEvent(e: MotionEvent?) {
            // Input is dropped when disabled, in preview, or while the sweep runs. The gesture
            // detector sees each remaining event before the switch below, so taps are still
            // recognised.
            if (!enabled) return
            if (isPreview) return
            if (sweepAnimator.isRunning) return

            super.onTouchEvent(e)

            gestureDetector.onTouchEvent(e)
            when (e?.action) {
                MotionEvent.ACTION_UP -> {
                    if (touchActive) {
                        logger.logDebug("", StringDecoder.decode(byteArrayOf(), 239) + e.x + StringDecoder.decode(byteArrayOf(), 141) + e.y)

                        // The release point snaps to the right edge: x is width - radius. y is
                        // clamped to 10%-90% of the height, so on a 2340 px screen a release at
                        // 2200 is drawn at 2106 and one at 100 at 234.
                        val halfMinus = (displayMetrics.widthPixels - circle.radius)
                        val l = surfaceHolder.lockCanvas()
                        var y = when {
                            e.y > displayMetrics.heightPixels * 0.9 -> {
                                displayMetrics.heightPixels * 0.9f
                            }

                            e.y < displayMetrics.heightPixels * 0.1 -> {
                                displayMetrics.heightPixels * 0.10f
                            }

                            else -> e.y
                        }
                        l?.run {
                            drawBitmap(getWallpaperBitmap(), 0.0f, 0.0f, whitePaint)
                            drawRing(this, halfMinus, y)
                        }
                        if (l != null) surfaceHolder.unlockCanvasAndPost(l)
                        touchActive = false
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    // The press is tested against wherever the ring was last drawn, not its
                    // starting place.
                    touchActive = circle.contains(e.x, e.y)
                    logger.logDebug("", TextDecoder.decode(byteArrayOf(), 178)
                            + touchActive + TextDecoder.decode(byteArrayOf(), 35) + e.x + TextDecoder.decode(byteArrayOf(), 117) + e.y)
                }

                MotionEvent.ACTION_MOVE -> {
                    logger.logDebug("",
                        TextDecoder.decode(byteArrayOf(), 120) + touchActive + StringDecoder.decode(byteArrayOf(), 246) + e.x + TextDecoder.decode(byteArrayOf(), 138) + e.y)
                    // The ring follows the finger without clamping, and drawRing moves circle's
                    // centre with it.
                    if (touchActive) {
                        val l = surfaceHolder.lockCanvas()
                        l?.run {
                            drawBitmap(getWallpaperBitmap(), 0.0f, 0.0f, whitePaint)
                            drawRing(this, e.x, e.y)
                        }
                        if (l != null) surfaceHolder.unlockCanvasAndPost(l)
                    }
                }

                else -> {
                    // Other actions, such as a cancel, snap the ring to the right edge at its
                    // current, unclamped y.
                    if (touchActive) {
                        logger.logDebug("", StringDecoder.decode(byteArrayOf(), 251) + e?.action)
                        val l = surfaceHolder.lockCanvas()
                        l?.run {
                            drawBitmap(getWallpaperBitmap(), 0.0f, 0.0f, whitePaint)
                            drawRing(this, (displayMetrics.widthPixels - circle.radius), circle.centerY)
                        }
                        if (l != null) surfaceHolder.unlockCanvasAndPost(l)
                        touchActive = false
                    }
                }
            }
        }

        var cachedBitmap: Bitmap? = null

        /**
         * Loads the wallpaper on first call and returns the cached bitmap after that.
         */
        fun getWallpaperBitmap(): Bitmap  {
            if (cachedBitmap == null) {
                cachedBitmap = loadWallpaperBitmap()
            }
            return cachedBitmap ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 229))
        }

        /**
         * Turns the current system wallpaper into a bitmap the size of the real display; the `!!`
         * throws if WallpaperManager returns no drawable. The annotation silences lint's
         * permission check for that call.
         */
        @SuppressLint("MissingPermission")
        fun loadWallpaperBitmap(): Bitmap {
            return WallpaperManager.getInstance(this@RingWallpaperService).drawable!!.toBitmap(realMetrics.widthPixels, realMetrics.heightPixels)
        }

        /**
         * Scales a size designed for a 1080 px wide screen; 68 becomes 45.33 on a 720 px wide
         * display.
         */
        fun scaleToScreen(currentSize: Float): Float {
            return currentSize*displayMetrics.widthPixels/1080
        }

        /**
         * Preview only plays or stops the pulse animator. Otherwise, if visible and enabled, a
         * draw thread is started unless one exists. If visible but disabled, one frame is drawn,
         * and since drawRing returns at once when disabled, that frame shows only the wallpaper.
         * Hiding stops the thread and cancels the fade.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (isPreview) {
                if (visible) {
                    pulseAnimator.play()
                } else {
                    if (pulseAnimator.isRunning) pulseAnimator.stop()
                }
                return
            }

            if (visible) {
                if (enabled) {
                    if (drawThread == null) {
                        drawThread = Thread(drawRunnable)
                        drawThread!!.start()
                    }
                } else {
                    drawFrame()
                }
            } else {
                stopDrawThread()
                fadeAnimator.cancel()
            }
        }

        /**
         * The bands match the tap listener's choice of composition; the glow paint uses the same
         * RGB at alpha 128.
         */
        fun applyLevelColor(level: Int) {
            when (level) {
                in 0..40 -> {
                    ringPaint.color = Color.argb(255, 109, 208, 37)
                    ringGlowPaint.color = Color.argb(128, 109, 208, 37)
                }

                in 41..80 -> {
                    ringPaint.color = Color.argb(255, 255, 144, 0)
                    ringGlowPaint.color = Color.argb(128, 255, 144, 0)
                }

                else -> {
                    ringPaint.color = Color.argb(255, 245, 79, 57)
                    ringGlowPaint.color = Color.argb(128, 245, 79, 57)
                }
            }
        }

        /**
         * Acts only on a live thread: it removes pending drawRunnable posts from the handler,
         * interrupts the thread and clears the reference so onVisibilityChanged may start a new
         * one.
         */
        fun stopDrawThread() {
            if (drawThread != null && drawThread!!.isAlive) {
                handler.removeCallbacks(drawRunnable)
                drawThread?.interrupt()
                drawThread = null
            }
        }

        fun drawFrame() {
            // Returns without drawing when the surface gives no canvas; the centre is read before
            // drawRing runs and rewrites it.
            val canvas = surfaceHolder.lockCanvas() ?: return
            val tx = circle.centerX
            val ty = circle.centerY
            canvas.run {
                drawBitmap(getWallpaperBitmap(), 0.0f, 0.0f, whitePaint)
                drawRing(this, tx, ty)
            }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * setPackage limits delivery to this app, and the action is the package name plus a
         * suffix. It goes through the global sendBroadcast, not LocalBroadcastManager, so
         * screenReceiver does not receive it.
         */
        fun sendLevelBroadcast() {
            val intent = Intent().apply {
                setPackage(packageName)
                action = "$packageName${StringDecoder.decode(byteArrayOf(), 134)}"
                putExtra(TextDecoder.decode(byteArrayOf(), 81), 7)
            }
            sendBroadcast(intent)
        }
    }

    /**
     * The centre is mutable and the radius fixed. contains compares squared distances, with the
     * boundary counted as inside: for centre (1012, 1872) and radius 68, the point (1060, 1920)
     * gives 2304 + 2304 = 4608 <= 4624, so it is inside.
     */
    class Circle(@JvmField var centerX: Float, @JvmField var centerY: Float, @JvmField val radius: Float) {
        fun contains(x: Float, y: Float): Boolean {
            return Math.pow((x - centerX).toDouble(), 2.0).toFloat() + Math.pow((y - centerY).toDouble(), 2.0).toFloat() <=
                    Math.pow(radius.toDouble(), 2.0).toFloat()
        }

        /**
         * Float.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, in line
         * with Float.hashCode. Since the hash includes the mutable centre, a Circle must not be
         * moved while it sits in a hash-based collection.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Circle) return false

            if (centerX.compareTo(other.centerX) != 0) return false
            if (centerY.compareTo(other.centerY) != 0) return false
            if (radius.compareTo(other.radius) != 0) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = centerX.hashCode()
            result = 31 * result + centerY.hashCode()
            result = 31 * result + radius.hashCode()
            return result
        }

        public override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 81) + centerX + TextDecoder.decode(byteArrayOf(), 26) + centerY + StringDecoder.decode(byteArrayOf(), 179) + radius +
                    ")"
        }

    }
}
