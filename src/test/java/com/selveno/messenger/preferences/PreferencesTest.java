/*
 * Robolectric tests that drive the preference widgets through a real PreferenceActivity and read
 * back the views they produce. Each test instance builds its own activity and an empty preference
 * screen. The header helper adds a PreferenceCategory and inflates its row, and the category test
 * checks text, accent colour, shared typeface and collapsing. The switch test attaches the screen
 * first, then clicks the row and checks the checked flag, the stored preference and the redrawn
 * switch.
 */
package com.selveno.messenger.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    public static class Settings extends PreferenceActivity {
    }

    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity and
     * screen.
     */
    private final PreferenceActivity activity = Robolectric.buildActivity(Settings.class).setup().get();
    private final PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);

    private TextView header(CharSequence title) {
        PreferenceCategory category = new PreferenceCategory(activity);
        category.setTitle(title);
        screen.addPreference(category);
        // A null convertView makes the category inflate a fresh row, with the activity's list as
        // the parent.
        return category.getView(null, activity.getListView()).findViewById(R.id.title);
    }

    @Test
    public void categoryHeaderShowsTitleInAccentAndTypefaceOrCollapses() {
        TextView title = header("General");
        // This reads the theme's colorAccent, and if the attribute is missing the default of 0
        // would make the colour check compare against 0.
        int accent = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent}).getColor(0, 0);
        assertEquals("General", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(accent, title.getCurrentTextColor());
        // assertSame holds only because FontHelper returns the one cached instance.
        assertSame(FontHelper.getTypeface(activity), title.getTypeface());
        // Both a null and an empty title are expected to hide the header entirely.
        assertEquals(View.GONE, header(null).getVisibility());
        assertEquals(View.GONE, header("").getVisibility());
    }

    @Test
    public void switchRowClickTogglesStoresAndShowsState() {
        SwitchPreferenceCompat preference = new SwitchPreferenceCompat(activity);
        preference.setKey("notify");
        screen.addPreference(preference);
        activity.setPreferenceScreen(screen);
        // Idling the main looper runs the queued list binding, so the adapter has the switch row
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The switch starts unchecked, so the first click should turn it on and the second should
        // turn it off.
        for (boolean expected : new boolean[]{true, false}) {
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            assertEquals(expected, preference.isChecked());
            // The default is the opposite of the expected value, so the check fails if the key was
            // never written.
            assertEquals(expected, prefs.getBoolean("notify", !expected));
            // A freshly bound row is fetched after each click, so the check reads the switch in
            // the redrawn view.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(expected, ((SwitchCompat) row.findViewById(android.R.id.checkbox)).isChecked());
        }
    }
}
