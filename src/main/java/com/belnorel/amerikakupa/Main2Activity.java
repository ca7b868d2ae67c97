package com.belnorel.amerikakupa;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Knockout stage, from the teams that the group stage left in MainActivity.takimlar16 and
 * fotolar16. Places 0 to 7 are the quarter-finals, 8 to 11 the semi-finals, 12 and 13 the final
 * and 14 the champion; the winner of place i goes to place 8 + i/2, and i plays i^1.
 */
public class Main2Activity extends AppCompatActivity {
    /**
     * The takimlar16 slot of each quarter-final place: 0 v 9, 1 v 8, 2 v 11, 3 v 10.
     */
    static final int[] CEYREK = {0, 9, 1, 8, 2, 11, 3, 10};
    /**
     * The quarter-final place whose team stands in each place, -1 while it is empty.
     */
    int[] yerler = new int[15];
    /**
     * The place views, found by their tags; each holds a photo at child 0 and a name at child 1,
     * as goster and the tests read them.
     */
    LinearLayout[] kutular = new LinearLayout[15];
    ImageView sesFoto;
    SoundPool soundPool;
    int tikSes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        sesIsleri();
        sesFoto = findViewById(R.id.sesFoto);
        // The icon follows the sound setting that the menu and the other screens share.
        if (AnaMenu.ses) {
            sesFoto.setImageResource(R.drawable.ses);
        } else {
            sesFoto.setImageResource(R.drawable.ses2);
        }
        View kok = findViewById(android.R.id.content);
        for (int i = 0; i < 15; i++) {
            // The tags are strings "0" to "14", so the lookup here and the parseInt in kazanan
            // both need the decimal text of i.
            kutular[i] = kok.findViewWithTag("" + i);
            // Only the quarter-final places start filled, each with its own team; every later
            // place waits for a winner.
            yerler[i] = i < 8 ? i : -1;
            goster(i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sound pool holds native audio resources; each new screen loads its own.
        soundPool.release();
    }

    private void sesIsleri() {
        // SoundPool.Builder exists only from Lollipop on; older systems use the constructor, with
        // the same limit of two streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        tikSes = soundPool.load(this, R.raw.tik, 1);
    }

    public void sesCal() {
        if (AnaMenu.ses) {
            // Full volume on both sides, priority 1, no loop and normal rate.
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
    }

    public void sesAyar(View view) {
        // Flips the shared setting, so screens opened later start with this choice too.
        if (AnaMenu.ses) {
            AnaMenu.ses = false;
            sesFoto.setImageResource(R.drawable.ses2);
        } else {
            AnaMenu.ses = true;
            sesFoto.setImageResource(R.drawable.ses);
        }
    }

    private void goster(int yer) {
        ImageView foto = (ImageView) kutular[yer].getChildAt(0);
        TextView ad = (TextView) kutular[yer].getChildAt(1);
        if (yerler[yer] == -1) {
            foto.setImageResource(R.mipmap.bos);
            ad.setText("");
        } else {
            // A place stores a quarter-final index, so both the photo and the name go through
            // CEYREK to the takimlar16 slot.
            foto.setImageResource(MainActivity.fotolar16[CEYREK[yerler[yer]]]);
            ad.setText(MainActivity.takimlar16[CEYREK[yerler[yer]]]);
        }
    }

    /**
     * Bound to every place of a match: its team wins the match and takes the next place. A new
     * winner empties the later places that the old winner had reached.
     */
    public void kazanan(View view) {
        // The tick plays even when the tap is ignored below.
        sesCal();
        int yer = Integer.parseInt((String) view.getTag());
        // A match with an empty side has no winner yet, so a winner never skips a round.
        if (yerler[yer] == -1 || yerler[yer ^ 1] == -1) {
            return;
        }
        // Places 0 to 7 feed 8 to 11, 8 to 11 feed 12 and 13, and 12 and 13 feed 14; e.g. place 5
        // goes to 10.
        int sonraki = 8 + yer / 2;
        int eski = yerler[sonraki];
        yerler[sonraki] = yerler[yer];
        goster(sonraki);
        // Picking the same winner again changes nothing further on.
        if (eski == yerler[yer]) {
            return;
        }
        // Clears forward while the old winner holds the next place, and stops at a place someone
        // else holds or at the champion. E.g. T11 at 10, 13 and 14, then a win for place 4: 13 and
        // 14 are cleared.
        for (int i = sonraki; i < 14 && eski != -1 && yerler[8 + i / 2] == eski; i = 8 + i / 2) {
            yerler[8 + i / 2] = -1;
            goster(8 + i / 2);
        }
    }

    public void geriDon(View view) {
        sesCal();
        donmeFonksiyonu();
    }

    /**
     * Back does not close the screen; it asks through the same dialog as the back button.
     */
    @Override
    public void onBackPressed() {
        donmeFonksiyonu();
    }

    private void donmeFonksiyonu() {
        // The geridon layout is shared, so the title and the question are set here for this
        // screen.
        View v = LayoutInflater.from(this).inflate(R.layout.geridon, null);
        TextView evet = v.findViewById(R.id.evetCik);
        TextView hayir = v.findViewById(R.id.hayirCik);
        TextView yenile = v.findViewById(R.id.yenile1);
        TextView ceza = v.findViewById(R.id.cezaText);
        yenile.setText(getString(R.string.back));
        ceza.setText(getString(R.string.sure2));

        final AlertDialog alert = new AlertDialog.Builder(this).setView(v).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(view -> {
            sesCal();
            startActivity(new Intent(Main2Activity.this, AnaMenu.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        hayir.setOnClickListener(view -> {
            sesCal();
            alert.cancel();
        });
    }
}
