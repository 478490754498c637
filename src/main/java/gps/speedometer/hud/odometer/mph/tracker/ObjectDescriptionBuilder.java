/*
 * Builds a description string. Each call to add records a key=value entry in call order, and
 * toString joins the entries inside the target's simple class name and braces.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ObjectDescriptionBuilder {

	public final List<String> entries;

	public final Object target;

	/**
	 * target must be non-null.
	 */
	public ObjectDescriptionBuilder(Object target) {
		Objects.requireNonNull(target, "null reference");
		this.target = target;
		this.entries = new ArrayList<>();
	}

	public final ObjectDescriptionBuilder add(String key, @Nullable Object value) {
		List<String> entries = this.entries;
		// String.valueOf writes a null value as the text null instead of throwing.
		String valueText = String.valueOf(value);
		StringBuilder entry = new StringBuilder(key.length() + 1 + valueText.length());
		entry.append(key);
		entry.append("=");
		entry.append(valueText);
		entries.add(entry.toString());
		return this;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(100);
		sb.append(this.target.getClass().getSimpleName());
		sb.append('{');
		int size = this.entries.size();
		// Example: entries a=1 and b=null on a Foo target give Foo{a=1, b=null}. The separator is
		// left out after the last entry, and an empty list gives Foo{}.
		for (int index = 0; index < size; index++) {
			sb.append(this.entries.get(index));
			if (index < size - 1) {
				sb.append(", ");
			}
		}
		sb.append('}');
		return sb.toString();
	}
}
