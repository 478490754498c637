/*
 * Animates a 2D point between keyframes. A value callback can supply the point first, and
 * otherwise the start and end coordinates are combined by progress.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.List;

public class PointValueInterpolator extends KeyframeAnimation<PointValue> {

    /**
     * One instance is reused and returned by every fallback call, so callers must copy it before
     * the next interpolation.
     */
    public final PointValue cachedPoint = new PointValue();

    public PointValueInterpolator(List<? extends KeyframeValue<PointValue>> keysframe) {
        super(keysframe);
    }

    @Override
    public PointValue interpolateValue(KeyframeValue<PointValue> keyframe, float keyframeProgress){
        // Both ends are required; a keyframe without them throws instead of interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointValue startValue = keyframe.startValue;
        PointValue endValue = keyframe.endValue;
        // A non-null result from the callback replaces the computed point; null falls through to
        // the default.
        if (this.valueCallback != null){
            PointValue value = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    startValue, endValue, keyframeProgress,
                    getInterpolatedProgress(), progress);
            if (value != null){
                return value;
            }
        }
        // Each axis is computed separately with MiscUtils.lerp using keyframeProgress.
        cachedPoint.x = MiscUtils.lerp(startValue.x, endValue.x, keyframeProgress);
        cachedPoint.y = MiscUtils.lerp(startValue.y, endValue.y, keyframeProgress);
        return cachedPoint;
    }

}
