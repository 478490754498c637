/*
 * Observes GpsStatus updates for a LandAnalogFragment. It shows the total and connected satellite
 * counts and sizes a grey overlay over the signal icon to match the share of unconnected
 * satellites.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus;
import gps.speedometer.hud.odometer.mph.tracker.homepage.landscape.LandAnalogFragment;

public final class SatelliteStatusObserver implements Observer {

    public final LandAnalogFragment fragment;

    public SatelliteStatusObserver(LandAnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GpsStatus gpsStatus = (GpsStatus) obj;
        fragment.getBinding().tvAllSatellite.setText(String.valueOf(gpsStatus.getMaxCount()));
        fragment.getBinding().tvConnectedSatellite.setText(String.valueOf(gpsStatus.getConnectedCount()));
        // 灰色遮罩
        ImageView imageView = fragment.getBinding().ivSatelliteSignalGray;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height is the unconnected fraction times the signal icon height: 12 total, 9
        // connected and a 200 px icon give 3/12 * 200 = 50 px. With both counts at 0, the float
        // division yields NaN, which the int cast turns into 0.
        layoutParams.height = (int) (((gpsStatus.getMaxCount() - gpsStatus.getConnectedCount()) * 1.0f / gpsStatus.getMaxCount())
                * fragment.getBinding().ivSatelliteSignal.getHeight());
        imageView.setLayoutParams(layoutParams);
    }
}
