/*
 * Colors one category name red in a text made of the categories joined end to end. reset builds
 * the cumulative start offsets of each category. markBydB maps a dB level to a 1-based category,
 * turns the previously marked range back to black, and colors the new range red. The offsets match
 * the text only when it is the categories joined with no separators.
 */
package com.example.hiddencameradetector.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import detector.hidden.camera.detectorhiddencamera.R;

public class SpanDBCateg extends SpannableString {

    /**
     * offsets[i] is where category i starts and offsets[i+1] where it ends, so there is one more
     * entry than there are categories.
     */
    int[] offsets;
    ForegroundColorSpan redColorSpan;
    ForegroundColorSpan blackColorSpan;
    /**
     * 1-based index of the red category, or -1 when none is marked.
     */
    int lastmarked;

    public SpanDBCateg(CharSequence source, Context context) {
        super(source);
        blackColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.black));
        redColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red));
        reset();
    }

    public void reset() {
        offsets = new int[AppPreferences.categ.length + 1];
        int idx = 0;
        int currentLength = 0;
        offsets[idx++] = 0;
        for (String string : AppPreferences.categ) {
            currentLength += string.length();
            offsets[idx++] = currentLength;
        }
        lastmarked = -1; // ie black
    }

    public void markBydB(float dB) {
        // The cast binds before the division, so 75.9 dB gives 7.
        int currentId = (int)dB / 10;
        // Example: 12 entries and 75 dB give 12 - 7 + 1 = 6. Levels outside the list are kept to
        // its nearest entry, between 1 and the entry count.
        currentId = AppPreferences.categ.length - currentId + 1;
        currentId = Math.max(1, Math.min(AppPreferences.categ.length, currentId));
        if (currentId != lastmarked) {
            if (lastmarked != -1) {
                // Setting an already attached span moves it to the new range instead of adding
                // another.
                setSpan(blackColorSpan, offsets[lastmarked - 1], offsets[lastmarked], 0);
            }
            setSpan(redColorSpan, offsets[currentId - 1], offsets[currentId], 0);
            lastmarked = currentId;
        }
    }
}
