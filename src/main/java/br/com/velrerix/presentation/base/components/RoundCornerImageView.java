/*
 * Clips the image's drawing to a rectangle with rounded corners whose radius is set in dp; with no
 * radius set, or zero, it draws like a plain image view.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the corners by the given radius in dp. */
    public void setRoundedCorners(int radiusDp) {
        // dp are converted to px: 8 dp on a screen of density 2.0 gives a 16 px radius.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0f) {
            // The path is rebuilt from the current size on every draw, so a resize needs no extra
            // call.
            rect.set(0f, 0f, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Clipping before super.onDraw cuts the drawable; the view's background is drawn
            // before onDraw and stays square.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
