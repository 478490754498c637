/*
 * Observer for the analog portrait page. It shows a GpsStatus's total and connected satellite
 * counts and sizes the grey overlay image to the unused share of the signal image's height.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus;
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.AnalogFragment;

/** Shows the satellite counts, and greys out the signal bar for the satellites not in use. */
public final class AnalogGpsStatusObserver implements Observer {
    public final AnalogFragment fragment;

    public AnalogGpsStatusObserver(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GpsStatus gpsStatus = (GpsStatus) obj;
        fragment.getBinding().tvAllSatellite.setText(String.valueOf(gpsStatus.getMaxCount()));
        fragment.getBinding().tvConnectedSatellite.setText(String.valueOf(gpsStatus.getConnectedCount()));
        ImageView imageView = fragment.getBinding().ivSatelliteSignalGray;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The grey height is the share of satellites not connected times the full signal height,
        // truncated. For example, 10 total and 4 connected on a 200 px bar gives 6/10 × 200 = 120
        // px. With no satellites the bar is fully grey, which also avoids dividing by zero. Before
        // layout getHeight() is 0, so the grey height is 0 too.
        layoutParams.height = gpsStatus.getMaxCount() == 0 ? fragment.getBinding().ivSatelliteSignal.getHeight()
                : (int) ((gpsStatus.getMaxCount() - gpsStatus.getConnectedCount()) * 1.0f / gpsStatus.getMaxCount()
                * fragment.getBinding().ivSatelliteSignal.getHeight());
        // Setting the params back is what requests a new layout; changing the params object alone
        // would not resize the view.
        imageView.setLayoutParams(layoutParams);
    }
}
