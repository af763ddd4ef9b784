/*
 * Robolectric test that shows a SnackbarHelper on a plain activity and checks the Snackbar it
 * builds. The helper takes the message and duration in its constructor. Its colour setters chain,
 * and show() then displays the message. After the main looper runs, getSnackbar() exposes the
 * Snackbar for checks on visibility, parent, text, text colour and background colour.
 */
package com.selveno.messenger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.social.facebook.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarHelperTest {

    @Test
    public void showsColouredMessageOnContentView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The frame gives the activity a content view, which the test later expects to be the
        // Snackbar's parent.
        activity.setContentView(new FrameLayout(activity));
        SnackbarHelper helper = new SnackbarHelper(activity, "Sent", Snackbar.LENGTH_LONG)
                .setBackgroundColor(Color.BLUE).setTextColor(Color.YELLOW);
        helper.show();
        // Showing is queued on the main looper, so isShown() is read only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        Snackbar snackbar = helper.getSnackbar();
        TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        assertTrue(snackbar.isShown());
        assertSame(activity.findViewById(android.R.id.content), snackbar.getView().getParent());
        assertEquals("Sent", text.getText().toString());
        assertEquals(Color.YELLOW, text.getCurrentTextColor());
        // The cast expects the helper to leave a plain ColorDrawable as the Snackbar's background.
        assertEquals(Color.BLUE, ((ColorDrawable) snackbar.getView().getBackground()).getColor());
    }
}
