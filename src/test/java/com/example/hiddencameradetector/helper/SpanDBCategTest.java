/*
 * Checks that SpanDBCateg marks the category line for a decibel level red and turns the previously
 * marked line black. The span is built over the joined AppPreferences.categ text. spans lists its
 * ForegroundColorSpans as colour and offsets, and entry computes the expected offsets of a
 * category line from the string lengths.
 */
package com.example.hiddencameradetector.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import detector.hidden.camera.detectorhiddencamera.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpanDBCategTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SpanDBCateg span = new SpanDBCateg(String.join("", AppPreferences.categ), context);

    // Each span as "colour start end;", in the order first set.
    private String spans() {
        String out = "";
        for (ForegroundColorSpan s : span.getSpans(0, span.length(), ForegroundColorSpan.class)) {
            out += (s.getForegroundColor() == context.getColor(R.color.red) ? "red " : "black ")
                    + span.getSpanStart(s) + " " + span.getSpanEnd(s) + ";";
        }
        return out;
    }

    // Start and end of entry k, 1 being the loudest.
    private static String entry(int k) {
        // The start is the summed length of the k - 1 earlier entries; for k = 2 that is 28, and
        // entry 2 is 22 chars long, giving "28 50;".
        int start = String.join("", Arrays.copyOf(AppPreferences.categ, k - 1)).length();
        return start + " " + (start + AppPreferences.categ[k - 1].length()) + ";";
    }

    @Test
    public void marksEntryOfLevelRedAndUnmarksThePrevious() {
        // 75 lies in 70 to 79, which is entry 6.
        span.markBydB(75);
        assertEquals("red " + entry(6), spans());
        // 120 lies in entry 1; entry 6 keeps a span but turns black.
        span.markBydB(120);
        assertEquals("red " + entry(1) + "black " + entry(6), spans());
        // A level of the entry already marked changes no span.
        span.markBydB(129);
        assertEquals("red " + entry(1) + "black " + entry(6), spans());
        // Levels outside the list mark its nearest entry.
        span.markBydB(5);
        assertEquals("red " + entry(12) + "black " + entry(1), spans());
        // 135 is above 129, so the loudest entry is marked.
        span.markBydB(135);
        assertEquals("red " + entry(1) + "black " + entry(12), spans());
    }
}
