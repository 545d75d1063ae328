/*
 * Forwards every WindowManager call to the wrapped instance and changes only addView. There,
 * BadTokenException and any other Throwable are logged and swallowed instead of reaching the
 * caller. WindowManagerContextWrapper hands out this class for WINDOW_SERVICE lookups.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.graphics.Region;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

final class WindowManagerWrapper implements WindowManager {
    private final WindowManager delegate;
    
    WindowManagerWrapper(@NonNull WindowManager windowManager) {
        this.delegate = windowManager;
    }
    
    @Override
    public Display getDefaultDisplay() {
        return delegate.getDefaultDisplay();
    }
    
    @Override
    public void removeViewImmediate(View view) {
        delegate.removeViewImmediate(view);
    }

    @Override
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        delegate.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    public Region getCurrentImeTouchRegion() {
        return delegate.getCurrentImeTouchRegion();
    }
    
    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // When the add fails the view is not attached, but the caller returns normally. Later
        // updateViewLayout or removeView calls for that view go straight to the delegate without
        // any catch.
        try {
            delegate.addView(view, params);
        } catch (WindowManager.BadTokenException e) {
            // A bad token logs only its message; any other throwable is logged with its stack
            // trace.
            Log.e("WindowManagerWrapper", e.getMessage());
        } catch (Throwable throwable) {
            Log.e("WindowManagerWrapper", "[addView]", throwable);
        }
    }
    
    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        delegate.updateViewLayout(view, params);
    }
    
    @Override
    public void removeView(View view) {
        delegate.removeView(view);
    }
}
