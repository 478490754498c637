/*
 * Delay timer that logs a warning through the measurement manager's log, saying tasks have waited
 * in the queue, once its delay elapses.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class QueueDelayWarningTask extends DelayTimer {

  public final MeasurementManager service;

  public QueueDelayWarningTask(MeasurementManager service, TaskOwner taskOwner) {
    super(taskOwner);
    this.service = service;
  }

  @Override
  public final void onDelayElapsed() {
    this.service.getLog().warning.log("Tasks have been queued for a long time");
  }
}
