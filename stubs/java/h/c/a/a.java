package h.c.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Stand-in for the TextDrawable library (not served here), under the short names the app calls:
 * a drawable that shows a short text in white, centred on a shape filled with one colour.
 * {@code a()} gives a builder, {@code b()} makes its shape round, {@code a(text, color)} builds.
 */
public class a extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    a(Shape shape, String text, int color) {
        super(shape);
        this.text = text;
        getPaint().setColor(color);
        // no size of its own (an ImageView draws nothing for a size of 0): it fills the view that shows it
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static c_2 a() {
        return new c_2();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    /** Builds text drawables; square unless made round. */
    public static class c_2 {
        private Shape shape = new RectShape();

        public c_2 b() {
            shape = new OvalShape();
            return this;
        }

        public a a(String text, int color) {
            return new a(shape, text, color);
        }
    }
}
