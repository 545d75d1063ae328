/*
 * Full-screen translucent dialog that dims the screen, cuts a clear hole over one target view and
 * lays an inflated guide layout on top. Callers chain setView, setLightDraw and addHightLight,
 * then show it; setView must come before addClickListener and getView, since those search only the
 * inflated layout. On each layout pass the root measures the target's position relative to itself,
 * stores it in targetRect and shifts the chosen light view onto it; drawing then cuts the hole
 * from that same rectangle.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 新手引导：全屏半透明遮罩，高亮目标控件，引导布局盖在上面
 */
public class GuideOverlay extends Dialog {

    private final FrameLayout root;
    /**
     * Target bounds in the root's coordinates, refreshed on every layout pass and read when
     * drawing.
     */
    private final Rect targetRect = new Rect();
    /**
     * CLEAR mode makes the pixels it covers fully transparent, which punches the hole in the dim
     * layer.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    /**
     * 0 means no light view is moved.
     */
    private int lightViewId;
    /**
     * 3 aligns the light view to the target's top-right corner; any other value centers it.
     */
    private int lightType;

    public GuideOverlay(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        root = new FrameLayout(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                // Runs after the children are laid out, so the light view's size and screen
                // position are current when it is moved.
                placeLight();
            }

            @Override
            protected void dispatchDraw(Canvas canvas) {
                // Dims the screen except the highlighted view, then draws the guide layout.
                int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(0x99000000);
                if (target != null) {
                    canvas.drawRect(targetRect, clearPaint);
                }
                canvas.restoreToCount(layer);
                // Children draw after the layer is restored, so the guide layout sits above both
                // the dim and the hole.
                super.dispatchDraw(canvas);
            }
        };
        root.setWillNotDraw(false);
        setContentView(root);
    }

    /**
     * 设置引导布局，每次调用替换之前的内容
     */
    public GuideOverlay setView(int layoutId) {
        root.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, root, true);
        return this;
    }

    /**
     * 放在高亮目标上的控件；type 1 居中于目标，type 3 与目标右上角对齐
     */
    public GuideOverlay setLightDraw(int viewId, int type) {
        this.lightViewId = viewId;
        this.lightType = type;
        return this;
    }

    public GuideOverlay addHightLight(View target) {
        this.target = target;
        return this;
    }

    public GuideOverlay addClickListener(int viewId, View.OnClickListener listener) {
        // findViewById gives null for an id missing from the current layout, and this line then
        // throws NullPointerException.
        root.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    public View getView(int id) {
        return root.findViewById(id);
    }

    public void setOnCancelListener(final CancelListener listener) {
        // Adapts to the no-argument CancelListener; it runs on cancel, not on a plain dismiss.
        super.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.cancelListener();
            }
        });
    }

    // Measures the target relative to the overlay and moves the light view onto it.
    private void placeLight() {
        if (target == null) {
            return;
        }
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        root.getLocationOnScreen(rootLocation);
        target.getLocationOnScreen(location);
        // Subtracting the root's screen position gives root-local coordinates: target at (100,300)
        // size 80x40 with root at (0,50) gives (100,250,180,290).
        targetRect.set(location[0] - rootLocation[0], location[1] - rootLocation[1],
                location[0] - rootLocation[0] + target.getWidth(), location[1] - rootLocation[1] + target.getHeight());

        // An id of 0 or one missing from the layout leaves only the hole, with nothing moved.
        View light = lightViewId == 0 ? null : root.findViewById(lightViewId);
        if (light == null) {
            return;
        }
        // Centered case: rect centerX 140 and light width 60 give x 110; type 3 puts the light's
        // right edge on the target's right edge.
        int x = lightType == 3 ? targetRect.right - light.getWidth() : targetRect.centerX() - light.getWidth() / 2;
        int y = lightType == 3 ? targetRect.top : targetRect.centerY() - light.getHeight() / 2;
        light.getLocationOnScreen(location);
        // Adds the gap between wanted and current position to the existing translation, so later
        // layout passes find a gap of 0 instead of shifting again.
        light.setTranslationX(light.getTranslationX() + x - (location[0] - rootLocation[0]));
        light.setTranslationY(light.getTranslationY() + y - (location[1] - rootLocation[1]));
    }
}
