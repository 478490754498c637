/*
 * Worker-thread callback that receives a network result's source, status, error, response bytes
 * and headers.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface NetworkResultCallback {
  void onNetworkResult(String source, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}
