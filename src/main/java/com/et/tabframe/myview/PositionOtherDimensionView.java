/*
 * Draws a radar chart with one axis per title, twenty by default. It shows concentric reference
 * polygons, a title at each axis end, a filled band between a lower and an upper value on every
 * axis, and a closed outline of the view's own values with each number written at its vertex.
 * onSizeChanged places the centre and the outer vertices from the view size, and refreshPoints
 * recomputes those vertices and redraws, for example after setRegionwidth. onDraw then places
 * every value point along its axis at value / maxValue of the distance from the centre to the
 * shared outerPoints. The setters only store arrays, so new values appear on the next draw.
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

/**
 * The RadarView
 *
 */
public class PositionOtherDimensionView extends View {
    private Paint gridPaint;//栅格线画笔
    private Paint fillPaint, strokePaint, labelPaint,valuePaint;

    /**
     * The number of axes; every per-axis loop runs this many times, and setTitles sets it from the
     * title count.
     */
    private int vertexCount = 20;//顶点个数，几边形
    private int centerX, centerY;//中心点
    private int pointRadius= 8;//点的半径
    /**
     * The ring unit in pixels: outer vertices sit 4 × regionwidth from the centre, and the titles
     * use half of it as their text size.
     */
    private int regionwidth = 40;//半径单位，外围半径为其4倍
    private float angleStep;//相邻顶点间的角度
    /**
     * The vertex arrays are allocated once in initPaints and then overwritten in place on every
     * size change or draw.
     */
    private Point[] outerPoints;//外围点
    private Point[] upPoints;//上值点
    private Point[] downPoints;//下值点

    /**
     * One four-sided path per axis for the band between the lower and upper values; onDraw resets
     * them first because a Path keeps every segment added to it.
     */
    private Path[] paths;//多边形填充边框
    private Region[] regions;//多边形填充区域
    private float[] hitValues;

    /**
     * Ring v is drawn at v / value_ruling_count of the outer radius, so with 4 rings they sit at
     * 25%, 50%, 75% and 100%.
     */
    private int value_ruling_count =4;//参照多边形层数

    /**
     * Axis titles; onDraw cuts any title longer than four characters, writing back into this
     * array.
     */
    private String[] titles = new String[]{ "维度1","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2", "维度3","维度2"};
    /**
     * Upper, lower and own values use the scale 0 to maxValue, one entry per axis.
     */
    private float[] upvalues = new float[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//范围的上限值
    private float[] downvalues = new float[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//范围的下限值
    private float[] selfvalues = new float[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//自身位置

    /**
     * A value equal to maxValue reaches the outer vertex, and 5 reaches half way.
     */
    private int maxValue = 10;//最大的值
    private Point[] selfPoints;//自身位置的点集合

    public PositionOtherDimensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PositionOtherDimensionView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        valuePaint = new Paint();
        gridPaint = new Paint();
        fillPaint = new Paint();
        strokePaint = new Paint();
        labelPaint = new Paint();

        //初始化外围节点
        outerPoints = new Point[vertexCount];
        //初始化上值节点
        upPoints = new Point[vertexCount];
        //初始化下值节点
        downPoints = new Point[vertexCount];
        //自身节点
        selfPoints = new Point[vertexCount];
        // The paths array takes its size from upvalues, one path per band piece.
        paths= new Path[upvalues.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = new Path();
        }
        //初始化轴节点
        for (int i = 0; i < vertexCount; i++) {
            outerPoints[i] = new Point();
            upPoints[i] = new Point();
            downPoints[i] = new Point();
            selfPoints[i] = new Point();
        }

        hitValues = new float[vertexCount * value_ruling_count * 2];
        regions = new Region[vertexCount * value_ruling_count * 2];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = new Region();
        }
    }


/**
 * 重新计算外围多边形的各个顶点并刷新界面
 */
    public void refreshPoints() {
        // Float division. With 20 vertices each step is 18 degrees.
        angleStep = 360f / vertexCount;
        // Vertex i sits at angleStep × i degrees from straight up and goes counter-clockwise on
        // screen: subtracting the sine moves it left and subtracting the cosine moves it up, so
        // with 20 axes vertex 5 (90°) lands directly left of the centre.
        for (int i = 0; i < vertexCount; i++) {
            outerPoints[i].x = centerX - (int) (regionwidth* 4 * Math.sin(Math.toRadians(angleStep * i)));
            outerPoints[i].y = centerY - (int) (regionwidth* 4 * Math.cos(Math.toRadians(angleStep * i)));
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With a 640 px width, regionwidth becomes 40 and the outer radius 160, so vertex 0 sits
        // 160 px above the centre. Any value given to setRegionwidth is replaced here.
        regionwidth = w / 16;//改变外围文字的显示距离
        centerX = w / 2;
        centerY = h / 2;
        angleStep = 360f / vertexCount;
        //计算外围多边形的点（也即轴的点）
        for (int i = 0; i < vertexCount; i++) {
            outerPoints[i].x = centerX - (int) ((regionwidth * 4) * Math.sin(Math.toRadians(angleStep * i)));
            outerPoints[i].y = centerY - (int) ((regionwidth * 4) * Math.cos(Math.toRadians(angleStep * i)));
        }
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
/**
 *  维度名称长度超过4则截取
 */

        for (int i=0;i<titles.length;i++){
            // Because the array is shared with whoever passed it to setTitles, the caller sees the
            // shortened titles too.
            if(titles[i].length()>4){
                titles[i] = titles[i].substring(0,4);
            }
        }


        canvas.drawColor(Color.TRANSPARENT);
        //重置填充路径
        for (int i = 0; i < paths.length; i++) {
            paths[i].reset();
        }
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.rgb(255, 185, 23));//最大值区域填充  颜色
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3f);
        strokePaint.setColor(Color.rgb(2, 121, 243));
        // Fill-and-stroke style makes the own-value dots solid.
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //顶点文字
        labelPaint.setColor(Color.WHITE );
        // 10 raw pixels, not scaled by display density.
        labelPaint.setTextSize(10);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        //轴的画笔
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.rgb(40, 40, 40));
        gridPaint.setStyle(Paint.Style.STROKE);
        //绘制轴
        for (int i = 0; i < vertexCount; i++) {
            canvas.drawLine(centerX, centerY, outerPoints[i].x, outerPoints[i].y, gridPaint);
        }

        //绘制参照多边形
        for (int v = 1; v <= value_ruling_count; v++) {
            for (int i = 0; i < upvalues.length; i++) {
                if (i + 1 >= upvalues.length) {
                    // The last edge wraps back to vertex 0 to close the ring. The scaling uses
                    // integer division, so a 160 px axis offset at ring 1 of 4 gives 40 px.
                    canvas.drawLine(centerX + (outerPoints[i].x - centerX) * v / value_ruling_count, centerY + (outerPoints[i].y - centerY) * v / value_ruling_count, centerX + (outerPoints[0].x - centerX) * v / value_ruling_count, centerY + (outerPoints[0].y - centerY) * v / value_ruling_count, gridPaint);
                }else {
                    canvas.drawLine(centerX + (outerPoints[i].x - centerX) * v / value_ruling_count, centerY + (outerPoints[i].y - centerY) * v / value_ruling_count, centerX + (outerPoints[i+1].x - centerX) * v / value_ruling_count, centerY + (outerPoints[i+1].y - centerY) * v / value_ruling_count, gridPaint);
                }
            }
        }

        //绘制文字,先绘制,放在图表层的下层
        gridPaint.setTextSize(regionwidth / 2);
        float offset = -gridPaint.getFontMetrics().ascent;
        // Alignment depends on the side of the vertex: the top title is centred above it. Titles
        // right of the centre (angles above 180) are left-aligned and pushed right, titles left of
        // it are right-aligned and pushed left, and the bottom title is centred 1.5 text heights
        // below.
        for (int i = 0; i < vertexCount; i++) {
            if((angleStep * i) == 0.0){
                gridPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(titles[i], outerPoints[i].x , (int) (outerPoints[i].y-offset/2), gridPaint);
            } else if((angleStep * i) > 180.0){
                gridPaint.setTextAlign(Paint.Align.LEFT);

                if((angleStep * i) > 270.0 ){
                    canvas.drawText(titles[i], (int) (outerPoints[i].x+offset/2), (int) (outerPoints[i].y+offset/2), gridPaint);
                } else {
                    canvas.drawText(titles[i], (int) (outerPoints[i].x+offset/2), (int) (outerPoints[i].y+offset/2), gridPaint);
                    }
            } else if((angleStep * i) < 180.0){
                gridPaint.setTextAlign(Paint.Align.RIGHT);
                if((angleStep * i) < 90.0 ){
                    canvas.drawText(titles[i], (int) (outerPoints[i].x-offset/2), (int) (outerPoints[i].y+offset/2), gridPaint);
                }else{
                    canvas.drawText(titles[i], (int) (outerPoints[i].x-offset/2), (int) (outerPoints[i].y+offset/2), gridPaint);
                }
            } else if ((angleStep * i) == 180.0){
                gridPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(titles[i], outerPoints[i].x ,(int) (outerPoints[i].y+offset*1.5), gridPaint);
            }
        }

// 绘制大值多边形
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.rgb(255, 204, 1));
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The band is drawn before the own-value outline so the outline stays on top.
        drawPolygons(canvas,upvalues,downvalues,valuePaint,paths);

        //绘制自身多边形
        drawSelfValues(canvas, selfvalues, strokePaint);
    }

    /**
     * 根据最大最小值，显示多边形覆盖区域.
     */
    private void drawPolygons(Canvas canvas, float[] upValues,float[] downvalues, Paint paint,Path[] paths) {
        for (int i = 0; i < vertexCount; i++) {
            // Scales each axis offset: with maxValue 10 and an upper value of 8, the point lands
            // 80% of the way from the centre to the outer vertex.
            upPoints[i].x = (int) (centerX + (outerPoints[i].x - centerX) * upValues[i] / maxValue);
            upPoints[i].y = (int) (centerY + (outerPoints[i].y - centerY)* upValues[i] / maxValue);
        }
        for (int i = 0; i < vertexCount; i++) {
            downPoints[i].x = (int) (centerX + (outerPoints[i].x - centerX) * downvalues[i] / maxValue);
            downPoints[i].y = (int) (centerY + (outerPoints[i].y - centerY)* downvalues[i] / maxValue);
        }
        // Each piece joins upper i, upper i+1, lower i+1 and lower i, and the last piece wraps to
        // axis 0; filled together they cover the ring between the two value outlines.
        for (int i = 0; i< upValues.length; i++) {
            if (i + 1 >= upValues.length) {
                paths[i].moveTo(upPoints[i].x, upPoints[i].y);
                paths[i].lineTo(upPoints[0].x, upPoints[0].y);
                paths[i].lineTo(downPoints[0].x, downPoints[0].y);
                paths[i].lineTo(downPoints[i].x, downPoints[i].y);
            } else {
                paths[i].moveTo(upPoints[i].x, upPoints[i].y);
                paths[i].lineTo(upPoints[i+1].x, upPoints[i+1].y);
                paths[i].lineTo(downPoints[i+1].x, downPoints[i+1].y);
                paths[i].lineTo(downPoints[i].x, downPoints[i].y);
            }
            canvas.drawPath(paths[i], paint);
        }
    }

    /**
     * 根据自身值到中心点相应的距离，绘制多边形及数值
     *  */
    private void drawSelfValues(Canvas canvas, float[] selfValues, Paint paint) {
        // 计算坐标点
        for (int i = 0; i < vertexCount; i++) {
            selfPoints[i].x = (int) (centerX + (outerPoints[i].x - centerX)* selfValues[i]/ maxValue);
            selfPoints[i].y = (int) (centerY + (outerPoints[i].y - centerY)* selfValues[i]/ maxValue );
        }
        //绘制各点及相邻点间的连线
        for (int i = 0; i < selfValues.length; i++) {
            // Each point is joined to the one before it, and point 0 to the last, which closes the
            // outline.
            if(i == 0){canvas.drawLine(selfPoints[0].x, selfPoints[0].y, selfPoints[vertexCount - 1].x, selfPoints[vertexCount-1].y,paint);}
             else {canvas.drawLine(selfPoints[i].x, selfPoints[i].y, selfPoints[i - 1].x, selfPoints[i - 1].y,paint);}
            canvas.drawCircle(selfPoints[i].x,selfPoints[i].y, pointRadius,paint);
        }

        // The text height, halved below to centre each number vertically on its dot.
        float offset = -labelPaint.getFontMetrics().ascent;   //字高

        // 画数值
        for (int i = 0; i < vertexCount; i++) {
            // The value is cast to int before it is written, so 7.9 shows as 7.
            canvas.drawText(new StringBuilder().append((int)selfValues[i]).toString(),
                    selfPoints[i].x,
                    selfPoints[i].y + offset/2,
                    labelPaint);
        }
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        // The loops in refreshPoints, onSizeChanged and onDraw run vertexCount times, so the value
        // arrays need at least this many entries.
        this.vertexCount = titles.length;
        this.titles=titles;
    }

    /**
     * The own, upper and lower setters store the reference only; the new values show on the next
     * draw.
     */
    public void setSelfvalues(float[] selfvalues) {
        this.selfvalues = selfvalues;
    }

    public void setUpvalues(float[] upvalues) {
        this.upvalues = upvalues;
    }

    public void setDownvalues(float[] downvalues) {
        this.downvalues = downvalues;
    }

    public float[] getSelfvalues() {
        return selfvalues;
    }

    public float[] getUpvalues() {
        return upvalues;
    }

    public float[] getDownvalues() {
        return downvalues;
    }

    public int getValueRulingCount() {
        return value_ruling_count;
    }

    public void setValueRulingCount(int value_ruling_count) {
        // Takes effect on the next draw, which spaces the rings at v / value_ruling_count of the
        // radius.
        this.value_ruling_count = value_ruling_count;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getPoint_radius() {
        return pointRadius;
    }

    public void setPoint_radius(int pointRadius) {
        this.pointRadius = pointRadius;
    }

    public int getRegionwidth() {
        return regionwidth;
    }

    public void setRegionwidth(int regionwidth) {
        // Takes effect after refreshPoints, and the next size change replaces it with width / 16.
        this.regionwidth = regionwidth;
    }

}
