/*
 * Argument, state and null guards throw IllegalArgumentException, IllegalStateException or
 * NullPointerException when a condition fails, and otherwise return the checked value or nothing.
 * Thread guards compare the caller's Looper with the main Looper or a Handler's Looper.
 * createThread resolves a bitmask of defaulted arguments before building a BlockThread. copy moves
 * bytes through a fixed buffer.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Simple static methods to verify arguments and state, plus thread and stream helpers.
 */
public final class Checks {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The message is formatted only on failure; a format string that does not match its arguments
     * then throws a format exception instead.
     */
    public static void checkArgumentFormat(
            boolean expression, String messageFormat, Object... messageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageFormat, messageArgs));
        }
    }


    public static void checkOnHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        Looper handlerLooper = handler.getLooper();
        // On a thread with no Looper, myLooper is null and never equals the handler's Looper, so
        // the check always fails there.
        if (myLooper != handlerLooper) {
            String currentLooperThreadName = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            String handlerThreadName = handlerLooper.getThread().getName();
            // The initial capacity of 36 is the length of the fixed text: 18 for "Must be called
            // on ", 17 for " thread, but got " and 1 for the period.
            StringBuilder sb = new StringBuilder(currentLooperThreadName.length() + 36 + handlerThreadName.length());
            sb.append("Must be called on ");
            sb.append(handlerThreadName);
            sb.append(" thread, but got ");
            sb.append(currentLooperThreadName);
            sb.append(".");
            throw new IllegalStateException(sb.toString());
        }
    }


    public static void checkOnMainThread(String string) {
        // A thread without a Looper also fails, because myLooper() is null there.
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(string);
        }
    }


    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String checkNotEmptyWithMessage(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void checkNotOnMainThread(String string) {
        // Any thread other than the main one passes, with or without a Looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(string);
        }
    }

    @NonNull
    @EnsuresNonNull(value = {"#1"})
    public static <T> T checkNotNull(@Nullable T t) {
        return Objects.requireNonNull(t, "null reference");
    }

    @NonNull
    @EnsuresNonNull(value = {"#1"})
    public static <T> T checkNotNullWithMessage(T t, Object errorMessage) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return t;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value;
    // the class loader and name are not applied to the thread.
    public static Thread createThread(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Function0 block, int defaults) {
        // Bits: 1 forces start, 2 clears isDaemon, 4 clears the class loader, 8 clears the name,
        // and 16 sets priority to -1. For example, defaults 17 starts the thread and leaves its
        // priority untouched, whatever values were passed.
        if ((defaults & 1) != 0) {
            start = true;
        }
        if ((defaults & 2) != 0) {
            isDaemon = false;
        }
        if ((defaults & 4) != 0) {
            contextClassLoader = null;
        }
        if ((defaults & 8) != 0) {
            name = null;
        }
        if ((defaults & 16) != 0) {
            priority = -1;
        }
        // The block is checked before any thread is built, so a null block throws without creating
        // a thread.
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new BlockThread(block);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only a positive priority is applied; -1 or 0 keeps the priority the new thread inherits.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (start) {
            thread.start();
        }
        return thread;
    }

    /**
     * Copies all bytes from one stream to another, optionally closing both streams.
     *
     * @return the number of bytes copied
     */
    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean closeStreams)
            throws IOException {
        // A long counter keeps totals above Integer.MAX_VALUE bytes correct.
        long count = 0;
        byte[] buffer = new byte[1024];
        int readCount = -1;
        try {
            while ((readCount = inputStream.read(buffer, 0, 1024)) != -1) {
                count += readCount;
                outputStream.write(buffer, 0, readCount);
            }
        } catch (Throwable e) {
            if (closeStreams) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {

                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {

                    }
                }
            }
            throw e;
        }
        // On success, input is closed before output and close errors are ignored, so the byte
        // count is still returned.
        if (closeStreams) {
            try {
                inputStream.close();
            } catch (IOException e) {

            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }
        return count;
    }
}
