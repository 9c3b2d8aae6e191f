/*
 * Draws a line chart over a grid seven cell heights tall, with horizontal lines, top and bottom
 * borders, year labels along the bottom, optional row labels on the left and a polyline through
 * eight points. Point i sits on row i counted up from the bottom, and its xValues entry moves it
 * sideways. onSizeChanged and refreshPoints both turn these into pixels, and refreshPoints also
 * requests a redraw after setXvalues. An empty row label hides both its grid line and the segment
 * that rises to that line.
 */
package com.et.tabframe.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

// 折线图
public class QuxiantuView extends View {
    /**
     * onSizeChanged replaces these with width / 10 and 70% of that.
     */
    private int cellWidth = 10, cellHeight = cellWidth * 7 / 10;//间隔单元格
    private Paint linePaint;		   // 折线画笔
    private Paint gridPaint;		   // 表格线画笔
    private Paint labelPaint;		   // 标签画笔

    /**
     * Horizontal positions in cell units from the grid's left edge; one unit is one x label step,
     * so 1 lines up with "2年".
     */
    private float xValues[] = { 0, 0, 0, 0, 0, 0,0,0 };
    /**
     * A fixed row per point: point i is drawn i cell heights above the bottom border.
     */
    private int yIndices[]={0,1,2,3,4,5,6,7};
    // X轴坐标
    private String[] xStrings = { "0年", "2年", "4年", "6年", "8年", "10年", "12年", "14年"};
    /**
     * Entry j labels the line j + 1 rows above the bottom border. An empty string hides that line
     * and the segment ending on it, while a space keeps both. onDraw copies these into a
     * seven-slot array, so at most seven entries fit.
     */
    private String[] yStrings = { " ", " "," "," ", " "," "," "};

    private Point[] points;          // 显示像素

    // dp 转为像素
    private int px_2_dp_Y1 (float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,getResources().getDisplayMetrics());
    }

    private void drawLabels(Canvas canvas) {
        float offset = - labelPaint.getFontMetrics().ascent;   //字高
        int offset1 = 20;
        int startx = cellWidth*2 ;
        // The bottom border line's y; the x labels go 1.5 text heights below it.
        int starty = cellHeight*7 + offset1;//xlabel的位置
        // 画X轴label
        for (int i = 0; i < xStrings.length ; i++){
            // 设置字体对齐方式，字的中心定位在x轴
                labelPaint.setTextAlign(Paint.Align.CENTER);
                // Label i is centred at (2 + i) cell widths, the same x that a point with xValue i
                // gets.
                canvas.drawText(
                        xStrings[i], (startx+cellWidth*i), starty + offset * 1.5f, labelPaint);
        }
        // 画Y轴label
        for (int i = 0; i < yStrings.length; i++) {
            // 设置字体对齐方式，字的右侧与y轴平齐
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            // With seven entries, label j sits at 20 + cellHeight × (6 - j), on the grid line it
            // controls, lowered by half a text height.
            canvas.drawText(yStrings[i]
                    , startx-offset/2,
                    cellHeight * (yStrings.length -i-1)+ offset/2 +offset1, labelPaint);
        }
    }

    /** 根据点画折线 */
    private void drawLines(Point[] point, Canvas canvas, Paint paint, String[] s) {
        Point startp = new Point();
        Point endp = new Point();
        // The color is saved so it can be restored after hidden segments; the paint can be left
        // transparent, which is why onDraw sets the color again before each call.
        int lineColor = paint.getColor();
        for (int i = 0; i < point.length - 1; i++) {
            // Segment i runs from row i up to row i + 1, the line labelled by s[i], so s needs one
            // entry per segment.
            if(s[i].equals("")){
                paint.setColor(Color.TRANSPARENT);  //不显示部分线段
            } else {
                paint.setColor(lineColor);
            }

            Point p1 = point[i];
            Point p2 = point[i + 1];

            // 画线
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y,paint);
        }
    }

    private  void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint();
        labelPaint = new Paint();

        //表格线画笔
        gridPaint.setAntiAlias(true);           //开启抗锯齿
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setColor(Color.rgb(238, 238, 238));
        gridPaint.setStrokeWidth(2f);

        // 折线画笔
        linePaint.setColor(Color.rgb(56, 192, 230));
        linePaint.setStrokeWidth(5f);
        linePaint.setStyle(Paint.Style.STROKE);   //设置不封闭
        // Label画笔,小坐标刻度
        labelPaint.setTextSize(px_2_dp_Y1(10));//调整坐标轴文字大小
        labelPaint.setColor(Color.rgb(141, 141, 141));
    }

    /**
     * 计算各个点的像素，同时刷新界面
     * 这个函数在控制每个点的值
     *
     */
    public void refreshPoints() {
        points = new Point[xValues.length];
        // 计算折点的像素值
        int offset = 20;
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point();
            points[i].x = (int) ((xValues[i]+ 2) * cellWidth);
            // With cellWidth 100 and cellHeight 70, point 3 with an xValue of 4 lands at (600,
            // 300).
            points[i].y = (int)((7 -yIndices[i])* cellHeight + offset);
        }

        postInvalidate();
    }

    public float[] getXvalues() {
        return xValues;
    }

    /** 设置每个点的值 */
    public void setXvalues(float[] xvalues) {
        this.xValues= xvalues;
    }



    public QuxiantuView(Context context) {
        super(context);
        initPaints();

    }

    public QuxiantuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public QuxiantuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);
        gridPaint.setColor(Color.rgb(238, 238, 238));

// 画表格线 , 除去透明横线
        int startx = cellWidth*2, starty = 20;//表格线的起始点
        int offset = 20;

        int[] hlineIndex = new int[7];
        for (int i = 0; i < yStrings.length; i++)
        {
            // A 1 marks a line to skip. The last slot is forced to 1 because that is the top line,
            // which is drawn as a border anyway.
            hlineIndex[i]=yStrings[i].equals("")?1:0;
            hlineIndex[hlineIndex.length-1] = 1;
        }
        for (int i = 0; i < 7; i++)//横线数量
        {//标签为空时不画该横线
            // The loop counts lines from the top, so line i is governed by slot 6 - i.
            if(hlineIndex[6-i] == 0) {//6为最上的一条线
                starty = offset + cellHeight * i;
                canvas.drawLine(startx, starty, startx + cellWidth * 7, starty, gridPaint);//画横线
            }
        }
        // 画上下边界线
        starty = offset ;canvas.drawLine(startx, starty, startx + cellWidth *7, starty, gridPaint);
        // The bottom border sits seven cell heights below the top one, on row 0 of the points.
        starty = offset +cellHeight*7;canvas.drawLine(startx, starty, startx + cellWidth * 7, starty, gridPaint);

        linePaint.setColor(Color.rgb(56, 192, 230));
        drawLines(points, canvas, linePaint, yStrings);
// 画label数字
        drawLabels(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Ten cell widths across: two for the row labels, seven for the grid and one margin.
        cellWidth = w / 10;  //小格子的横坐标方向的距离
        cellHeight = cellWidth * 7 / 10;//小格子的纵坐标方向的距离
        points = new Point[xValues.length];
        for (int i = 0; i < xValues.length; i++) {//有几个点坐标
            points[i] = new Point();
            points[i].x = (int) ((xValues[i]+ 2) * cellWidth);
            int offset = 20;
            points[i].y = (int)((7 -yIndices[i])* cellHeight + offset);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public String[] getxStrings() {
        return xStrings;
    }

    public void setxStrings(String[] xStrings) {
        // Only the labels change; label i stays at (2 + i) cell widths, so entries beyond the grid
        // width are drawn past it.
        this.xStrings = xStrings;
    }

    public String[] getyStrings() {
        return yStrings;
    }

    public void setyStrings(String[] yStrings) {
        // No redraw is requested here, so the new labels and line visibility show on the next
        // draw.
        this.yStrings = yStrings;
    }

}
