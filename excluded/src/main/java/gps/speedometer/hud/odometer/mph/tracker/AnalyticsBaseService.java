/*
 * Gives components built on a shared ContextHolder one place to reach the holder's scheduler
 * thread checks and its service objects. Each method reads from the holder passed to the
 * constructor, so every accessor returns whatever the holder exposes at the moment of the call.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class AnalyticsBaseService extends ComponentBase implements TaskOwner {
    public AnalyticsBaseService(ContextHolder holder) {
        super(holder);
    }

    @Override
    public void checkOnNetworkThread() {
        this.contextHolder.getScheduler().checkOnNetworkThread();
    }

    @Override
    public void checkOnWorkerThread() {
        this.contextHolder.getScheduler().checkOnWorkerThread();
    }

    public DataLayer getDataLayer() {
        return this.contextHolder.getDataLayer();
    }

    public AppContext getAppStore() {
        return this.contextHolder.getAppContext();
    }

    public SessionRequest getSafeGuard() {
        return this.contextHolder.getSessionRequest();
    }

    public MeasurementManager getLogger() {
        return this.contextHolder.getMeasurementManager();
    }

    public EventUtils getEventRecorder() {
        return this.contextHolder.getEventUtils();
    }

    public ClientHelper getClientHelper() {
        ContextHolder holder = this.contextHolder;
        // Unlike the other accessors, this one reads the holder's field directly, so it passes
        // that field through requireInitialized before returning it.
        ContextHolder.requireInitialized(holder.clientHelper);
        return holder.clientHelper;
    }

    public AppHost getMetricsHelper() {
        return this.contextHolder.getAppHost();
    }
}
