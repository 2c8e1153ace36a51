/*
 * Animator evaluator that moves a point along a quadratic Bézier curve from the animation's start
 * point to its end point, bent toward a control point fixed at construction.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControlPoint;

    //这里只绘制二阶贝塞尔曲线，一个起点一个终点和一个中间控制点
    public BezierTypeEvaluator(PointF mControlPoint) {
        this.mControlPoint = mControlPoint;
    }


    // B(t) = (1-t)^2  * P0 + 2 * t (1-t) * P1 + t^2 * P2
    @Override
    public PointF evaluate(float t, PointF startPoint, PointF endPoint) {
        // Example: start (0,0), control (50,100), end (100,0) and t=0.5 give x = 0.5*50 + 0.25*100
        // = 50 and y = 0.5*100 = 50.
        PointF point = new PointF();
        point.x = (1 - t) * (1 - t) * (startPoint.x) + 2 * t * (1 - t) * (mControlPoint.x) + t * t * (endPoint.x);
        point.y = (1 - t) * (1 - t) * (startPoint.y) + 2 * t * (1 - t) * (mControlPoint.y) + t * t * (endPoint.y);
        return point;
    }

}
