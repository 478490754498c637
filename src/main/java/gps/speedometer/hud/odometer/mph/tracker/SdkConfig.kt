package gps.speedometer.hud.odometer.mph.tracker

/**
 * The ad configuration as JSON: for each placement's name (AdUnitId.name), its ids in fallback order.
 */
class SdkConfig(val units: Map<String, List<String>>? = null)
