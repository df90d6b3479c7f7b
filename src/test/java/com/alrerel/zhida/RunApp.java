/*
 * Walks the app's screens under Robolectric, one started intent at a time. An intent with no
 * component, such as a browser view, is only printed. Otherwise its class is loaded by name and
 * built through setup, and its decor view's texts are printed. A dialog still showing is printed
 * too, then its agree button is clicked. Between screens, settle runs the main looper and sleeps
 * so that posted and background work can start the next activity.
 */
package com.alrerel.zhida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run command (skipped by the default test run): starts the app from the launcher,
 * agrees to the privacy dialog, then follows each screen that the app starts, printing its title
 * and visible texts, until no new screen starts.
 */
public class RunApp extends AppTest {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("== " + intent.getAction() + " " + intent.getData());
            } else {
                // asSubclass throws ClassCastException when the component names a class that is
                // not an Activity, which ends the run.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                settle();
                System.out.println("== " + screen.getSimpleName() + ": " + activity.getTitle());
                print(activity.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog");
                    print(dialog.getWindow().getDecorView());
                    dialog.findViewById(R.id.tv_agree).performClick();
                }
            }
            intent = null;
            // Up to 300 rounds, each with at least 10 ms of sleep, give about three seconds for a
            // network answer or a delayed start before the walk stops.
            for (int i = 0; i < 300 && intent == null; i++) {
                settle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep lets background threads, such as HTTP callbacks, post their results so the
        // next idle runs them.
        Thread.sleep(10);
    }

    private static void print(View view) {
        // Only shown, non-empty text views print; other non-group views are skipped, and groups
        // are walked depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
