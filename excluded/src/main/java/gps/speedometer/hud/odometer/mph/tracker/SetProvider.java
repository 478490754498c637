package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Resolves every lazy instance of the given set and returns the results as an unmodifiable set.
 */
public final class SetProvider implements InstanceProvider {
    public final Set sources;

    public SetProvider(Set set) {
        this.sources = set;
    }

    @Override
    public Object get() {
        Set set = this.sources;
        int i = ComponentRegistry.state;
        // A fresh set is built on every call, so each get() resolves all sources again and later
        // calls see no cached result.
        HashSet hashSet = new HashSet();
        for (LazyInstance lazyInstance : (Set<LazyInstance>) set) {
            hashSet.add(lazyInstance.get());
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
