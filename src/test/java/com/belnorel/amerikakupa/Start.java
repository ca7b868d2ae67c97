package com.belnorel.amerikakupa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app: launches the manifest's launcher activity under
 * Robolectric, as Android would, and prints the titles of the menu rows it shows.
 * Run by the README's start command; no test run picks it up by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Robolectric's application, built from the merged manifest, so the launcher can be found
        // the same way a device would find it.
        Context context = RuntimeEnvironment.getApplication();
        // This gives null when the manifest declares no launcher activity, and the next line then
        // fails.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, so whichever activity the manifest launches is the one that
        // runs.
        Class<? extends Activity> sinif = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the menu list exists before it is read.
        Activity activity = Robolectric.buildActivity(sinif, launcher).setup().get();
        ListView menu = activity.findViewById(R.id.listView);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // A null convert view inflates a fresh row for each position.
            TextView baslik = menu.getAdapter().getView(i, null, menu).findViewById(R.id.takimButton);
            System.out.println(baslik.getText());
        }
    }
}
