/*
 * Checks how SoundmeterImageView draws its level bar. Each call lays the view out, sets a fraction
 * and a value, then captures the last rectangle and paint colour passed to drawRect by a Canvas
 * subclass. One test checks the bar's geometry inside the border. The other checks that no bar is
 * drawn at zero fraction and that the colour changes just above 30, 40, 70 and 90.
 */
package com.example.hiddencameradetector.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundmeterImageViewTest {

    private final SoundmeterImageView view = new SoundmeterImageView(RuntimeEnvironment.getApplication());
    /**
     * Stays null until drawRect runs; JUnit creates a new instance per test, so each test starts
     * with null.
     */
    private RectF rect;
    private int color;

    private int draw(float perc, int value) {
        // 200 by 50 px bounds: with the 5 px border the bar spans y 5 to 45.
        view.layout(0, 0, 200, 50);
        view.setPerc(perc, value);
        view.draw(new Canvas() {
            @Override
            public void drawRect(RectF r, Paint paint) {
                // Copied, since the RectF passed in may be reused after the call returns.
                rect = new RectF(r);
                color = paint.getColor();
            }
        });
        // The fields are not reset between calls, so this returns an earlier colour if this draw
        // called no drawRect.
        return color;
    }

    @Test
    public void drawsBarForFractionColouredByValue() {
        assertEquals(0xff009933, draw(0.5f, 50));
        // image_border is 5dp: 5 px at the default density.
        assertEquals(new RectF(5, 5, 102.5f, 45), rect);
    }

    @Test
    public void noBarWithoutFractionAndColourBandsChangeAboveTheirEdges() {
        draw(0, 50);
        assertNull(rect);
        // Each edge value stays in the lower band and the next integer moves to the next colour.
        assertEquals(0xff67c9f6, draw(0.5f, 30));
        assertEquals(0xff00a77c, draw(0.5f, 31));
        assertEquals(0xff00a77c, draw(0.5f, 40));
        assertEquals(0xff009933, draw(0.5f, 41));
        assertEquals(0xff009933, draw(0.5f, 70));
        assertEquals(0xfffa8a1e, draw(0.5f, 71));
        assertEquals(0xfffa8a1e, draw(0.5f, 90));
        assertEquals(0xffff0000, draw(0.5f, 91));
    }
}
