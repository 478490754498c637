/*
 * Relays configuration, resume and destroy callbacks to an optional controller held in a public
 * field, and each callback does nothing while that field is null.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class AdFragment extends Fragment {
    /**
     * Assigned from outside this class and cleared in onDestroy, so it must be set again before
     * the fragment relays anything further.
     */
    public FragmentController adController;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (adController == null) {
            return;
        }
        getResources().getConfiguration();
        ControllerState state = adController.state;
        // An enabled state must still have its host.
        if (state != null && state.enabled) {
            Objects.requireNonNull(state.host);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (adController != null) {
            AdFragment.this.adController.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adController != null) {
            AdFragment.this.adController.onDestroy();
            // Dropping the reference after the controller's own onDestroy makes any later callback
            // see null and return early.
            adController = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adController != null) {
            AdFragment.this.adController.onResume();
        }
    }
}
