/*
 * Mutable holder of two same-typed values that compares, hashes and prints by its contents.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GenericPair<T> {

    @Nullable
    public T first;
    @Nullable
    public T second;

    @Override
    public boolean equals(Object o) {
        // Any GenericPair matches, whatever its type argument, when both slots are equal in order.
        if (!(o instanceof GenericPair)) {
            return false;
        }
        GenericPair<?> p = (GenericPair<?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs such as (a, b) and (b, a) share a hash code although equals
        // tells them apart. Since both fields are public, changing them after the pair is stored
        // in a hash-based collection changes its hash.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
