package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** Stand-in for a Places prediction: a place's name (primary) and where it lies (secondary). */
public class AutocompletePrediction {

    private final String primary;
    private final String secondary;

    public AutocompletePrediction(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The style is ignored here; the SDK applies it to the part of the text that matched the
     * query.
     */
    public SpannableString getPrimaryText(CharacterStyle style) {
        return new SpannableString(primary);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return new SpannableString(secondary);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return new SpannableString(secondary.isEmpty() ? primary : primary + ", " + secondary);
    }
}
