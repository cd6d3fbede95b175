package app.ads

import android.graphics.Rect
import android.view.View
import app.ids.common.util.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A class that tracks the visibility of a view.
 * Once the view is more than 50% on screen for longer than [thresholdMs],
 * the listener is notified via [VisibilityListener.onSeen]
 */
class VisibilityTracker(private val listener: VisibilityListener?, private val thresholdMs: Long) {

    /**
     * Defines the interface for a listener to be notified whenever the tracked view
     * becomes visible, becomes hidden, or is seen for a specific amount of time
     */
    interface VisibilityListener {
        fun onVisible() {}
        fun onHidden() {}
        fun onSeen()
    }

    companion object {
        private const val TAG = "VisibilityTracker"

        /**
         * Strictly more than this percentage of the view's height must be on screen.
         */
        private const val SCREEN_FILL_RATIO_THRESHOLD = 50
        private const val TICK_INTERVAL_MS = 70L

        private const val STATE_GONE = 0
        private const val STATE_VISIBLE = 1
    }

    private var visibilityState: Int = STATE_GONE

    private var seenReported = false

    private var accumulatedMs: Long = 0

    private lateinit var containerRect: Rect

    private lateinit var view: View

    private var isTracking = false

    lateinit var job: Job

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            AppLogger.log(TAG, "onViewAttachedToWindow")
            startTracking()

        }

        override fun onViewDetachedFromWindow(v: View) {
            AppLogger.log(TAG, "onViewDetachedFromWindow")
            stopTracking()
        }
    }

    fun attachToView(v: View) {
        // Must run before the view is attached; view and containerRect are lateinit. The rect is
        // reused on every tick.
        this.containerRect = Rect()
        this.view = v
        v.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * Stops tracking
     */
    fun stopTracking() {
        // The loop ends at its next check. With the listener removed, attaching the view again no
        // longer restarts tracking.
        isTracking = false
        view.removeOnAttachStateChangeListener(attachListener)
    }

    private fun markSeen() {
        // onSeen fires at most once per tracker, even across several attach cycles.
        if (!seenReported) {
            seenReported = true
            listener?.onSeen()
        }
    }

    private fun startTracking() {
        isTracking = true
        accumulatedMs = 0

        // The listener is called from this Default-dispatcher coroutine, not from the main thread.
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isTracking) {
                if (isViewVisibleOnScreen()) {
                    when (visibilityState) {
                        STATE_GONE -> {
                            AppLogger.log(TAG, "run: VISIBLE")
                            visibilityState = STATE_VISIBLE
                            listener?.onVisible()
                        }
                    }
                    // Only visible ticks count, and the total is not cleared when hidden. For
                    // thresholdMs = 1000, onSeen fires on the 15th visible tick (1050 > 1000; 14
                    // ticks give only 980).
                    accumulatedMs += TICK_INTERVAL_MS
                } else if (visibilityState == STATE_VISIBLE) {
                    AppLogger.log(TAG, "run: HIDDEN")
                    visibilityState = STATE_GONE
                    listener?.onHidden()
                }

                if (accumulatedMs > thresholdMs) {
                    markSeen()
                }
                delay(TICK_INTERVAL_MS)
            }

        }

    }

    private fun isViewVisibleOnScreen(): Boolean {

        return try {
            // Precheck, if the view is not even partially visible, its definitely
            // Not visible enough
            if (!view.isShown) {
                return false
            }

            // If the view's height is 0, then it is
            // also not visible enough
            if (view.height == 0) {
                return false
            }


            val onScreen = IntArray(2)
            view.getLocationOnScreen(onScreen)

            val top = onScreen[1]
            val bottom = top + view.height

            // Get the rectangle that is visible to the user.
            // This uses the parent views for comparison in order to determine
            // How much of this view's area is actually visible
            view.getGlobalVisibleRect(containerRect)

            // Example: height 200, top 100, visible bottom 250. Bottom 300 >= 250, so (250 - 100)
            // * 100 / 200 = 75%.
            val ratio: Int = if (bottom >= containerRect.bottom) {
                ((containerRect.bottom - top) * 100) / view.height
            } else {
                ((bottom - containerRect.top) * 100) / view.height
            }

            val sanitizedRatio = when {
                ratio > 100 -> 100
                ratio < 0 -> 0
                else -> ratio
            }

            return sanitizedRatio > SCREEN_FILL_RATIO_THRESHOLD

        } catch (ex: Exception) {
            // Any failure while measuring counts as not visible.
            false
        }
    }

}
