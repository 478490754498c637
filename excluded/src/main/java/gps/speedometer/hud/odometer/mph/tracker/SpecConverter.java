/*
 * A shared singleton converter that casts its input to SpecProvider.Spec and returns
 * ParcelUtil.resultOf(null).
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class SpecConverter implements Converter {

  public static final SpecConverter INSTANCE = new SpecConverter();

  @Override
  public AsyncResult convert(Object obj) {
    SpecProvider.Spec spec = (SpecProvider.Spec) obj;
    return ParcelUtil.resultOf(null);
  }
}
