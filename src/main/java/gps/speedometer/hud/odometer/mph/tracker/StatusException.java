/*
 * Checked exception whose message is built from a Status as "code: message", with a null status
 * message replaced by an empty string. For example, code 7 with no message gives "7: ".
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception
{
    public StatusException(@NonNull Status status)
    {
        super(messageOf(status));
    }

    private static String messageOf(Status status)
    {
        int code = status.getStatusCode();
        String rawMessage = status.getStatusMessage();
        String message = rawMessage;
        if (rawMessage == null) {
            message = "";
        }
        return new StringBuilder(String.valueOf(message).length() + 13).append(code).append(": ").append(message).toString();
    }
}
