/*
 * Receives the Google Map snapshot for a RouteFragment and renders the fragment's clShare layout
 * into a bitmap of the same size. It then hands both bitmaps to RouteDrawer and navigates to the
 * share destination.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment;
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer;

public final class ShareSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final RouteFragment fragment;

    public ShareSnapshotCallback(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        // Nothing happens when the fragment has no Context, which means it is detached, because
        // its binding and navigation are then unusable.
        if (fragment.getContext() != null) {
            ViewGroup clShare = fragment.getBinding().clShare;
            Bitmap shareMap = Bitmap.createBitmap(clShare.getWidth(), clShare.getHeight(), Bitmap.Config.ARGB_8888);
            clShare.draw(new Canvas(shareMap));
            RouteDrawer.INSTANCE.setShareMapBm(shareMap);
            RouteDrawer.INSTANCE.setShareInfoBm(bitmap);
            // Navigation comes after both bitmaps are stored, so the share destination can read
            // them from RouteDrawer.
            fragment.getNavController().navigate(R.id.to_share);
        }
    }
}
