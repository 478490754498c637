/*
 * Key that pairs an API descriptor with its options, with equality on both parts and a hash worked
 * out once.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.Arrays;

public final class ApiKey<O extends ApiDescriptor.Options> {
    public final ApiDescriptor<O> api;
    public final O options;
    public final int cachedHash;

    public ApiKey(ApiDescriptor<O> api, O options) {
        this.api = api;
        this.options = options;
        // Computed once in the constructor, so hashCode is cheap, and it uses the same two final
        // fields that equals compares.
        cachedHash = Arrays.hashCode(new Object[]{api, options});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) o;
        return ParcelUtil.equal(api, apiKey.api) && ParcelUtil.equal(options, apiKey.options);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }
}
