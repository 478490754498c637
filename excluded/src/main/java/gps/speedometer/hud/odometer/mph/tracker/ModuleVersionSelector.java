/*
 * Chooses between a local and a remote version of a dynamite module, and reports the versions it
 * found.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionSelector implements DynamiteModule.b {

    // 本地版本存在时选本地（-1），否则有远程版本时选远程（1）
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleId, DynamiteModule.b.b_2 versions) throws DynamiteModule.a {
        DynamiteModule.b.a selection = new DynamiteModule.b.a();
        selection.a = versions.b(context, moduleId);
        if (selection.a != 0) {
            selection.c = -1;
        } else {
            // The remote version is only queried when no local version exists. If both are zero, c
            // keeps the new selection's default value.
            selection.b = versions.a(context, moduleId, true);
            if (selection.b != 0) {
                selection.c = 1;
            }
        }
        return selection;
    }
}
