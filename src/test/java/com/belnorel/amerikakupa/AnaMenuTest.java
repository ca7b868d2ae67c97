/*
 * Robolectric tests of the main menu, each starting from the static settings that Oyun resets.
 * They tap menu rows and dialog views, then check the toasts, the dialog texts, the static team
 * count and the intents the menu starts. The intents carry group names and flags to MainActivity,
 * Main4Activity or Turnuva.
 */
package com.belnorel.amerikakupa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AnaMenuTest extends Oyun {

    /**
     * Starts a fresh menu with no intent.
     */
    static AnaMenu ac() {
        return baslat(AnaMenu.class, null);
    }

    @Test
    public void menuShowsThirteenRowsAndTheIntroOnlyOnce() {
        AnaMenu menu = ac();
        ListView liste = menu.findViewById(R.id.listView);
        assertEquals(13, liste.getAdapter().getCount());
        // A child count above zero shows the list was laid out, not merely given an adapter.
        assertTrue(liste.getChildCount() > 0);
        assertEquals("2019 Copa América", yazi(liste.getAdapter().getView(2, null, liste), R.id.takimButton));
        assertEquals(menu.getString(R.string.acilis_metni), yazi(dialog().getWindow().getDecorView(), R.id.buildText));
        tikla(dialog(), R.id.tamam);
        // The dialog closes on a short timer, so the looper must run before the check.
        bekle();
        assertFalse(dialog().isShowing());

        // Clears the record of dialogs, so the null below shows that the second menu opened no
        // intro dialog at all.
        ShadowDialog.reset();
        ac();
        assertNull(dialog());
    }

    @Test
    public void editionFormatNeedsAChoiceThenOpensTheChosenGame() {
        AnaMenu menu = ac();
        menu(menu, 2);
        Dialog tur = dialog();
        // Continuing before a format is picked only shows the please toast and starts nothing.
        tikla(tur, R.id.devam);
        assertEquals(menu.getString(R.string.please), toast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // layout1 leads to MainActivity and layout2, used for row 3, leads to Main4Activity; the
        // extras carry each group's names and flags.
        tikla(tur, R.id.layout1);
        tikla(tur, R.id.devam);
        Intent oyun = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), oyun.getComponent().getClassName());
        assertArrayEquals(new String[]{"Brazil", "Venezuela", "Peru", "Bolivia"}, oyun.getStringArrayExtra("grupA_dizi"));
        assertEquals(12, AnaMenu.takimSay);

        menu(menu, 3);
        tikla(dialog(), R.id.layout2);
        tikla(dialog(), R.id.devam);
        oyun = shadowOf(menu).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), oyun.getComponent().getClassName());
        assertArrayEquals(new int[]{R.mipmap.arg, R.mipmap.chi, R.mipmap.pan, R.mipmap.bol}, oyun.getIntArrayExtra("bayrakD_dizi"));
        assertEquals(16, AnaMenu.takimSay);
    }

    @Test
    public void edition2024PicksSixTeamsIntoTheirSlots() {
        AnaMenu menu = ac();
        menu(menu, 0);
        ListView liste = dialog().findViewById(R.id.kuzeyList);
        // Each pick removes the picked team from this list, so the count falls from 11 by one per
        // pick; the sixth pick is not counted.
        assertEquals(11, liste.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            satir(liste, 0);
            if (i < 5) {
                assertEquals(10 - i, liste.getAdapter().getCount());
            }
        }
        tikla(dialog(), R.id.layout1);
        tikla(dialog(), R.id.devam);
        Intent oyun = shadowOf(menu).getNextStartedActivity();
        // These assertions pin where the six picks land, including the last places of groups B and
        // D and the flag that goes with D's last team.
        assertArrayEquals(new String[]{"USA", "Colombia", "Peru", "Mexico"}, oyun.getStringArrayExtra("grupA_dizi"));
        assertEquals("Canada", oyun.getStringArrayExtra("grupB_dizi")[3]);
        assertArrayEquals(new String[]{"Uruguay", "Chile", "Jamaica", "Costa Rica"}, oyun.getStringArrayExtra("grupC_dizi"));
        assertEquals("Honduras", oyun.getStringArrayExtra("grupD_dizi")[3]);
        assertEquals(R.mipmap.hon, oyun.getIntArrayExtra("bayrakD_dizi")[3]);
    }

    @Test
    public void builderNeedsATeamCountThenTheRewardedAdOpensTurnuva() {
        AnaMenu menu = ac();
        menu(menu, 1);
        // As with the editions, continuing without a team count only shows the please toast.
        tikla(dialog(), R.id.devam);
        assertEquals(menu.getString(R.string.please), toast());
        tikla(dialog(), R.id.layout2);
        tikla(dialog(), R.id.devam);
        assertEquals(16, AnaMenu.takimSay);
        Turnuva turnuva = gec(menu, Turnuva.class);
        // With 16 teams, Turnuva gets four entries in takimlarDizisi and shows listeD.
        assertEquals(4, turnuva.takimlarDizisi.size());
        assertTrue(turnuva.listeD.isShown());
    }

    @Test
    public void contactAboutOtherAppsRateAndShare() {
        AnaMenu menu = ac();
        // Rows 7 and 9 open dialogs that close through their own buttons after the looper runs.
        for (int satir : new int[]{7, 9}) {
            menu(menu, satir);
            Dialog d = dialog();
            tikla(d, satir == 7 ? R.id.buttoniletisim : R.id.alertHakKapa);
            bekle();
            assertFalse(d.isShowing());
        }
        menu(menu, 8);
        tikla(dialog(), R.id.evet);
        // Row 8's yes opens the developer's store page.
        assertEquals("https://play.google.com/store/apps/developer?id=Ornek+Gelistirici",
                shadowOf(menu).getNextStartedActivity().getDataString());
        menu(menu, 10);
        tikla(dialog(), R.id.evet);
        // Row 10's yes opens the app's store page with ACTION_VIEW.
        Intent puan = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, puan.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.amerikakupa", puan.getDataString());
        menu(menu, 11);
        // Row 11 opens a chooser around a text intent ending in the app's store details link.
        Intent paylas = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, paylas.getAction());
        Intent metin = paylas.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(metin.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.amerikakupa"));
    }

    @Test
    public void settingsSwitchLanguageAndKeepSound() {
        AnaMenu menu = ac();
        menu(menu, 12);
        Dialog ayar = dialog();
        tikla(ayar, R.id.por);
        // The por button switches the language at once, so the toast is already in Portuguese.
        assertEquals("O idioma foi alterado.", toast());
        tikla(ayar, R.id.sesYok);
        tikla(ayar, R.id.tamam);
        assertFalse(AnaMenu.ses);
        menu.onBackPressed();
        // The back dialog opened later is in the new language too.
        assertEquals("Você quer fechar o app?", yazi(dialog().getWindow().getDecorView(), R.id.cezaText));
    }

    @Test
    public void backAsksBeforeLeaving() {
        AnaMenu menu = ac();
        menu.onBackPressed();
        Dialog d = dialog();
        assertEquals(menu.getString(R.string.cik_metni), yazi(d.getWindow().getDecorView(), R.id.cezaText));
        // No closes the dialog and leaves the menu running.
        tikla(d, R.id.hayirCik);
        assertFalse(d.isShowing());
        assertFalse(menu.isFinishing());
    }
}
