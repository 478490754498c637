/*
 * Builds a VersionPublisher from the container's set of VersionEntry components and a single
 * VersionRegistry shared by every call.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Set;

public final class ServiceProviderFactory implements ComponentFactory {
    public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The cast requires a RuntimeContainer; any other ComponentContainer throws
        // ClassCastException here.
        Set d = ((RuntimeContainer) container).setOf(VersionEntry.class);
        // Lazily create the shared registry with double-checked locking.
        VersionRegistry instance = VersionRegistry.instance;
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                // The second read inside the lock stops two threads that both saw null from each
                // creating a registry; only the first to enter assigns it.
                instance = VersionRegistry.instance;
                if (instance == null) {
                    instance = new VersionRegistry();
                    VersionRegistry.instance = instance;
                }
            }
        }
        return new VersionPublisher(d, instance);
    }
}
