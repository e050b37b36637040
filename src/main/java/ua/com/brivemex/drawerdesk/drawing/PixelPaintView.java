package ua.com.brivemex.drawerdesk.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing surface: finger strokes are painted into the view's own bitmap, which onDraw shows.
 * The eraser clears pixels, so whatever lies behind the view shows through again.
 */
public class PixelPaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Canvas canvas;
    private boolean eraser;
    private boolean drawing;
    private float lastX, lastY;

    public PixelPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(30);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setBrushSize(int size) {
        paint.setStrokeWidth(size);
    }

    public void setErase(boolean erase) {
        eraser = erase;
        paint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public boolean isEraserEnable() {
        return eraser;
    }

    /**
     * Drops the drawing for an empty bitmap the size of the view; none while the view has no size.
     */
    public void startNew() {
        drawing = false;
        bitmap = null;
        canvas = null;
        if (getWidth() > 0 && getHeight() > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        invalidate();
    }

    /**
     * Ends a stroke in progress, so the next move does not join it.
     */
    public void onPause() {
        drawing = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        startNew();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawing = true;
                canvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return false;
                }
                canvas.drawLine(lastX, lastY, x, y, paint);
                break;
            default:
                drawing = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
