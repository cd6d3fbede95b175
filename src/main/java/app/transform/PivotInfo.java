/*
 * Turns an alignment choice into a pivot for one axis of a view. The HorizontalAlign and
 * VerticalAlign constants each build a new PivotInfo for axis 0 or 1, and applyPivot later
 * resolves its marker values against the view's current size and sets pivotX or pivotY.
 */
package app.transform;

import android.view.View;

/**
 * Describes one pivot axis: axis is 0 horizontal or 1 vertical, and value is
 * either an absolute pixel offset or a marker: -1 centres and -2 uses the far edge.
 */
public class PivotInfo {
    public int axis;
    public int value;

    /**
     * 构造器
     *
     * @param axis       0 水平方向，1 垂直方向
     * @param value      一个确定的数值或者 -1 居中的情况或者 -2 最右边（或最下边）的情况
     */
    public PivotInfo(int axis, int value) {
        this.axis = axis;
        this.value = value;
    }

    public enum HorizontalAlign {
        /**
         * LEFT and TOP use the plain offset 0, so they need no marker value.
         */
        LEFT {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(0, 0);
            }
        },
        CENTER {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(0, -1);
            }
        },
        RIGHT {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(0, -2);
            }
        };

        public abstract PivotInfo toPivot();
    }

    public enum VerticalAlign {
        TOP {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(1, 0);
            }
        },
        CENTER {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(1, -1);
            }
        },
        BOTTOM {
            @Override
            public PivotInfo toPivot() {
                return new PivotInfo(1, -2);
            }
        };

        public abstract PivotInfo toPivot();
    }

    /**
     * Markers are resolved at call time from getWidth or getHeight, so a view not yet laid out,
     * with size 0, gets pivot 0. Example: width 400 gives pivotX 200 for -1, 400 for -2 and 35 for
     * 35. Any other negative value is used as a raw offset, and an axis other than 0 or 1 changes
     * nothing.
     */
    public void applyPivot(View page) {
        if (axis == 0) {
            if (value == -2) {
                page.setPivotX(page.getWidth());
            } else if (value == -1) {
                page.setPivotX(page.getWidth() * 0.5f);
            } else {
                page.setPivotX(value);
            }
        } else if (axis == 1) {
            if (value == -2) {
                page.setPivotY(page.getHeight());
            } else if (value == -1) {
                page.setPivotY(page.getHeight() * 0.5f);
            } else {
                page.setPivotY(value);
            }
        }
    }
}
