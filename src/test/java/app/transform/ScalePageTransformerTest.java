/*
 * Checks ScalePageTransformer's scale at several page positions and its pivots on a 400 by 200
 * view: first with default settings, then with a built minimum scale and right and top pivots.
 */
package app.transform;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScalePageTransformerTest {
    @Test
    public void scalesByPositionAroundItsPivots() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 200);
        ScalePageTransformer t = new ScalePageTransformer();
        // Pairs of position and expected scale: -1 gives 0.8, 0 gives 1, 0.5 gives 0.9 and 2 gives
        // 0.6, and X and Y always scale alike.
        for (float[] p : new float[][] {{-1, 0.8f}, {0, 1f}, {0.5f, 0.9f}, {2, 0.6f}}) {
            t.transformPage(page, p[0]);
            assertEquals(p[1], page.getScaleX(), 1e-6);
            assertEquals(p[1], page.getScaleY(), 1e-6);
        }
        // Default pivots sit at the centre, half of width 400 and of height 200.
        assertEquals(200, page.getPivotX(), 0);
        assertEquals(100, page.getPivotY(), 0);

        t = new ScalePageTransformer.Builder().setMinScale(0.5f).build();
        t.pivotX = PivotInfo.HorizontalAlign.RIGHT.toPivot();
        t.pivotY = PivotInfo.VerticalAlign.TOP.toPivot();
        // With the minimum set to 0.5, position 1 scales to exactly 0.5, and the pivots move to
        // the right edge (400) and the top (0).
        t.transformPage(page, 1);
        assertEquals(0.5f, page.getScaleX(), 1e-6);
        assertEquals(400, page.getPivotX(), 0);
        assertEquals(0, page.getPivotY(), 0);
    }
}
