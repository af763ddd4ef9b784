/*
 * Chaining wrapper that builds a Snackbar anchored on the activity's content view and lets callers
 * restyle it before show. The setters return this, and getSnackbar exposes the underlying instance
 * for anything else.
 */
package com.selveno.messenger.ui;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.social.facebook.messenger.R;

public class SnackbarHelper {

    private Snackbar snackbar;

    public SnackbarHelper(Activity activity, CharSequence msg, int duration) {
        // The content view serves only as a starting point; Snackbar.make searches up from it for
        // a suitable parent.
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        snackbar = Snackbar.make(view, msg, duration);
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    public SnackbarHelper setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    public SnackbarHelper setTextColor(int color) {
        // The message TextView must exist under this id, or setTextColor throws.
        TextView snackbarText = getSnackbar().getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(color);
        return this;
    }

    public void show() {
        snackbar.show();
    }

}
