/*
 * Two supported file kinds, each carrying its dotted extension, which toString returns, e.g. ZIP
 * gives ".zip".
 */
package gps.speedometer.hud.odometer.mph.tracker;

public enum FileType {

    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
