/*
 * Draws the same radar chart as DimensionView, in other colours, with integer values, a small dot
 * at each spoke tip, and setters for count and angle. onSizeChanged or layoutPoints place the
 * spoke tips, and onDraw scales each tip by value/maxValue to place the filled polygon and print
 * each value. onDraw reads count entries of titles and values and walks values.length spokes for
 * the rings. So titles need at least count entries and values exactly count.
 */
package com.et.tabframe.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class DimensionViewHome extends View {
	// 坐标系中的总点数
	private int count = 20;

	private int centerX;
	private int centerY;
	// 雷达每一条射线之间的角度
	private float angle = 360 / count;
	// 数据点半径
	private int pointRadius = 8;
	// 坐标点上的数值
	private int[] values = new int[count];
	// 坐标点上文字
	private String[] titles = new String[] { "维度1", "维度2", "维度3", "维度2",
			"维度3", "维度2", "维度3", "维度2", "维度3", "维度2", "维度3", "维度2",
			"维度3", "维度2", "维度3", "维度2", "维度3", "维度2", "维度3", "维度2" };
	// 坐标值最大值
	private int maxValue = 10;
	// 无值时坐标系坐标点数据
	private Point[] points;
	// 坐标值按比例转换成真实值时坐标系坐标点数据
	private Point[] outerPoints;
	// 每个读数点的区域
	private Region[] regions;
	// 射线长度的四分之一
	private int regionWidth = 40;
	// 环线数量
	private int valueRulingCount = 4;
	// 线条画笔
	private Paint gridPaint;
	// 射线与标题画笔
	private Paint axisPaint;
	// 数据点-区域画笔
	private Paint fillPaint;
	// 当前值画笔
	private Paint labelPaint;

	private float[] pathBuffer;
	private Path path;

	public DimensionViewHome(Context context) {
		super(context);
		initialize();
	}

	public DimensionViewHome(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	// 初始化画笔与坐标点
	private void initialize() {
		// setCount also runs this, which replaces the paints, the path and the point arrays; every
		// point starts at the origin until the next layout.
		gridPaint = new Paint();
		axisPaint = new Paint();
		fillPaint = new Paint();
		labelPaint = new Paint();
		points = new Point[count];
		outerPoints = new Point[count];
		path = new Path();
		for (int i = 0; i < count; i++) {
			points[i] = new Point();
			outerPoints[i] = new Point();
		}

		pathBuffer = new float[count * valueRulingCount * 2];
		regions = new Region[count * valueRulingCount * 2];

		for (int i = 0; i < regions.length; i++) {
			regions[i] = new Region();
		}
	}

	// 计算坐标系上每个点的坐标
	public void layoutPoints() {
		// 20 spokes give 18 degrees. Spoke 0 points straight up and the
		// following spokes go counterclockwise on screen. The radius is regionWidth*4. This
		// overwrites any value from setAngle.
		angle = 360f / count;
		for (int i = 0; i < count; i++) {
			points[i].x = centerX - (int) (regionWidth
					* 4
					* Math.sin(Math.toRadians((double) (angle * i))));
			points[i].y = centerY - (int) (regionWidth
					* 4
					* Math.cos(Math.toRadians((double) (angle * i))));
		}

		// Uses the current centre and regionWidth, so call this after setCount or setRegionwidth.
		// postInvalidate lets it run off the UI thread.
		postInvalidate();
	}

	public float getAngle() {
		return angle;
	}

	public int getCount() {
		return count;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public int getPoint_radius() {
		return pointRadius;
	}

	public int getRegionwidth() {
		return regionWidth;
	}

	public String[] getTitles() {
		return titles;
	}

	public int getValueRulingCount() {
		return valueRulingCount;
	}

	public int[] getValues() {
		return values;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Each title is trimmed to four characters in the stored array, which after setTitles is
		// the caller's own array.
		for (int i = 0; i < titles.length; i++) {
			if (titles[i].length() > 4)
				titles[i] = titles[i].substring(0, 4);
		}
		canvas.drawColor(Color.TRANSPARENT);

		String str = "";
		path.reset();
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(Color.rgb(255, 185, 23));
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		labelPaint.setColor(Color.rgb(27, 137, 190));
		labelPaint.setTextSize(10);
		labelPaint.setTextAlign(Paint.Align.CENTER);

		gridPaint.setAntiAlias(true);
		gridPaint.setColor(Color.rgb(154, 202, 251));
		gridPaint.setStyle(Paint.Style.STROKE);
		axisPaint.setAntiAlias(true);
		axisPaint.setColor(Color.WHITE);
		axisPaint.setStyle(Paint.Style.STROKE);
		Paint paint = new Paint();

		for (int i = 0; i < count; i++) {
		}
		for (int i = 0; i < count; i++) {
			canvas.drawLine(centerX, centerY, points[i].x, points[i].y,
					axisPaint);
		}
		// Ring k joins the spokes at k/valueRulingCount of their length, using integer division.
		// The last of the values.length spokes wraps to spoke 0 to close each ring.
		for (int circleIndex = 1; circleIndex <= valueRulingCount; circleIndex++) {
			for (int i = 0; i < values.length; i++) {
				if (i + 1 >= values.length) {
					canvas.drawLine(centerX
							+ ((points[i].x - centerX) * circleIndex / valueRulingCount),
							centerY
									+ ((points[i].y - centerY) * circleIndex / valueRulingCount),
							centerX
									+ ((points[0].x - centerX) * circleIndex / valueRulingCount),
							centerY
									+ ((points[0].y - centerY) * circleIndex / valueRulingCount),
							gridPaint);
				} else {
					canvas.drawLine(centerX
							+ ((points[i].x - centerX) * circleIndex / valueRulingCount),
							centerY
									+ ((points[i].y - centerY) * circleIndex / valueRulingCount),
							centerX
									+ ((points[i + 1].x - centerX)
											* circleIndex / valueRulingCount),
							centerY
									+ ((points[i + 1].y - centerY)
											* circleIndex / valueRulingCount),
							gridPaint);
				}
			}
		}

		for (int i = 0; i < count; i++) {
			// A 3-pixel dot marks every spoke tip, drawn while fillPaint is still fully opaque.
			canvas.drawCircle(points[i].x, points[i].y, 3, fillPaint);
		}
		axisPaint.setTextSize(regionWidth / 2);
		axisPaint.setColor(Color.rgb(255, 255, 255));
		// Negated ascent gives a positive text height, used to move titles away from the tips.
		float fontHeight = -axisPaint.getFontMetrics().ascent;

		// 标题
		for (int i = 0; i < count; i++) {
			// Titles align by side: the top spoke is centred above, angles past 180 are on the
			// right with text starting at the tip, and angles under 180 are on the left with text
			// ending there. Exactly 180 is centred below. These tests read the angle field, which
			// setAngle can change without moving the spokes.
			if (angle * i == 0) {
				axisPaint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(titles[i], points[i].x, (int) (points[i].y - fontHeight / 2), axisPaint);
			} else if (angle * i > 180) {

				axisPaint.setTextAlign(Paint.Align.LEFT);
				if ((angle * i) > 270) {
					canvas.drawText(titles[i], (int) (points[i].x + fontHeight/2), (int) (points[i].y + fontHeight / 2), axisPaint);
				} else {
					canvas.drawText(titles[i], (int) (points[i].x + fontHeight/2), (int) (points[i].y + fontHeight / 2), axisPaint);
				}

			} else if (angle * i < 180) {

				axisPaint.setTextAlign(Paint.Align.RIGHT);
				if (angle * i < 90) {
					canvas.drawText(titles[i], (int) (points[i].x - fontHeight/2), (int) (points[i].y + fontHeight / 2), axisPaint);
				} else {
					canvas.drawText(titles[i], (int) (points[i].x - fontHeight/2), (int) (points[i].y + fontHeight / 2), axisPaint);
				}

			} else if (angle * i == 180) {
				axisPaint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(titles[i], points[i].x, (int) (points[i].y
						+ fontHeight * 1.5),
						axisPaint);
			}
		}

		// 按数值计算数据点坐标
		for (int i = 0; i < count; i++) {
			// Integer arithmetic multiplies before dividing and truncates toward zero: offset
			// -157, value 3 and maxValue 10 give -471/10 = -47. A maxValue of zero throws
			// ArithmeticException.
			outerPoints[i].x = centerX + ((points[i].x - centerX) * values[i]
					/ maxValue);
			outerPoints[i].y = centerY + ((points[i].y - centerY) * values[i]
					/ maxValue);

		}

		fontHeight = -labelPaint.getFontMetrics().ascent;

		// Neighbouring corners are stroked and spoke 0 is joined to the last; the same corners
		// form the path that is filled next.
		for (int i = 0; i < count; i++) {
			if (i == 0) {
				path.moveTo(this.outerPoints[i].x, this.outerPoints[i].y);
				canvas.drawLine(this.outerPoints[0].x,this.outerPoints[0].y, this.outerPoints[count-1].x, this.outerPoints[count-1].y, fillPaint);
			} else {
				canvas.drawLine(this.outerPoints[i].x, this.outerPoints[i].y,
						this.outerPoints[i - 1].x, this.outerPoints[i - 1].y,
						fillPaint);
				path.lineTo(this.outerPoints[i].x, this.outerPoints[i].y);
			}
			canvas.drawCircle(this.outerPoints[i].x, this.outerPoints[i].y,
					pointRadius, fillPaint);
		}
		// Only the fill is translucent: setColor at the start of the next onDraw restores full
		// alpha.
		fillPaint.setAlpha(150);
		canvas.drawPath(path, fillPaint);
		// 雷达数值
		for (int i = 0; i < count; i++) {
			if (i == 0) {
				path.moveTo(this.outerPoints[i].x, this.outerPoints[i].y);
			} else {
				path.lineTo(this.outerPoints[i].x, this.outerPoints[i].y);
			}
			str = new StringBuilder(String.valueOf(values[i])).toString();
			canvas.drawText(str, this.outerPoints[i].x, this.outerPoints[i].y
					+ fontHeight / 2, labelPaint);

		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The spoke length regionWidth*4 becomes w/4, replacing any value from setRegionwidth. A
		// 640-pixel-wide view puts the tip of spoke 0 160 pixels straight above a centre at x 320.
		regionWidth = w / 16;
		centerX = w / 2;
		centerY = h / 2;
		angle = 360f / count;
		for (int i = 0; i < count; i++) {
			points[i].x = centerX - (int) (regionWidth
					* 4
					* Math.sin(Math.toRadians((double) (angle * i))));
			points[i].y = centerY - (int) (regionWidth
					* 4
					* Math.cos(Math.toRadians((double) (angle * i))));
		}
		postInvalidate();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Only changes title alignment in onDraw; layoutPoints and onSizeChanged overwrite it with
	 * 360/count.
	 */
	public void setAngle(float angle) {
		this.angle = angle;
	}

	/**
	 * Reallocates the points and paints for the new count. When count grows, values is padded with
	 * zeros and keeps its old entries; values never shrinks and titles are left as they are. After
	 * any change, call setValues and setTitles with matching lengths, then layoutPoints.
	 */
	public void setCount(int count) {
		this.count = count;
		initialize();
		if (values.length < count)
			values = Arrays.copyOf(values, count);
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public void setPoint_radius(int pr) {
		this.pointRadius = pr;
	}

	public void setRegionwidth(int regwidth) {
		this.regionWidth = regwidth;
	}

	public void setTitles(String[] t) {
		this.titles = t;
	}

	public void setValueRulingCount(int vcount) {
		this.valueRulingCount = vcount;
	}

	/**
	 * The array is kept by reference. Its length must equal count, because onDraw reads count
	 * entries and walks values.length spokes.
	 */
	public void setValues(int[] values) {
		this.values = values;
	}

}
