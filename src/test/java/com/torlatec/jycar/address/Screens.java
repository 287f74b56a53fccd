package com.torlatec.jycar.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.torlatec.jycar.Host;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Moves between the app's screens as Android would: the screen a tap started is built with the
 * started intent while its caller pauses, and a finished screen's result goes back to the caller,
 * which then resumes.
 */
final class Screens {

    private Screens() {
    }

    /** A screen the app started, with the intent that started it. */
    static final class Opened<T extends Activity> {
        final Intent request;
        final ActivityController<T> controller;

        Opened(Intent request, ActivityController<T> controller) {
            this.request = request;
            this.controller = controller;
        }

        T get() {
            return controller.get();
        }
    }

    /** Builds the screen the caller just started, of the expected class; the caller pauses. */
    static <T extends Activity> Opened<T> open(ActivityController<?> caller, Class<T> expected) {
        Intent intent = Host.nextIntent();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        caller.pause();
        return new Opened<>(intent, Robolectric.buildActivity(expected, intent).setup());
    }

    /** The finished screen's result goes to its caller, which resumes; returns the result code. */
    static int back(ActivityController<?> caller, Opened<?> callee) {
        Activity done = callee.get();
        assertTrue(done.getClass().getSimpleName() + " did not finish", done.isFinishing());
        int code = shadowOf(done).getResultCode();
        shadowOf(caller.get()).receiveResult(callee.request, code, shadowOf(done).getResultIntent());
        caller.resume();
        callee.controller.pause().stop().destroy();
        return code;
    }

    /** The screen closed without a result for its caller, which resumes. */
    static void leave(ActivityController<?> caller, Opened<?> callee) {
        Activity done = callee.get();
        assertTrue(done.getClass().getSimpleName() + " did not finish", done.isFinishing());
        caller.resume();
        callee.controller.pause().stop().destroy();
    }

    /** Taps the view, or the nearest of its parents that reacts to taps. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        pastDoubleTap();
        view.performClick();
    }

    /** Waits until root shows this text, then taps it. */
    static void tapText(View root, String text) {
        Host.idleUntil("\"" + text + "\" on screen", () -> withText(root, text) != null, 20000);
        tap(withText(root, text));
    }

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the list shows a row with this text, then taps the row. */
    static void tapRow(RecyclerView list, String text) {
        Host.idleUntil("a row \"" + text + "\"", () -> withText(list, text) != null, 20000);
        View view = withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        pastDoubleTap();
        view.performClick();
    }

    /** Lets the clock pass the app's double-tap guard (500 ms), so the next tap counts. */
    static void pastDoubleTap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The text of a TextView. */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
