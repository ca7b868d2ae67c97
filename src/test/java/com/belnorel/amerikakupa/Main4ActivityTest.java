/*
 * Tests of the group stage, started the way the menu starts it with groups. Scores are typed into
 * fresh row views or filled at random, each round is closed with ileri, and the tests check the
 * static tables, the standings dialogs and which teams Main4Activity leaves in
 * MainActivity.takimlar16 for the knockout screen.
 */
package com.belnorel.amerikakupa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

public class Main4ActivityTest extends Oyun {

    /** Starts Main4Activity as the menu does for an edition's row, with groups. */
    static Main4Activity oyun(int satir) {
        AnaMenu menu = AnaMenuTest.ac();
        menu(menu, satir);
        tikla(dialog(), R.id.layout2);
        tikla(dialog(), R.id.devam);
        return gec(menu, Main4Activity.class);
    }

    /**
     * Builds a new row view for a group; typing into it writes straight to Main4Activity's static
     * score arrays.
     */
    static View mac(Main4Activity m, int grup) {
        return m.buyukListe.getAdapter().getView(grup, null, m.buyukListe);
    }

    /** Types the two scores of each of a group's matches of this round. */
    static View skor(Main4Activity m, int grup, int... skorlar) {
        View satir = mac(m, grup);
        // Home then away of the first match, then home then away of the second.
        int[] alanlar = {R.id.evSkor, R.id.depSkor, R.id.evSkor2, R.id.depSkor2};
        for (int i = 0; i < 4; i++) {
            ((EditText) satir.findViewById(alanlar[i])).setText("" + skorlar[i]);
        }
        return satir;
    }

    /** Group A of 2016 is USA, Colombia, Costa Rica, Paraguay; the other groups get random scores. */
    static void hafta(Main4Activity m, int... skorlar) {
        skor(m, 0, skorlar);
        for (int g = 1; g < m.grupSayisi; g++) {
            mac(m, g).findViewById(R.id.random).performClick();
        }
        // Closes the round once every score is in.
        m.ileri(null);
    }

    /**
     * Reads one column from the four rows of a standings list.
     */
    static String[] tablo(ListView liste, int sutun) {
        String[] satirlar = new String[4];
        for (int i = 0; i < 4; i++) {
            satirlar[i] = yazi(liste.getAdapter().getView(i, null, liste), sutun);
        }
        return satirlar;
    }

    @Test
    public void scoresMustAllBeTypedBeforeTheRoundGoesOn() {
        Main4Activity m = oyun(3);
        View satir = mac(m, 1);
        assertEquals("Peru", yazi(satir, R.id.depAd));
        ((EditText) satir.findViewById(R.id.evSkor)).setText("3");
        assertEquals("3", Main4Activity.evSkorlar[1][0]);
        satir.findViewById(R.id.random).performClick();
        assertFalse(Main4Activity.depSkorlar[1][1].isEmpty());
        // sifir empties the scores that random had filled.
        satir.findViewById(R.id.sifir).performClick();
        assertEquals("", Main4Activity.evSkorlar[1][0]);

        for (int g = 0; g < 4; g++) {
            mac(m, g).findViewById(R.id.random).performClick();
        }
        ((EditText) mac(m, 3).findViewById(R.id.depSkor2)).setText("");
        m.ileri(null);
        assertEquals(m.getString(R.string.predict), toast());
        assertEquals(0, Main4Activity.haftaNo);
    }

    @Test
    public void threeRoundsMakeTheTablesAndTheTopTwoGoToTheKnockoutStage() {
        Main4Activity m = oyun(3);
        hafta(m, 0, 1, 2, 2);
        // From the points and the differences, USA beat Costa Rica by one goal and Colombia drew
        // with Paraguay.
        assertArrayEquals(new int[]{3, 1, 0, 1}, Main4Activity.puan[0]);
        assertEquals("Paraguay", yazi(mac(m, 0), R.id.depAd));
        hafta(m, 3, 0, 1, 0);
        hafta(m, 2, 1, 1, 1);
        // After three rounds Colombia leads with 7 points and USA is second with 6.
        assertArrayEquals(new int[]{6, 7, 1, 2}, Main4Activity.puan[0]);
        assertArrayEquals(new int[]{3, 2, -2, -3}, Main4Activity.averaj[0]);
        assertArrayEquals(new int[]{5, 5, 1, 3}, Main4Activity.attigi[0]);

        Dialog son = dialog();
        // After the last round, the dialog's kapat button carries the quarter-final text and opens
        // Main2Activity.
        assertEquals(m.getString(R.string.ceyrek), yazi(son.getWindow().getDecorView(), R.id.kapat));
        tikla(son, R.id.kapat);
        gec(m, Main2Activity.class);
        // The group A winner goes to slot 0 and its runner-up to slot 8, with the runner-up's flag
        // in the same slot of fotolar16.
        assertEquals("Colombia", MainActivity.takimlar16[0]);
        assertEquals("USA", MainActivity.takimlar16[8]);
        assertEquals(R.mipmap.abd, MainActivity.fotolar16[8]);
        for (int g = 1; g < 4; g++) {
            // Each other group's slot is filled exactly when that group's first team name is not
            // empty.
            assertEquals(Main4Activity.gruplar[g][0].isEmpty(), MainActivity.takimlar16[g].isEmpty());
        }
    }

    @Test
    public void groupStandingsAfterARound() {
        Main4Activity m = oyun(3);
        hafta(m, 0, 1, 2, 2);
        mac(m, 0).findViewById(R.id.puan).performClick();
        Dialog puan = dialog();
        assertEquals("Group A", yazi(puan.getWindow().getDecorView(), R.id.grupAdi));
        ListView liste = puan.findViewById(R.id.listSiralama);
        // Colombia and Paraguay both have 1 point and a goal difference of 0, so they keep their
        // group order.
        assertArrayEquals(new String[]{"USA", "Colombia", "Paraguay", "Costa Rica"}, tablo(liste, R.id.takim));
        assertArrayEquals(new String[]{"3", "1", "1", "0"}, tablo(liste, R.id.puanSayi));
        assertArrayEquals(new String[]{"1", "0", "0", "-1"}, tablo(liste, R.id.averaj));
        assertArrayEquals(new String[]{"1", "1", "1", "1"}, tablo(liste, R.id.oynadi));
        tikla(puan, R.id.kapat);
        assertFalse(puan.isShowing());

        m.puanHepsi(null);
        Dialog hepsi = dialog();
        assertEquals("Group D", yazi(hepsi.getWindow().getDecorView(), R.id.grupAdi4));
        assertEquals(4, ((ListView) hepsi.findViewById(R.id.listSiralama4)).getAdapter().getCount());
        tikla(hepsi, R.id.kapat);
        // This dialog closes on a timer, so the looper runs before the check, and closing it
        // starts no screen.
        bekle();
        assertFalse(hepsi.isShowing());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void twelveTeamsShowThreeGroups() {
        Main4Activity m = oyun(2);
        // With 12 teams there are three group rows; the all-groups dialog hides kritikGrup and
        // shows the third group's list.
        assertEquals(3, m.buyukListe.getAdapter().getCount());
        m.puanHepsi(null);
        assertFalse(dialog().findViewById(R.id.kritikGrup).isShown());
        assertTrue(dialog().findViewById(R.id.listSiralama3).isShown());
    }

    @Test
    public void twelveTeamsSendTheTwoBestThirdPlacedTeamsOn() {
        Main4Activity m = oyun(2);
        // Groups A and B draw every match, so their tables keep the drawn order and each third
        // has 3 points; in group C each team beats those after it, so its third has 3 points and
        // a goal difference of -1.
        int[][] c = {{0, 1, 0, 1}, {1, 0, 1, 0}, {0, 1, 0, 1}};
        for (int h = 0; h < 3; h++) {
            skor(m, 0, 1, 1, 1, 1);
            skor(m, 1, 1, 1, 1, 1);
            skor(m, 2, c[h]);
            m.ileri(null);
        }
        tikla(dialog(), R.id.kapat);
        gec(m, Main2Activity.class);
        // The thirds of A and B have 3 points and a goal difference of 0, which beats group C's
        // third at -1, so they take knockout slots 3 and 11.
        assertEquals(Main4Activity.gruplar[0][2], MainActivity.takimlar16[3]);
        assertEquals(Main4Activity.gruplar[1][2], MainActivity.takimlar16[11]);
        assertEquals(Main4Activity.bayraklar[1][2], MainActivity.fotolar16[11]);
    }

    @Test
    public void backAsksBeforeReturningToTheMenu() {
        Main4Activity m = oyun(3);
        // Back and the screen's back button both ask before returning to the menu.
        geriSorar(m, () -> m.geriDon(null), R.string.sure2);
    }
}
