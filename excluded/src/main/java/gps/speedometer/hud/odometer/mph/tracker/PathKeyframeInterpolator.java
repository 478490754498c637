/*
 * Computes an animated point for each keyframe by walking along that keyframe's path. A value
 * callback may supply the point first. Otherwise progress scales the measured path length, and the
 * result is written into one reused buffer and PointF.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeInterpolator extends KeyframeAnimation {
    public final PointF point = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public KeyframeEntry lastKeyframe;

    public PathKeyframeInterpolator(List stops) {
        super(stops);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue(KeyframeValue keyframe, float progress) {
        KeyframeEntry pathTrackingKeyframe = (KeyframeEntry) keyframe;
        Path path = pathTrackingKeyframe.path;
        ValueCallback<PointF> valueCallback = this.valueCallback;
        // With no path, the start value is returned as is and any value callback is skipped.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        if (valueCallback != null) {
            PointF pointF = (PointF) valueCallback.getValueInternal(pathTrackingKeyframe.startFrame,
                    pathTrackingKeyframe.endFrame, pathTrackingKeyframe.startValue,
                    pathTrackingKeyframe.endValue,
                    getLinearCurrentKeyframeProgress(),
                    progress, this.progress);
            if (pointF != null) {
                return pointF;
            }
        }

        // setPath re-measures the path, so it runs only when the keyframe differs from the
        // previous call.
        if (lastKeyframe != pathTrackingKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathTrackingKeyframe;
        }
        // Progress is a fraction of length: 0.25 on a 400-unit path reads the position 100 units
        // in.
        pathMeasure.getPosTan(pathMeasure.getLength() * progress, pointBuffer, null);
        point.set(pointBuffer[0], pointBuffer[1]);
        // The same point object comes back on every call, so a caller that keeps it must copy it
        // before the next getValue.
        return point;
    }
}
