package gps.speedometer.hud.odometer.mph.tracker;

import gps.speedometer.hud.odometer.mph.tracker.bean.HistoryEntity;
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteStateKt;
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel;

/**
 * Saves the finished route off the main thread; the row is taken when the worker is made, before
 * the model resets its route.
 */
public final class StopWorker implements Runnable {
    public final HistoryEntity entity;

    public StopWorker(HomeModel homeModel) {
        this.entity = RouteStateKt.toHistoryEntity(homeModel.getRoute());
    }

    @Override
    public final void run() {
        // Uses the application context, so the insert holds no screen alive while it runs.
        AppDatabase.getInstance(SdkApplication.appContext).historyDao().insert(entity);
    }
}
