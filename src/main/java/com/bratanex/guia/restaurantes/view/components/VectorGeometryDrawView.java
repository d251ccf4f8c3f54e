/*
 * Keeps two separate progress fractions, one for the dots and one for the routes, each driven from
 * 0 to 1 by its own ValueAnimator. onDraw scales the dot radii by the dot fraction and draws each
 * route only up to the route fraction of its length. setPoints, setRoute and clear each end by
 * invalidating the view, so a redraw follows any change.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bratanex.guia.restaurantes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent layer over a MapStaticImageView that draws a trip on the static map: its places as
 * dots and the road routes between them as lines. Coordinates are view pixels, as given by
 * MapStaticImageView.toScreenLocation. Routes accumulate until clear(); the points are replaced on
 * each setPoints. With animated set, the drawing grows in over a short time.
 */
public class VectorGeometryDrawView extends View {

    /**
     * Length of each grow-in, applied separately to the dots and to the routes.
     */
    private static final long ANIMATION_MS = 800;

    private final List<PointF> mPoints = new ArrayList<>();
    /**
     * Each stored route is a copy with at least two points.
     */
    private final List<List<PointF>> mRoutes = new ArrayList<>();

    private final Paint mRoutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 1 means fully drawn; both stay at 1 while nothing animates.
     */
    private float mPointsProgress = 1f;
    private float mRouteProgress = 1f;
    private ValueAnimator mPointsAnimator;
    private ValueAnimator mRouteAnimator;

    public VectorGeometryDrawView(Context context) {
        super(context);
        init();
    }

    public VectorGeometryDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VectorGeometryDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sizes are in dp scaled by density, e.g. a 3dp stroke is 6px at density 2.
        float density = getResources().getDisplayMetrics().density;
        int blue = ContextCompat.getColor(getContext(), R.color.blue_light);

        mRoutePaint.setStyle(Paint.Style.STROKE);
        mRoutePaint.setStrokeWidth(3 * density);
        mRoutePaint.setStrokeCap(Paint.Cap.ROUND);
        mRoutePaint.setStrokeJoin(Paint.Join.ROUND);
        mRoutePaint.setColor(blue);

        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setColor(blue);

        mPointBorderPaint.setStyle(Paint.Style.FILL);
        mPointBorderPaint.setColor(Color.WHITE);
    }

    /**
     * Replaces the places drawn as dots.
     */
    public void setPoints(ArrayList<PointF> points, boolean animated) {
        mPoints.clear();
        if (points != null) {
            mPoints.addAll(points);
        }
        mPointsAnimator = restart(mPointsAnimator, animated, true);
    }

    /**
     * Adds one route line (kept until clear()).
     */
    public void setRoute(ArrayList<PointF> route, boolean animated) {
        // A route of fewer than two points is dropped, but the animation below still restarts.
        if (route != null && route.size() > 1) {
            mRoutes.add(new ArrayList<>(route));
        }
        // mRouteProgress is shared by all stored routes, so with animated true every route already
        // drawn also grows in again from nothing.
        mRouteAnimator = restart(mRouteAnimator, animated, false);
    }

    /**
     * Removes everything drawn.
     */
    public void clear() {
        // Cancelled animators stay in their fields; resetting both fractions to 1 lets later
        // non-animated drawing show in full.
        if (mPointsAnimator != null) {
            mPointsAnimator.cancel();
        }
        if (mRouteAnimator != null) {
            mRouteAnimator.cancel();
        }
        mPoints.clear();
        mRoutes.clear();
        mPointsProgress = 1f;
        mRouteProgress = 1f;
        invalidate();
    }

    private ValueAnimator restart(ValueAnimator running, boolean animated, final boolean points) {
        // Cancelling first keeps two animators from writing the same fraction.
        if (running != null) {
            running.cancel();
        }
        // Returning null clears the caller's animator field.
        if (!animated) {
            setProgress(points, 1f);
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress(points, (Float) animation.getAnimatedValue());
            }
        });
        // Starting at 0 before start() avoids a frame of the full drawing before the growth
        // begins.
        setProgress(points, 0f);
        animator.start();
        return animator;
    }

    private void setProgress(boolean points, float progress) {
        if (points) {
            mPointsProgress = progress;
        } else {
            mRouteProgress = progress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Routes are drawn before the dots so the dots sit on top of the lines.
        for (List<PointF> route : mRoutes) {
            drawPolyline(canvas, route, mRouteProgress);
        }
        float density = getResources().getDisplayMetrics().density;
        // A white disc 1.5dp wider is drawn under each blue dot as a border; at density 2 and
        // progress 0.5 the dot radius is 4px and the border 5.5px.
        float radius = 4 * density * mPointsProgress;
        for (PointF p : mPoints) {
            canvas.drawCircle(p.x, p.y, radius + 1.5f * density * mPointsProgress, mPointBorderPaint);
            canvas.drawCircle(p.x, p.y, radius, mPointPaint);
        }
    }

    /**
     * Draws the first fraction (by length) of the line.
     */
    private void drawPolyline(Canvas canvas, List<PointF> line, float fraction) {
        float total = 0;
        for (int i = 1; i < line.size(); i++) {
            total += distance(line.get(i - 1), line.get(i));
        }
        // Example: segments of 30 and 40 px, fraction 0.5: left is 35, the first segment is drawn
        // whole, leaving 5, then 5/40 = 0.125 of the second is drawn and left goes negative,
        // ending the loop.
        float left = total * fraction;
        // With fraction 0, left starts at 0 and nothing is drawn.
        for (int i = 1; i < line.size() && left > 0; i++) {
            PointF a = line.get(i - 1);
            PointF b = line.get(i);
            float segment = distance(a, b);
            // A zero-length segment always takes this branch, so the division below only runs with
            // segment greater than left, which is above 0.
            if (segment <= left) {
                canvas.drawLine(a.x, a.y, b.x, b.y, mRoutePaint);
            } else {
                float t = left / segment;
                canvas.drawLine(a.x, a.y, a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, mRoutePaint);
            }
            left -= segment;
        }
    }

    private static float distance(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }
}
