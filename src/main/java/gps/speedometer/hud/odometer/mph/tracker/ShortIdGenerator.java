package gps.speedometer.hud.odometer.mph.tracker;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortIdGenerator {

  public static final byte versionBits = Byte.parseByte("01110000", 2);

  public static final byte versionMask = Byte.parseByte("00001111", 2);

  @NonNull
  public String generateId() {
    final UUID rand = UUID.randomUUID();
    final ByteBuffer buffer = ByteBuffer.wrap(new byte[16 + 1]);
    buffer.putLong(rand.getMostSignificantBits());
    buffer.putLong(rand.getLeastSignificantBits());
    final byte[] array = buffer.array();
    // Keep the original first byte at the end, then force its high nibble to 0111.
    array[16] = array[0];
    array[0] = (byte) (array[0] & versionMask | versionBits);
    // The 17 bytes give 23 chars, and the first 22 carry 132 bits: all 16 bytes plus the high
    // nibble of byte 16, which is the nibble overwritten in byte 0.
    return new String(Base64.encode(array, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
  }
}
