/*
 * Creates the app typeface from a bundled font asset once and hands every caller that same shared
 * instance.
 */
package com.selveno.messenger.preferences;

import android.content.Context;
import android.graphics.Typeface;

final class FontHelper {

    private static Typeface typeface;

    // The app typeface, loaded from the assets once and kept.
    static synchronized Typeface getTypeface(Context context) {
        // The method is synchronized, so two first calls at once cannot each create a separate
        // Typeface.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/app.ttf");
        }
        return typeface;
    }
}
