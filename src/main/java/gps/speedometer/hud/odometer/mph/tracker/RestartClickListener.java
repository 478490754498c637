package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainActivity mainActivity = activity;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Tracking stops first, because System.exit below ends the process and nothing after it
        // runs.
        mainActivity.stopTrackingIfRunning();
        Intent mintent = new Intent("android.intent.action.MAIN");
        mintent.addCategory("android.intent.category.HOME");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        mintent.setFlags(268435456);
        mainActivity.startActivity(mintent);
        // The home screen is started before exit, so the user lands there when the process ends.
        System.exit(0);
    }
}
