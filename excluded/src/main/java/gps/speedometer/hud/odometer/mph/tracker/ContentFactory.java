package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.Nullable;

/**
 * Creates a {@link Content} for the given composition and layer, or null.
 * <p>
 * 给组合和图层创建{@link Content}实例
 */
public interface ContentFactory {
  /**
   * May return null, so callers must check before using the content.
   */
  @Nullable Content createContent(Composition composition, Layer layer);

}
