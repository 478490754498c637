/*
 * A keyframed shape value; createAnimation wraps the keyframe list in a new ShapeAnimation on each
 * call.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseAnimatableValue<ShapeData, ShapeData> {
    public ShapeKeyframeAnimation(List<KeyframeValue<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
