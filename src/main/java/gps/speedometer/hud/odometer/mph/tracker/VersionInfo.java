/*
 * Immutable holder for a package name, a signature and a debug-build flag.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class VersionInfo {
    public final boolean debugBuild;
    public final String packageName;
    public final String signature;

    public VersionInfo(String packageName, String signature, boolean flag, int code, boolean debugBuild) {
        this.packageName = packageName;
        this.signature = signature;
        this.debugBuild = debugBuild;
    }
}
