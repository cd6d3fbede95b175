package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Stand-in for the VuMeter library's view (not served here), under the short names the player
 * calls: bars that rise and fall while playing. {@code g(animate)} plays, {@code e()} freezes the
 * bars, {@code h(animate)} stops them (falling to rest when animated, at once otherwise).
 */
public class VuMeterView extends View {
    private static final int BARS = 3;
    private static final float STEP = 0.06f;
    private static final int PLAYING = 0;
    private static final int PAUSED = 1;
    private static final int STOPPED = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] heights = new float[BARS];
    private final float[] targets = new float[BARS];
    private int state = STOPPED;

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
    }

    /** Pause: the bars stay where they are. */
    public void e() {
        state = PAUSED;
    }

    /** Play: the bars move; without animation they jump to their first heights. */
    public void g(boolean animate) {
        state = PLAYING;
        for (int i = 0; i < BARS; i++) {
            targets[i] = random.nextFloat();
            if (!animate) {
                heights[i] = targets[i];
            }
        }
        invalidate();
    }

    /** Stop: the bars go to rest. */
    public void h(boolean animate) {
        state = STOPPED;
        for (int i = 0; i < BARS; i++) {
            targets[i] = 0;
            if (!animate) {
                heights[i] = 0;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getWidth() / (BARS * 4f);
        float barWidth = (getWidth() - gap * (BARS - 1)) / BARS;
        boolean moving = false;
        for (int i = 0; i < BARS; i++) {
            if (state != PAUSED && heights[i] != targets[i]) {
                float diff = targets[i] - heights[i];
                heights[i] = Math.abs(diff) <= STEP ? targets[i] : heights[i] + Math.signum(diff) * STEP;
                moving = true;
            } else if (state == PLAYING) {
                targets[i] = random.nextFloat();
                moving = true;
            }
            float left = i * (barWidth + gap);
            canvas.drawRect(left, getHeight() * (1 - heights[i]), left + barWidth, getHeight(), paint);
        }
        if (moving) {
            postInvalidateOnAnimation();
        }
    }
}
