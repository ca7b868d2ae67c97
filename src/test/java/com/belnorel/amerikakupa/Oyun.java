package com.belnorel.amerikakupa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the tests share: starting screens as the app does, tapping, waiting and reading. */
@RunWith(RobolectricTestRunner.class)
public abstract class Oyun {

    @Before
    public void sifirla() {
        // The app keeps its settings in static fields, which outlive a single test.
        AnaMenu.ses = true;
        // Every test starts from sound on, secilen at -1, a twelve-team count and the year 2024.
        AnaMenu.secilen = -1;
        AnaMenu.takimSay = 12;
        AnaMenu.mevcutYil = 2024;
    }

    static <T extends Activity> T baslat(Class<T> sinif, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so views are laid
        // out and isShown works.
        return Robolectric.buildActivity(sinif, intent).setup().get();
    }

    /** Starts the screen that the activity started last, with the intent it gave. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T gec(Activity from, Class<T> sinif) {
        // Takes the intent off the queue, so each started screen can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(sinif.getName(), intent.getComponent().getClassName());
        return baslat(sinif, intent);
    }

    /** Lets the app's short timers (the 50 ms taps) run out. */
    static void bekle() {
        // The main looper runs delayed posts only when its clock is moved; 100 ms covers the 50 ms
        // delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Dialog dialog() {
        // The latest dialog shown, even if it has closed since; null when none was shown after the
        // last reset.
        return ShadowDialog.getLatestDialog();
    }

    static void tikla(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    static void satir(ListView liste, int pos) {
        // Performs the list's item click with no row view and the position as id.
        liste.performItemClick(null, pos, pos);
    }

    static String yazi(View kok, int id) {
        return ((TextView) kok.findViewById(id)).getText().toString();
    }

    static int resim(ImageView foto) {
        // The resource the shown drawable was made from.
        return shadowOf(foto.getDrawable()).getCreatedFromResId();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Back and the screen's back button ask through geridon: "no" stays, "yes" opens the menu. */
    static void geriSorar(Activity ekran, Runnable geriDon, int soru) {
        ekran.onBackPressed();
        Dialog d = dialog();
        assertEquals(ekran.getString(soru), yazi(d.getWindow().getDecorView(), R.id.cezaText));
        tikla(d, R.id.hayirCik);
        assertFalse(d.isShowing());
        geriDon.run();
        // This time yes must start the menu.
        tikla(dialog(), R.id.evetCik);
        gec(ekran, AnaMenu.class);
    }

    /** Taps a menu row and waits for the dialog or screen it opens. */
    static void menu(AnaMenu menu, int pos) {
        satir(menu.findViewById(R.id.listView), pos);
        bekle();
    }
}
