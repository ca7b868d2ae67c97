/*
 * Tests the tournament setup screen Turnuva: filling group slots through a searchable team picker,
 * random draws, resets per group and in full, and going on to the chosen game screen. Each test
 * opens the screen through ac and confirms its first dialog. The two team pools guneyListe and
 * kuzeyListe are checked as teams move between them and the slots.
 */
package com.belnorel.amerikakupa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

public class TurnuvaTest extends Oyun {

    /**
     * AnaMenu.secilen is static and is set before launch so the screen starts with it; with 0
     * group D is hidden, as the last tests check, and 1 is used wherever group D gets filled.
     */
    static Turnuva ac(int secilen) {
        AnaMenu.secilen = secilen;
        Turnuva turnuva = baslat(Turnuva.class, null);
        tikla(dialog(), R.id.tamam);
        bekle();
        return turnuva;
    }

    /**
     * Types the query into the search field, then presses the search button.
     */
    static void ara(Dialog arama, String metin) {
        ((EditText) arama.findViewById(R.id.aramaMetni)).setText(metin);
        tikla(arama, R.id.arama);
    }

    @Test
    public void pickAndSearchTeamsForSlots() {
        Turnuva turnuva = ac(1);
        satir(turnuva.listeA, 0);
        Dialog arama = dialog();
        ListView takimlar = arama.findViewById(R.id.listeTakimlar);
        // An empty slot's picker offers all 10 teams of guneyListe; taking Argentina leaves 9.
        assertEquals(10, takimlar.getAdapter().getCount());
        satir(takimlar, 0);
        assertEquals("Argentina", turnuva.takimlarA.get(0));
        assertEquals(R.mipmap.arg, (int) turnuva.fotolarA.get(0));
        assertEquals(9, turnuva.guneyListe.size());

        satir(turnuva.listeB, 2);
        arama = dialog();
        ara(arama, "xyz");
        assertEquals(turnuva.getString(R.string.notfound), toast());
        // A query with an inner space still narrows the list to Ecuador alone.
        ara(arama, "Ecu ador");
        takimlar = arama.findViewById(R.id.listeTakimlar);
        assertEquals(1, takimlar.getAdapter().getCount());
        satir(takimlar, 0);
        assertEquals("Ecuador", turnuva.takimlarB.get(2));
        assertFalse(turnuva.guneyListe.contains("Ecuador"));
    }

    /** Fills a group's slot with the first team the picker offers. */
    static void sec(ListView grup, int pos) {
        satir(grup, pos);
        satir(dialog().findViewById(R.id.listeTakimlar), 0);
    }

    @Test
    public void resettingAGroupReturnsItsTeamsToTheirOwnPools() {
        Turnuva turnuva = ac(1);
        ListView[] gruplar = {turnuva.listeA, turnuva.listeB, turnuva.listeC};
        // s / 4 picks the group and s % 4 the slot, so 10 is C slot 2 and 8 is C slot 0; the first
        // ten picks use up guneyListe, so C slots 0 and 1 are filled last, from kuzeyListe.
        int[] sira = {0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 8, 9};
        for (int s : sira) {
            sec(gruplar[s / 4], s % 4);
        }
        assertEquals(turnuva.getString(R.string.abd), turnuva.takimlarC.get(0));
        turnuva.sifirlaC(null);
        // Resetting C returns its two guneyListe teams there and puts abd and mex back at the
        // front of kuzeyListe.
        assertEquals(2, turnuva.guneyListe.size());
        assertEquals(turnuva.getString(R.string.abd), turnuva.kuzeyListe.get(0));
        assertEquals(turnuva.getString(R.string.mex), turnuva.kuzeyListe.get(1));
        satir(turnuva.listeC, 0);
        assertEquals(2, ((ListView) dialog().findViewById(R.id.listeTakimlar)).getAdapter().getCount());
    }

    @Test
    public void randomDrawAndResets() {
        Turnuva turnuva = ac(1);
        turnuva.rastgeleKura(null);
        assertFalse(turnuva.fotolarD.contains(R.mipmap.bos));
        assertTrue(turnuva.guneyListe.isEmpty());
        // The draw fills all sixteen slots, ten from guneyListe and six from kuzeyListe, leaving 4
        // there.
        assertEquals(4, turnuva.kuzeyListe.size());

        turnuva.sifirlaD(null);
        satir(turnuva.listeD, 0);
        Dialog arama = dialog();
        // Eight offers: the 4 teams left plus the 4 that resetting D returned.
        assertEquals(8, ((ListView) arama.findViewById(R.id.listeTakimlar)).getAdapter().getCount());
        tikla(arama, R.id.kapat);

        turnuva.sifirlaA(null);
        // Resetting A empties its four slots and returns its four teams to guneyListe, while B
        // stays full.
        assertEquals(4, java.util.Collections.frequency(turnuva.fotolarA, R.mipmap.bos));
        assertEquals(4, turnuva.guneyListe.size());
        assertFalse(turnuva.fotolarB.contains(R.mipmap.bos));

        turnuva.tumSifirla(null);
        assertEquals(10, turnuva.guneyListe.size());
        assertEquals(10, turnuva.kuzeyListe.size());
        assertTrue(turnuva.fotolarB.contains(R.mipmap.bos));
    }

    @Test
    public void goingOnNeedsEverySlotThenReachesTheChosenGame() {
        Turnuva turnuva = ac(0);
        assertFalse(turnuva.listeD.isShown());
        turnuva.ileri(null);
        // Going on with an empty slot only shows the hepsinisec toast.
        assertEquals(turnuva.getString(R.string.hepsinisec), toast());

        turnuva.rastgeleKura(null);
        turnuva.ileri(null);
        tikla(dialog(), R.id.layout2);
        tikla(dialog(), R.id.devam);
        Intent oyun = shadowOf(turnuva).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), oyun.getComponent().getClassName());
        assertArrayEquals(turnuva.takimlarC.toArray(), oyun.getStringArrayExtra("grupC_dizi"));
        // 12 teams: three groups of four, as D is hidden with secilen 0.
        assertEquals(12, AnaMenu.takimSay);
        Main4Activity mac = baslat(Main4Activity.class, oyun);
        assertEquals(3, mac.buyukListe.getAdapter().getCount());
    }

    @Test
    public void builtGroupsCanBePlayedByPicks() {
        Turnuva turnuva = ac(1);
        turnuva.rastgeleKura(null);
        turnuva.ileri(null);
        tikla(dialog(), R.id.layout1);
        tikla(dialog(), R.id.devam);
        // layout1 leads to MainActivity, which gets group D's teams.
        MainActivity m = gec(turnuva, MainActivity.class);
        assertEquals(turnuva.takimlarD, m.grupD);
        m.rastgeleSkor(null);
        assertTrue(turnuva.takimlarD.contains(MainActivityTest.slot(m, 3)));
        m.ileri(null);
        gec(m, Main2Activity.class);
    }

    @Test
    public void backAsksBeforeReturningToTheMenu() {
        Turnuva turnuva = ac(0);
        geriSorar(turnuva, () -> turnuva.geriDon(null), R.string.sure);
    }
}
