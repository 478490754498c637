/*
 * A fetch callback that only stores the ad manager and the application passed to it; it defines no
 * methods.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class ServiceCallbackStub extends SdkApplication.FetchCallback {
    public final AdManager listener;
    public final SdkApplication service;
    public ServiceCallbackStub(AdManager listener, SdkApplication service) {
        this.listener = listener;
        this.service = service;
    }
}
