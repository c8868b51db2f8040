// Stands in for dmlib2's com.xujiaji.dmlib2.widget.DMTextureView, a barrage (danmaku) view: its
// controller keeps the item views added to it and the view draws them row by row, newest on top,
// onto its surface. No scrolling. The controller's add(View) adds an item, onPause() pauses the
// drawing, onResume() resumes it.
package com.xujiaji.dmlib2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DMTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /** Older items beyond this many are dropped. */
    private static final int MAX_ITEMS = 30;
    private final Controller controller = new Controller();

    public DMTextureView(Context context) {
        this(context, null);
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public Controller getController() {
        return controller;
    }

    public class Controller {
        private final List<View> items = new ArrayList<>();
        private boolean paused;

        /** Adds a barrage item view. */
        public void add(View item) {
            items.add(item);
            if (items.size() > MAX_ITEMS) items.remove(0);
            drawItems();
        }

        public void onPause() {
            paused = true;
        }

        public void onResume() {
            paused = false;
            drawItems();
        }
    }

    private void drawItems() {
        if (controller.paused || !isAvailable()) return;
        Canvas canvas = lockCanvas();
        if (canvas == null) return;
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int top = 0;
            for (int i = controller.items.size() - 1; i >= 0 && top < getHeight(); i--) {
                View item = controller.items.get(i);
                item.measure(spec, spec);
                item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
                canvas.save();
                canvas.translate(0, top);
                item.draw(canvas);
                canvas.restore();
                top += item.getMeasuredHeight();
            }
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        drawItems();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        drawItems();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
