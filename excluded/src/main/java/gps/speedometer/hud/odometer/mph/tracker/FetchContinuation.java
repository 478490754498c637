/*
 * Turns a finished installation-ID task and auth-token task into a config fetch, given the fetch
 * time captured at construction. The ID task is checked first, then the token task. The first one
 * that failed is wrapped in an InstallationsException that carries its exception, and no fetch
 * starts. With both values in hand, it calls the fetcher. The result is then either returned as it
 * is or chained through a client read into a FetchResultHandler.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Date;
import java.util.Objects;

public final class FetchContinuation implements Continuation {
    public final ConfigFetcher fetcher;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;

    public FetchContinuation(ConfigFetcher configFetcher, Task installationIdTask, Task authTokenTask, Date date) {
        this.fetcher = configFetcher;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetcher configFetcher = this.fetcher;
        Task idTask = this.installationIdTask;
        Task tokenTask = this.authTokenTask;
        Date date = this.fetchTime;
        // Because the ID task is tested before the token task, only the ID failure is reported
        // when both failed.
        if (!idTask.isSuccessful()) {
            return ValueParser.failedTask(new InstallationsException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return ValueParser.failedTask(new InstallationsException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        // Both casts assume success: the ID result must be a String and the token result an
        // AuthToken, or a ClassCastException is thrown here.
        String installationId = (String) idTask.getResult();
        String token = ((AuthToken) tokenTask.getResult()).getToken();
        // Throws NullPointerException before any fetch if the constructor received a null fetcher.
        Objects.requireNonNull(configFetcher);
        try {
            ConfigFetcher.FetchResult fetchNewConfigs = configFetcher.fetch(installationId, token, date);
            // A non-zero status wraps the fetch result in a completed task unchanged. Status zero
            // reads the entry for the result's key from the client, then runs FetchResultHandler
            // on the fetcher's executor once that read succeeds.
            return fetchNewConfigs.status != 0 ? ValueParser.completedTask(fetchNewConfigs) : configFetcher.client.get(fetchNewConfigs.key).onSuccessTask(configFetcher.executor, new FetchResultHandler(fetchNewConfigs));
        } catch (FetchException e) {
            return ValueParser.failedTask(e);
        }
    }
}
