package com.ralrania.wodui.shell;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrania.wodui.AppTestCase;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the shell tests share: a screen's text, and the showing dialog that shows a text. */
abstract class ShellScreens extends AppTestCase {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest showing dialog with a view showing this text. */
    static Dialog dialogWith(String text) {
        latestDialog();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                return shown.get(i);
            }
        }
        fail("no showing dialog with \"" + text + "\"");
        return null;
    }

    /** Taps the view showing this text in the latest showing dialog with it. */
    static void tap(String text) {
        click(find(dialogWith(text).getWindow().getDecorView(), text));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
