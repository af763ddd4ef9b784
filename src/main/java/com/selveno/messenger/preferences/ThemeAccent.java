/*
 * Resolves the accent color for the current theme, which PreferenceCategory uses to tint its
 * title.
 */
package com.selveno.messenger.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;

import com.facebook.R;

final class ThemeAccent {

    /**
     * Used when neither attribute in the theme holds a color.
     */
    static final int defaultColor = Color.parseColor("#3b5999");

    // The app's own accent attribute wins over the theme accent, which wins over the default.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static int getAccentColor(Context context) {
        int[] attrs;
        // Index 0 is the general accent attribute, and index 1 is always the app attribute.
        if (isAtLeastLollipop()) {
            attrs = new int[]{android.R.attr.colorAccent, com.social.facebook.messenger.R.attr.mp_colorAccent};
        } else {
            attrs = new int[]{R.attr.colorAccent, com.social.facebook.messenger.R.attr.mp_colorAccent};
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        // For a theme that sets only colorAccent, getColor(1, ...) falls back to the value at
        // index 0.
        int color = typedArray.getColor(1, typedArray.getColor(0, defaultColor));
        // The array is returned to the pool here and must not be read afterwards.
        typedArray.recycle();
        return color;
    }

    static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
