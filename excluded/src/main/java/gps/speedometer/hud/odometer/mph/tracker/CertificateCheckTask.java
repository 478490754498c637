/*
 * When called, builds a one-line diagnostic message about a package's signing certificate. The
 * message holds a reason, the package name, the certificate's SHA-1 in hex, the debug flag and a
 * fixed version string.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.concurrent.Callable;

public final class CertificateCheckTask implements Callable {
    public final boolean debugBuild;
    public final String packageName;
    public final CertificateData certificate;

    public CertificateCheckTask(boolean debugBuild, String packageName, CertificateData certificate) {
        this.debugBuild = debugBuild;
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public final Object call() {
        // The reason becomes "debug cert rejected" only when this is not a debug build and
        // verification with flags true, false reports valid. Otherwise it stays "not whitelisted".
        boolean debugCertRejected = !this.debugBuild && CertificateVerifier.verify(this.packageName, this.certificate, true, false).valid;
        String reason = "not whitelisted";
        if (debugCertRejected) {
            reason = "debug cert rejected";
        }
        Object[] args = new Object[5];
        args[0] = reason;
        args[1] = this.packageName;
        args[2] = HexEncoder.encode(DigestUtils.getDigest("SHA-1").digest(this.certificate.toByteArray()));
        args[3] = Boolean.valueOf(this.debugBuild);
        args[4] = "12451009.false";
        return String.format("%s: pkg=%s, sha1=%s, atk=%s, ver=%s", args);
    }
}
