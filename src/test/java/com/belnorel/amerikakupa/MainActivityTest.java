/*
 * Tests of the screen where teams are placed into group slots by hand. Slot i of takimList and
 * fotoList belongs to group i % 8 and holds its (i / 8 + 1)th team, so index 8 is group A's second
 * slot. The tests pick teams from dialogs, fill and reset slots, unlock the full list, and check
 * which slots are copied into takimlar16 for the knockout stage.
 */
package com.belnorel.amerikakupa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends Oyun {

    /** Starts MainActivity as the menu does for an edition's row, without groups. */
    static MainActivity oyun(int satir) {
        AnaMenu menu = AnaMenuTest.ac();
        menu(menu, satir);
        tikla(dialog(), R.id.layout1);
        tikla(dialog(), R.id.devam);
        return gec(menu, MainActivity.class);
    }

    /**
     * The label text of slot i.
     */
    static String slot(MainActivity m, int i) {
        return m.takimList.get(i).getText().toString();
    }

    @Test
    public void pickATeamForASlot() {
        MainActivity m = oyun(3);
        m.a_2(null);
        Dialog d = dialog();
        assertEquals("Group A - Select the 2nd team", yazi(d.getWindow().getDecorView(), R.id.takimSira));
        ListView liste = d.findViewById(R.id.listeTakimlar);
        assertEquals(4, liste.getAdapter().getCount());
        satir(liste, 2);
        // The pick fills slot 8 with its name and flag and removes the team from grupA, leaving 3.
        assertEquals("Costa Rica", slot(m, 8));
        assertEquals(R.mipmap.kos, resim(m.fotoa_2));
        assertEquals(3, m.grupA.size());

        int acik = ShadowDialog.getShownDialogs().size();
        m.a_2(null);
        // A slot that is already filled opens no new picker.
        assertEquals(acik, ShadowDialog.getShownDialogs().size());
        m.a_1(null);
        assertEquals(3, ((ListView) dialog().findViewById(R.id.listeTakimlar)).getAdapter().getCount());
    }

    @Test
    public void randomFillResetsAndAllTeams() {
        MainActivity m = oyun(3);
        m.rastgeleSkor(null);
        for (int i = 0; i < 32; i++) {
            // With 16 teams only groups A to D, where i % 8 < 4, get random teams; the flag tag
            // stays bos everywhere else.
            assertEquals(i % 8 < 4, (int) m.fotoList.get(i).getTag() != R.mipmap.bos);
        }
        m.sifirla1(null);
        // sifirla1 clears group A's slots, such as 0 and 24, and gives grupA its four teams back,
        // while slot 1 of group B stays filled.
        assertEquals("Group A - 1st Team", slot(m, 0));
        assertEquals(R.mipmap.bos, (int) m.fotoList.get(24).getTag());
        assertEquals(4, m.grupA.size());
        assertTrue((int) m.fotoList.get(1).getTag() != R.mipmap.bos);
        m.tumSifirla(null);
        assertEquals(R.mipmap.bos, (int) m.fotoList.get(1).getTag());

        m.reklamIzle(null);
        tikla(dialog(), R.id.evet);
        // After the ad's yes, the picker offers 32 teams instead of the edition's group.
        assertEquals(32, ((ListView) dialog().findViewById(R.id.listeTakimlar)).getAdapter().getCount());
    }

    @Test
    public void sixteenTeamsGoToTheKnockoutStage() {
        MainActivity m = oyun(3);
        m.ileri(null);
        // ileri with empty slots only shows the please toast.
        assertEquals(m.getString(R.string.please), toast());
        assertNull(shadowOf(m).getNextStartedActivity());
        m.rastgeleSkor(null);
        m.ileri(null);
        gec(m, Main2Activity.class);
        for (int i : new int[]{0, 1, 2, 3, 8, 9, 10, 11}) {
            // Each group's first two slots are copied into the same indexes of takimlar16 and
            // fotolar16.
            assertEquals(slot(m, i), MainActivity.takimlar16[i]);
            assertEquals(m.fotoList.get(i).getTag(), MainActivity.fotolar16[i]);
        }
    }

    @Test
    public void twelveTeamsChooseTwoOfThreeThirdPlacedTeams() {
        MainActivity m = oyun(2);
        // With 12 teams group D's column is hidden.
        assertFalse(m.grupd.isShown());
        m.rastgeleSkor(null);
        m.ileri(null);
        Dialog d = dialog();
        // ileri opens a choice of two of the three thirds; ikiAd shows slot 17, group B's third.
        assertEquals(slot(m, 17), yazi(d.getWindow().getDecorView(), R.id.ikiAd));
        tikla(d, R.id.iki);
        tikla(d, R.id.devam);
        // A single choice is refused with the select_team toast, and trying a third choice shows
        // hepsini_sec.
        assertEquals(m.getString(R.string.select_team), toast());
        tikla(d, R.id.uc);
        tikla(d, R.id.bir);
        assertEquals(m.getString(R.string.hepsini_sec), toast());
        tikla(d, R.id.uc);
        tikla(d, R.id.bir);
        tikla(d, R.id.devam);
        gec(m, Main2Activity.class);
        // The chosen thirds from slots 16 and 17 fill knockout slots 3 and 11, and group C's
        // second, slot 10, keeps index 10.
        assertEquals(slot(m, 16), MainActivity.takimlar16[3]);
        assertEquals(slot(m, 17), MainActivity.takimlar16[11]);
        assertEquals(slot(m, 10), MainActivity.takimlar16[10]);
    }

    @Test
    public void followsTheSoundSettingOfTheMenu() {
        AnaMenu.ses = false;
        MainActivity m = oyun(3);
        assertEquals(R.drawable.ses2, resim(m.sesFoto));
        m.rastgeleSkor(null);
        // With sound off, random filling plays no tik; once sesAyar turns it on, the next fill
        // does.
        assertFalse(shadowOf(m.soundPool).wasResourcePlayed(R.raw.tik));
        m.sesAyar(null);
        assertTrue(AnaMenu.ses);
        assertEquals(R.drawable.ses, resim(m.sesFoto));
        m.rastgeleSkor(null);
        assertTrue(shadowOf(m.soundPool).wasResourcePlayed(R.raw.tik));
    }

    @Test
    public void backAsksBeforeReturningToTheMenu() {
        MainActivity m = oyun(3);
        // Back and the screen's back button both ask before returning to the menu.
        geriSorar(m, () -> m.geriDon(null), R.string.sure2);
    }
}
