/*
 * Hides the search bar, then shows the exit interstitial ad if one is ready. Otherwise it calls
 * onFinished directly, so the exit flow continues in both cases.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Activity;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;

public final class ExitAdRunnable implements Runnable {

	public final HomePageFragment fragment;

	public ExitAdRunnable(HomePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void run() {
		// Does nothing unless the fragment still has a context and an activity, because
		// requireActivity below throws when no activity is attached.
		if (!fragment.isDetached() && !fragment.isRemoving() && fragment.getContext() != null
			&& fragment.getActivity() != null) {
			fragment.getBinding().clSearch.setVisibility(View.GONE);
			Activity activity = fragment.requireActivity();
			ExitAdCallback exitCallback = new ExitAdCallback(fragment);
			// A dying activity cannot show the ad, so the callback finishes at once.
			if (activity.isDestroyed() || activity.isFinishing()) {
				exitCallback.onFinished();
				return;
			}
			if (AdReadyChecker.isReady()) {
				AdReadyChecker.show(activity, AdIds.SPEEDOMETER_INTER_EXIT, exitCallback);
			} else {
				exitCallback.onFinished();
			}
		}
	}
}
