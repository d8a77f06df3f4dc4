/*
 * Draws a filled bar over the image whose length follows a fraction and whose color follows a
 * level value. setPerc stores both and requests a redraw. onDraw picks one of five paints by level
 * thresholds, computes the bounds once from the view size and border, and then fills a rectangle
 * from the left edge scaled by the fraction.
 */
package com.example.hiddencameradetector.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import detector.hidden.camera.detectorhiddencamera.R;

public class SoundmeterImageView extends ImageView {
	
	/**
	 * Fraction of the bar width to fill; zero or less draws nothing, and values above 1 extend the
	 * fill past the bounds.
	 */
	private float perc;
	private RectF bounds;
	/**
	 * Set after bounds and stroke widths are computed from the first drawn size; never cleared, so
	 * later size changes keep the old bounds.
	 */
	private boolean boundsCalc;
	private RectF drawRect;
	private int borderSize;
	private float value;

	/**
	 * RGB triples, one per paint, ordered from the lowest to the highest level.
	 */
	int[][] colors = {
					{103, 201, 246},	// celestial blue - #67c9f6
					{0, 167, 124},		// green - #00a77c
					{0, 153, 51},		// green - #009933
					{250, 138, 30},		// orange - #fa8a1e
					{255, 0, 0}			// red - #FF0000
	};
	
	private Paint[] paintColors;

	public SoundmeterImageView(Context context) {
		super(context);
		init();
	}
	
	public SoundmeterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public SoundmeterImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public float getPerc() {
		return perc;
	}
	
	/**
	 * The value only picks the color; invalidate schedules onDraw.
	 */
	public void setPerc(float newPerc, int value) {
		perc = newPerc;
		this.value = value;
		invalidate();
	}
    
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (perc <= 0) {
			return;
		}
		int colorIndx;
		// Example: value 55 is above 40 and at most 70, giving index 2.
		if (value <= 30) {
			colorIndx = 0;
		} else if (value <= 40) {
			colorIndx = 1;
		} else if (value <= 70) {
			colorIndx = 2;
		} else if (value <= 90) {
			colorIndx = 3;
		} else {
			colorIndx = 4;
		}
		if (!boundsCalc) {
			for (Paint paintColor : paintColors) {
				paintColor.setStrokeWidth(this.getWidth() - borderSize);
			}
			bounds.set(borderSize/2, borderSize/2, this.getWidth(), this.getHeight() - borderSize/2);
			boundsCalc = true;
		}
		// Example: width 200, borderSize 10, perc 0.5 gives left 5, width 195, right 102.5.
		drawRect.set(bounds.left, bounds.top, bounds.left + perc*bounds.width(), bounds.bottom);
		canvas.drawRect(drawRect, paintColors[colorIndx]);
	}
    
	public void init() {
		// Doubled to cover the border on both sides.
		borderSize = getContext().getResources().getDimensionPixelSize(R.dimen.image_border)*2;
		boundsCalc = false;
		paintColors = new Paint[colors.length];
		for (int i=0; i<colors.length; i++) {
			paintColors[i] = new Paint();
			paintColors[i].setAntiAlias(true);
			paintColors[i].setARGB(255, colors[i][0], colors[i][1], colors[i][2]);
			paintColors[i].setStyle(Paint.Style.FILL);
		}
		drawRect = new RectF();
		bounds = new RectF();
	}

}
