/*
 * Builds a 3x3 grid of rectangular spinner cells, giving each a start delay and a keyframed
 * animation, and lays them out evenly inside the drawable's inner bounds when the bounds change.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class GridSpinnerDrawable extends SpinnerDrawable {



    @Override
    public AnimatorConfig[] createCells() {
        // Delays by index, top row first: 200, 300, 400 / 100, 200, 300 / 0, 100, 200, so the
        // bottom-left cell starts first and the top-right last, a diagonal sweep.
        final int mDelays[] = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};
        CellDrawable[] cells = new CellDrawable[9];
        for (int i = 0; i < cells.length; i++) {
            CellDrawable cell = new CellDrawable();
            cell.delay = mDelays[i];
            cells[i] = cell;
        }
        return cells;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect bound = getInnerBounds(bounds);
        // Each cell takes 0.33 of the inner size, truncated; a 100-pixel-wide bound gives 33-pixel
        // cells at x offsets 0, 33 and 66, leaving 1 pixel unused.
        final int cellWidth = (int) (bound.width() * 0.33f);
        final int cellHeight = (int) (bound.height() * 0.33f);

        for (int i = 0; i <getCellCount(); i++) {
            // rowNum holds the column (i % 3) and columnNum the row (i / 3); index 5 lands in
            // column 2, row 1.
            final int rowNum = i % 3;
            final int columnNum = i / 3;
            final int x = bound.left + rowNum * cellWidth;
            final int y = bound.top + columnNum * cellHeight;
            getCell(i).setRect(x, y, x + cellWidth, y + cellHeight);
        }
    }

    public class CellDrawable extends RectOverlay{

        @Override
        public ValueAnimator createAnimator() {
            // Values 1, 0, 1, 1 at fractions 0, 0.35, 0.70 and 1: over 1300 ms the value falls to
            // 0 by 455 ms, returns to 1 by 910 ms, then holds.
            final float[] fractions = new float[]{0f, 0.35f, 0.70f, 1f};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            builder.setKeyframes(fractions, AnimatorConfig.INTERPOLATOR,
                    1f, 0f, 1f, 1f);
            builder.duration = 1300L;
            builder.setTimes(fractions);
            return builder.build();
        }
    }
}
