/*
 * Preference category header that inflates its own layout and styles the title with the theme
 * accent color and the typeface from FontHelper. Each constructor reads the accent once through
 * ThemeAccent and stores it. onBindView then applies that color, the title text and the typeface
 * on every bind, and hides the title when it is empty or null.
 */
package com.selveno.messenger.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;

public class PreferenceCategory extends android.preference.PreferenceCategory {
    /**
     * Resolved once at construction, so a later theme change is not seen by an existing instance.
     */
    private int accentColor;

    public PreferenceCategory(Context context) {
        super(context);
        initAccentColor();
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAccentColor();
    }

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAccentColor();
    }

    /**
     * Only usable on API 21 and up, where the four-argument superclass constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PreferenceCategory(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initAccentColor();
    }

    private void initAccentColor() {
        accentColor = ThemeAccent.getAccentColor(getContext());
    }

    @Override
    protected void onBindView(View view) {
        // The superclass binds first; the lines after it set the text, color and visibility last.
        super.onBindView(view);
        CharSequence title = getTitle();
        TextView textView = view.findViewById(R.id.title);
        textView.setText(title);
        textView.setTextColor(accentColor);
        // A null or empty title becomes GONE, so the header takes no space.
        textView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        textView.setTypeface(FontHelper.getTypeface(getContext()));
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The superclass view is discarded. The inflated layout must hold a TextView with id
        // title, which onBindView uses without a null check.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(com.social.facebook.messenger.R.layout.mp_preference_category, parent, false);
    }
}
