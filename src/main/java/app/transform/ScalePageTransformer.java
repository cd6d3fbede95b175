/*
 * Scales each ViewPager page by its distance from the centre position, pivoting around the page
 * centre by default. The Builder sets minScale and then derives scaleRange in build, so a centred
 * page is always drawn at maxScale.
 */
package app.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager.PageTransformer;

/**
 * 页面缩放效果
 */
public class ScalePageTransformer implements PageTransformer {
    public PivotInfo pivotX = PivotInfo.HorizontalAlign.CENTER.toPivot();
    public PivotInfo pivotY = PivotInfo.VerticalAlign.CENTER.toPivot();
    public float minScale = 0.8f;
    public float scaleRange = 0.2f;

    @Override
    public void transformPage(View page, float position) {
        pivotX.applyPivot(page);
        pivotY.applyPivot(page);

        // position is 0 for the centred page and 1 or -1 one page away. Example: minScale 0.8 and
        // scaleRange 0.2 at position 0.5 give 1 - 0.5 = 0.5 and 0.8 + 0.1 = 0.9; at position 2 the
        // factor is 0.8 - 0.2 = 0.6, below minScale.
        float scale = 1 - Math.abs(position);
        float mScale = minScale + scaleRange * scale;
        page.setScaleX(mScale);
        page.setScaleY(mScale);
    }


    public static class Builder {
        public ScalePageTransformer transformer;
        /**
         * No setter changes maxScale, so it stays 1.
         */
        public float maxScale = 1;

        public Builder() {
            transformer = new ScalePageTransformer();
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        /**
         * setMinScale must be called before build, because scaleRange is computed here from the
         * current minScale; for example a minScale of 0.6 gives a scaleRange of 0.4.
         */
        public ScalePageTransformer build() {
            transformer.scaleRange = maxScale - transformer.minScale;
            return transformer;
        }
    }
}
