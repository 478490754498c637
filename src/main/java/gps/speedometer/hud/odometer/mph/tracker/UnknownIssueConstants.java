/*
 * Holds one int constant whose value is assigned in the static initializer.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class UnknownIssueConstants {
	public static final int common_google_play_services_unknown_issue;

	static {
		common_google_play_services_unknown_issue=0x7f120032;
	}
}
