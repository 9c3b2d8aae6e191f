/*
 * Draws one dot per adapter item of the attached ViewPager in a centred row, filling the one at
 * currentPage. It takes the pager's page-change listener slot for itself, updates currentPage when
 * a page is selected, and forwards all three page events to a listener set through
 * setOnPageChangeListener.
 */
package com.zaltatra.commonlib.widget.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** 页码圆点: one ringed dot per page of a ViewPager, the current one filled. */
public class CirclePageIndicator extends View implements PageIndicatorListener {

	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int currentPage;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 4 dp in pixels; e.g. density 2 gives radius 8 and a ring width of about 2.7.
		radius = 4 * getResources().getDisplayMetrics().density;
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(radius / 3);
		strokePaint.setColor(0xFFDDDDDD);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(0xFFFFFFFF);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// This replaces any listener set on the pager before, so other listeners have to be
		// attached through this view's setOnPageChangeListener to keep getting events.
		viewPager.setOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	public void setFillColor(int color) {
		fillPaint.setColor(color);
		invalidate();
	}

	public void setStrokeColor(int color) {
		strokePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The dot's diameter plus vertical padding plus one pixel; the width comes from the
		// parent's spec.
		int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Draws nothing until a pager with an adapter is attached.
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		float gap = radius * 3;
		// Centres of neighbouring dots are 3 radii apart, and x is the first centre of the centred
		// row; e.g. width 200, radius 8, 4 dots: x = (200 - 72) / 2 = 64, centres at 64, 88, 112,
		// 136.
		float x = (getWidth() - gap * (count - 1)) / 2;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			float cx = x + gap * i;
			// The fill goes first so the ring is drawn over its edge.
			if (i == currentPage) {
				canvas.drawCircle(cx, y, radius, fillPaint);
			}
			canvas.drawCircle(cx, y, radius, strokePaint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// The dot moves before the forwarded listener runs.
		currentPage = position;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
