/*
 * Handles a load error by logging the URL together with the error text, then passing null to the
 * callback's zzb.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.ads.zzaj;
import com.google.android.gms.internal.ads.zzap;
import com.google.android.gms.internal.ads.zzazk;

public final class UrlLoadFailureListener implements zzaj {

	public final SettableValue callback;

	public final String url;

	public UrlLoadFailureListener(String url, SettableValue callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override public final void zzd(zzap error) {
		String url = this.url;
		String errorText = error.toString();
		// The capacity is the URL length plus 21 for the 20-character prefix and the newline, plus
		// the error text length.
		StringBuilder sb = new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(errorText).length());
		sb.append("Failed to load URL: ");
		sb.append(url);
		sb.append("\n");
		sb.append(errorText);
		zzazk.zzex(sb.toString());
		this.callback.zzb(null);
	}
}
