/*
 * Produces integer values for a keyframe animation by blending a keyframe's start and end integers
 * at a fraction, and lets a registered value callback take over the blend.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> list) {
        super(list);
    }

    /**
     * Throws IllegalStateException when either end value is null. A callback that returns null
     * falls back to ValueParser.lerp, with the fraction first passed through MathUtils.clamp with
     * bounds 0 and 1.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float f) {
        Object obj = keyframe.startValue;
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = ((Integer) obj).intValue();
        int intValue2 = keyframe.endValue.intValue();
        ValueCallback<Integer> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(intValue), Integer.valueOf(intValue2), f, getLinearProgress(), progress);
            if (value != null) {
                return value.intValue();
            }
        }
        return ValueParser.lerp(MathUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntValue(keyframe, f));
    }
}
