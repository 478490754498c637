/*
 * Reference that fixes its receiver to the default INSTANCE and hands the service class, class
 * name, action and timeout to BaseReference.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class ServiceInfo extends BaseReference {

    public ServiceInfo(Class service, String clazz, String action, int timeout) {
        super(ReferenceDefaults.DefaultReceiver.INSTANCE, service, clazz, action, timeout);
    }
}
