/*
 * Holds shape keyframes and builds a ShapeKeyframeAnimation over them, turning ShapeData frames
 * into Path values.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimatable extends BaseAnimatableValue<ShapeData, Path> {
  public PathKeyframeAnimatable(List<KeyframeValue<ShapeData>> list) {
    super(list);
  }

  @Override
  public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(this.keyframes);
  }
}
