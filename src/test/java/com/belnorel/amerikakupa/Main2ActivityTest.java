/*
 * Tests of the knockout bracket. The teams are seeded as T0 to T15, with flag arg for the eight
 * slots below 8 and br for the rest, so a flag shows which half a team came from. The tests then
 * click places and check the names and flags that move forward or are cleared.
 */
package com.belnorel.amerikakupa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

public class Main2ActivityTest extends Oyun {

    /**
     * The static arrays must be filled before start, because onCreate reads them.
     */
    static Main2Activity ac() {
        for (int i = 0; i < 16; i++) {
            MainActivity.takimlar16[i] = "T" + i;
            MainActivity.fotolar16[i] = i < 8 ? R.mipmap.arg : R.mipmap.br;
        }
        return baslat(Main2Activity.class, null);
    }

    static void kazan(Main2Activity m, int... yerler) {
        for (int yer : yerler) {
            // A click on a place's box runs its click handler, as a tap would.
            m.kutular[yer].performClick();
        }
    }

    static String ad(Main2Activity m, int yer) {
        return ((TextView) m.kutular[yer].getChildAt(1)).getText().toString();
    }

    @Test
    public void quarterFinalsToChampion() {
        Main2Activity m = ac();
        String[] ceyrek = {"T0", "T9", "T1", "T8", "T2", "T11", "T3", "T10"};
        for (int i = 0; i < 8; i++) {
            assertEquals(ceyrek[i], ad(m, i));
        }
        assertEquals(R.mipmap.br, resim((ImageView) m.kutular[1].getChildAt(0)));
        // Clicking place 8 does nothing while place 9 is empty, so the final stays blank.
        kazan(m, 0, 8);
        assertEquals("T0", ad(m, 8));
        assertEquals("", ad(m, 12));

        // T8 goes to 9 and then beats T0 for place 12; T11 goes to 10 and then beats T10 (in 11)
        // for place 13.
        kazan(m, 3, 9, 5, 7, 10);
        assertEquals("T11", ad(m, 13));
        assertEquals("T8", ad(m, 12));
        kazan(m, 13);
        assertEquals("T11", ad(m, 14));
        assertEquals(R.mipmap.br, resim((ImageView) m.kutular[14].getChildAt(0)));

        // T2 replacing T11 in place 10 clears T11 from 13 and 14, while T8 keeps place 12.
        kazan(m, 4);
        assertEquals("T2", ad(m, 10));
        assertEquals("T8", ad(m, 12));
        assertEquals("", ad(m, 13));
        assertEquals("", ad(m, 14));
        // Place 12 cannot win now that 13 is empty.
        kazan(m, 12);
        assertEquals("", ad(m, 14));
    }

    @Test
    public void followsTheSoundSettingAndAsksBeforeGoingBack() {
        AnaMenu.ses = false;
        Main2Activity m = ac();
        assertEquals(R.drawable.ses2, resim(m.sesFoto));
        kazan(m, 0);
        assertFalse(shadowOf(m.soundPool).wasResourcePlayed(R.raw.tik));
        geriSorar(m, () -> m.geriDon(null), R.string.sure2);
    }
}
