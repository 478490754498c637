/*
 * Runnable that routes a conditional property request with its AppMetadata to the owner's engine.
 */
package gps.speedometer.hud.odometer.mph.tracker;

/**
 * Sets the conditional property if it carries a value, otherwise clears it.
 */
public final class ResultDispatchTask implements Runnable {
    public final ResultDispatcher owner;
    public final ConditionalProperty request;
    public final AppMetadata callback;

    public ResultDispatchTask(ResultDispatcher owner, ConditionalProperty request, AppMetadata callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Initialization runs first on every run, so both the set path and the clear path see a
        // ready engine.
        owner.engine.ensureInitialized();
        if (request.property.getValue() == null) {
            owner.engine.clearConditionalProperty(request, callback);
        } else {
            owner.engine.setConditionalProperty(request, callback);
        }
    }
}
