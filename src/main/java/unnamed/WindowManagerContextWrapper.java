/*
 * A context wrapper whose WINDOW_SERVICE lookup returns a WindowManagerWrapper around the base
 * window manager. Views added through it get that wrapper's addView exception handling. Every
 * other service comes straight from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.WindowManager;

final class WindowManagerContextWrapper extends ContextWrapper {
    
    WindowManagerContextWrapper(Context base) {
        super(base);
    }
    
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Context.WINDOW_SERVICE.equals(name)) {
            // Builds a new wrapper on each lookup; it holds nothing but the delegate.
            return new WindowManagerWrapper(
                    (WindowManager) getBaseContext().getSystemService(name)
            );
        }
        return super.getSystemService(name);
    }
    
    @Override
    public Context getApplicationContext() {
        return this;
    }
}
