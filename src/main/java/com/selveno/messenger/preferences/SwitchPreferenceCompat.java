/*
 * Checkbox preference that keeps the CheckBoxPreference checked-state handling but shows the
 * pref_widget_switch layout as its widget. Each constructor sets that widget, so every creation
 * path ends with the same look.
 */
package com.selveno.messenger.preferences;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.social.facebook.messenger.R;

public class SwitchPreferenceCompat extends CheckBoxPreference {

    public SwitchPreferenceCompat(Context context) {
        super(context);
        initLayout();
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Must run before the view is created to take effect.
        setWidgetLayoutResource(R.layout.pref_widget_switch);
    }
}
