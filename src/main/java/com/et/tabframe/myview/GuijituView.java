/*
 * Draws a small trajectory chart: six horizontal grid rows, axis labels, a smooth curve through
 * the points and a dot on each point. onSizeChanged derives the cell size from the view width and
 * turns xValues and yValues into pixel points. refreshPoints repeats that conversion after
 * setYvalues and asks for a redraw. onDraw only reads the stored points, so one of those two
 * methods must have built them before the first draw. A y value of -1 keeps its dot, and every
 * segment touching it, transparent.
 */
package com.et.tabframe.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

// 轨迹图
public class GuijituView extends View {
    /**
     * The grid unit in pixels; onSizeChanged replaces the starting 10 and 6 with width / 9 and 60%
     * of that.
     */
    private int cellWidth = 10, cellHeight = cellWidth * 6 / 10;//间隔单元格
    private Paint curvePaint;         // 曲线画笔
    private Paint gridPaint;         // 表格线画笔
    private Paint pointPaint,labelPaint;         // 实心点画笔、刻度文字画笔

    /**
     * Horizontal positions in cell units; point i is placed at (xValues[i] + 2) cell widths, so
     * this needs at least as many entries as yValues.
     */
    private float xValues[] = { 1, 2, 3, 4, 5, 6};
    private Point points[];          // 显示像素
    /**
     * A value v is drawn (6 - v) cell heights from the top, so 1 lands on the "2" label row and 5
     * on the "10" row.
     */
    private float[] yValues= {-1,-1,-1,-1,-1,-1};// -1 表示不显示该点
    private String[] xLabels = {"0", "1年", "2年", "3年", "4年", "5年", "6年"};//X 轴刻度值
    private String[] yLabels = {"2", "4", "6", "8", "10"};//Y 轴刻度值

    // dp 转为像素
    private int px_2_dp_Y1 (float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,getResources().getDisplayMetrics());
    }

    private void drawLabels(Canvas canvas) {
        // The text height above the baseline, used to keep labels clear of the grid lines.
        float offset = - labelPaint.getFontMetrics().ascent;   //字高

        // 画x轴刻度值
        for (int i = 0; i < xLabels.length; i++) {
            // 设置字体对齐方式，字的中心定位在x轴
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // Label i is centred at (i + 2) cell widths, so "0" sits at the grid's left edge and
            // "1年" lines up with an x value of 1; the row sits 1.5 text heights below the sixth
            // grid line.
            canvas.drawText(xLabels[i], cellWidth * (i + 2), cellHeight * 6 + offset * 1.5f, labelPaint);
        }
        // 画y轴刻度值
        for (int i = 0; i < yLabels.length; i++) {
            // 设置字体对齐方式，字的右侧与y轴平齐
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            // Label i is right-aligned just left of the grid and vertically centred on row (5 -
            // i), the row where a y value of i + 1 is plotted; for example "2" sits on row 5.
            canvas.drawText(yLabels[i]
                    , cellWidth * 2   - offset/2,
                    cellHeight * (yLabels.length - i) + offset/2 , labelPaint);
        }

    }
    /** 根据点画曲线 */
    private void drawCurve(Point[] points, Canvas canvas, Paint paint,float d[]) {
        // 控制点
        Point startp = new Point();
        Point endp = new Point();
        // The color is saved so that segments after a hidden one get it back; the paint stays
        // transparent if the last segment is hidden, which is why onDraw sets the color again
        // before each call.
        int color = paint.getColor();
        for (int i = 0; i < points.length - 1; i++) {
            // A segment is hidden when either end is -1, so d needs at least as many entries as
            // points.
            if(d[i] ==  -1 || d[i+1] ==  -1){
                paint.setColor(Color.TRANSPARENT);}
            else {
                paint.setColor(color);}

            Point p1 = points[i];
            Point p2 = points[i + 1];

            // Both control points take the midpoint x and the y of their own end, so the curve
            // leaves and enters each point horizontally; with p1 (300,240) and p2 (400,120) the
            // controls are (350,240) and (350,120).
            int middlex = (p1.x + p2.x) / 2;
            startp.x = middlex;
            startp.y = p1.y;
            endp.x = middlex;
            endp.y = p2.y;

            Path path = new Path();
            path.moveTo(p1.x, p1.y);
            path.cubicTo(startp.x, startp.y, endp.x, endp.y, p2.x, p2.y);

            canvas.drawPath(path, paint);
        }
    }


    private  void initPaints() {
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint();
        pointPaint = new Paint();
        labelPaint = new Paint();
        // 设置表格的画笔
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setColor(Color.rgb(238, 238, 238));
        gridPaint.setStrokeWidth(2f);
        // 设置曲线的画笔
        curvePaint.setColor(Color.rgb(56, 192, 230));
        curvePaint.setStrokeWidth(5f);
        curvePaint.setStyle(Paint.Style.STROKE);   //设置不封闭
        // 设置label的画笔
        labelPaint.setTextSize(px_2_dp_Y1(10));//调整坐标轴文字大小
        labelPaint.setColor(Color.rgb(141, 141, 141));
    }

    /**
     * 计算各个点的像素，同时刷新界面，这个函数在控制每个点的值
     *
     */
    public void refreshPoints() {
        // 计算各个点的像素
        points = new Point[yValues.length];
        // 计算曲线折点的像素值
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point();
            // Same conversion as in onSizeChanged: with cellWidth 100 and cellHeight 60, an x
            // value of 1 and a y value of 2 give the pixel (300, 240).
            points[i].x = (int) ((xValues[i]+ 2) * cellWidth);
            points[i].y = (int)((6 -yValues[i])* cellHeight);
        }

        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }

    public float[] getYvalues() {

        // Returns the stored array itself; edits only show once refreshPoints or a size change
        // rebuilds the points.
        return yValues;
    }


    public GuijituView(Context context) {// 构造函数
        super(context);
        initPaints();

    }

    public GuijituView(Context context, AttributeSet attrs) {//构造函数
        super(context, attrs);
        initPaints();   // 画笔的初始化
    }

    public GuijituView(Context context, AttributeSet attrs, int defStyle) {// 构造函数
        super(context, attrs, defStyle);
        initPaints();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);
// 画横线
        for (int i = 0; i < 6; i++) {
            // Six lines at rows 1 to 6, each running from 2 to 8 cell widths across.
            canvas.drawLine(cellWidth*2, cellHeight * (i+1), cellWidth*8, cellHeight * (i+1), gridPaint);
        }

//画折线趋势
        curvePaint.setColor(Color.rgb(56, 192, 230));
        drawCurve(points, canvas, curvePaint,yValues);

// 画label数字
        drawLabels(canvas);

//画实心点
        pointPaint.setColor(Color.rgb(56, 192, 230));
        for (int i = 0; i < yValues.length; i++) {
            // A hidden point still gets its circle, drawn transparent.
            if(yValues[i] ==  -1){pointPaint.setColor(Color.TRANSPARENT);}
            else {pointPaint.setColor(Color.rgb(56, 192, 230));}
            canvas.drawCircle(points[i].x, points[i].y, 4, pointPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Nine cell widths across: two for the y labels, six for the grid and one margin; a 900 px
        // width gives cells of 100 by 60.
        cellWidth = w / 9;
        cellHeight=cellWidth*6/10;
        points = new Point[yValues.length];
        // 计算曲线折点的像素值
        for (int i = 0; i < yValues.length; i++) {
            points[i] = new Point();
            points[i].x = (int) ((xValues[i]+ 2)* cellWidth);
            points[i].y = (int)((6 -yValues[i])* cellHeight);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }



    /** 设置每个点的值 */
    public void setYvalues(float[] yValues) {
        // Only the reference is stored; call refreshPoints afterwards so the points and the screen
        // follow.
        this.yValues= yValues;
    }

}
