/*
 * Lets the user fill a tournament's group stage from two fixed pools of ten teams each, a south
 * pool and a north pool, either by hand through a search dialog or by a random draw. There are
 * three groups of four for 12 teams or four groups for 16, and the finished groups go to the next
 * screen. Each group is a pair of index-aligned lists, one of names and one of flag resources, and
 * the same list objects are shared by the per-group fields, takimlarDizisi/fotolarDizisi and the
 * list adapters. Empty slots carry R.mipmap.bos; a pick moves a team from its pool into a slot,
 * and a reset moves it back, while secilenGuney decides which pool is offered. When no slot is
 * empty, ileri asks for one of two modes, copies the lists into arrays, shows an interstitial if
 * one has loaded, and only then starts the chosen screen.
 */
package com.belnorel.amerikakupa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

/**
 * Group-building screen; it reads the team-count choice AnaMenu.secilen and the sound flag
 * AnaMenu.ses, and writes AnaMenu.takimSay and, for one mode, AnaMenu.macaGecis.
 */
public class Turnuva extends AppCompatActivity {
    /**
     * Sound id returned by SoundPool.load for the tap sound; each button handler plays it only
     * when AnaMenu.ses is true.
     */
    int tikSes;
    /**
     * Static preference handle; here only the "ilkmi" flag is read and written, so the first-time
     * notice appears only while that flag is still 0.
     */
    static SharedPreferences shared1;
    /**
     * One list per group; listeD is hidden when there are 12 teams.
     */
    NonScrollListView listeA, listeB, listeC, listeD;
    /**
     * takimlarA to takimlarD hold each group's four names, index-aligned with fotolarA to fotolarD
     * in the next field.
     */
    ArrayList<String> takimlarA, takimlarB, takimlarC, takimlarD, takimlarAvrupa, takimlarAfrika, takimlarAsya, takimlarKAmerika, takimlarGAmerika;
    ArrayList<Integer> fotolarA, fotolarB, fotolarC, fotolarD, fotolarAvrupa, fotolarAfrika, fotolarAsya, fotolarKAmerika, fotolarGAmerika;
    AdapterTakimSec adapterA, adapterB, adapterC, adapterD;
    /**
     * The groups in order A, B, C and, with 16 teams, D; these are the same list objects as
     * takimlarA and the others, so edits made through this collection are what the adapters show
     * once rebound.
     */
    ArrayList<ArrayList<String>> takimlarDizisi;
    ArrayList<ArrayList<Integer>> fotolarDizisi;
    /**
     * Arrays sent as intent extras; diziTanimla makes them anew and gruplaraYerlestir fills them
     * from the lists.
     */
    int[] bayrakA_dizi, bayrakB_dizi, bayrakC_dizi, bayrakD_dizi;
    String[] grupA_dizi, grupB_dizi, grupC_dizi, grupD_dizi;
    String[] harfler;
    /**
     * Rows of gruplar and bayraklar are the grupX_dizi and bayrakX_dizi arrays themselves, so
     * writing through them fills the arrays that gecis sends.
     */
    String[][] gruplar;
    int[][] bayraklar;
    TextView ilerleText;
    View layoutKapat, viewKapat;
    /**
     * 1 while a team picker dialog is open and 0 otherwise; it stops a second picker from opening
     * over the first.
     */
    int acikKontrol;
    private AdView mAdView3;
    private LinearLayout bannerContainer;
    AdRequest adRequest2;
    private InterstitialAd mInterstitialAd;
    /**
     * Mode chosen in turSec, 0 or 1; kept in a field because gecis may run later from an ad
     * callback and needs to know which screen to start.
     */
    int reklamIndex;
    SoundPool soundPool;
    ArrayList<Integer> tumBayraklar;
    ArrayList<String> tumUlkeler;
    int[] guneyFotolar, kuzeyFotolar;
    /**
     * Number of picks counted against the south pool; below 10 the picker and the random draw take
     * from the south pool, from 10 on from the north pool.
     */
    int secilenGuney;

    /**
     * Fixed south names, index-aligned with guneyFotolar; guneyListe and guneyBayrakListe are the
     * working pool that shrinks as teams are placed and grows as groups are reset.
     */
    String[] guneyTakimlar;
    ArrayList<Integer> guneyBayrakListe;
    ArrayList<String> guneyListe;
    /**
     * Fixed north names, index-aligned with kuzeyFotolar; kuzeyListe and kuzeyBayrakListe are the
     * working north pool.
     */
    String[] kuzeyTakimlar;
    ArrayList<Integer> kuzeyBayrakListe;
    ArrayList<String> kuzeyListe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.limitless);

        // The working pool lists must exist before tumUlkeBayrak clears and fills them.
        tumBayraklar = new ArrayList<>();
        tumUlkeler = new ArrayList<>();
        guneyBayrakListe = new ArrayList<>();
        guneyListe = new ArrayList<>();
        kuzeyBayrakListe = new ArrayList<>();
        kuzeyListe = new ArrayList<>();
        guneyFotolar = new int[]{R.mipmap.arg, R.mipmap.uru, R.mipmap.br, R.mipmap.peru, R.mipmap.chi, R.mipmap.par, R.mipmap.kol, R.mipmap.bol, R.mipmap.ekv, R.mipmap.ven};
        kuzeyFotolar = new int[]{R.mipmap.abd, R.mipmap.mek, R.mipmap.kos, R.mipmap.kan, R.mipmap.hai, R.mipmap.jam, R.mipmap.pan, R.mipmap.hon, R.mipmap.jap, R.mipmap.qat};

        guneyTakimlar = new String[]{getString(R.string.arg),getString(R.string.uru),getString(R.string.br),getString(R.string.per),getString(R.string.sil),getString(R.string.par),getString(R.string.col),getString(R.string.bol),getString(R.string.ekv),getString(R.string.ven)};
        kuzeyTakimlar = new String[]{getString(R.string.abd),getString(R.string.mex),getString(R.string.kos),getString(R.string.kan),getString(R.string.hai),getString(R.string.jam),getString(R.string.pan),getString(R.string.hon),getString(R.string.jap),getString(R.string.qat)};

        // Starts with both pools full and no south picks counted.
        tumUlkeBayrak();

        harfler = new String[]{"A", "B", "C", "D"};
        acikKontrol = 0;
        reklamIndex = 0;
        secilenGuney = 0;
        // initialize sets up groups, lists and sound; reklamYap then starts loading ads, so the
        // interstitial may be ready by the time the groups are complete.
        initialize();
        reklamYap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sound pool holds native audio resources; each new screen loads its own.
        soundPool.release();
    }

    /**
     * Restores both pools to all ten teams in their fixed order and sets secilenGuney to 0;
     * rastgeleKura calls it first, which is consistent because the draw then overwrites every
     * slot.
     */
    private void tumUlkeBayrak() {
        secilenGuney = 0;
        tumUlkeler.clear();
        tumBayraklar.clear();
        guneyListe.clear();
        guneyBayrakListe.clear();
        kuzeyListe.clear();
        kuzeyBayrakListe.clear();
        for (int i = 0; i < guneyTakimlar.length; i++) {
            guneyListe.add(guneyTakimlar[i]);
            guneyBayrakListe.add(guneyFotolar[i]);
        }
        for (int i = 0; i < kuzeyTakimlar.length; i++) {
            kuzeyListe.add(kuzeyTakimlar[i]);
            kuzeyBayrakListe.add(kuzeyFotolar[i]);
        }
    }

    /**
     * Order matters here: takimSay must be set before diziTanimla and diziDoldur size the arrays
     * and groups, diziDoldur must create the group lists before listeTanimla binds adapters to
     * them, and listeD must be found before it can be hidden.
     */
    private void initialize() {
        layoutKapat = findViewById(R.id.layoutKapat);
        viewKapat = findViewById(R.id.viewKapat);
        // secilen equal to 1 gives 16 teams in four groups; any other value gives 12 teams in
        // three groups.
        if (AnaMenu.secilen == 1) {
            AnaMenu.takimSay = 16;
        } else {
            AnaMenu.takimSay = 12;
        }
        takimlarDizisi = new ArrayList<>();
        fotolarDizisi = new ArrayList<>();
        shared1 = getSharedPreferences("com.example.amerikakupa", MODE_PRIVATE);
        // The flag is written before the notice is built, so the notice is not shown again even if
        // the screen is left at once.
        if (shared1.getInt("ilkmi", 0) == 0) {
            shared1.edit().putInt("ilkmi", 1).apply();
            buildUyari();
        }

        diziTanimla();
        ilerleText = findViewById(R.id.ilerleText);
        ilerleText.setText(getString(R.string.group_stage));
        diziDoldur();
        listeTanimla();
        sesIsleri();
        // With 12 teams the fourth group's list and the views around it are hidden; takimlarD
        // still exists but is never filled.
        if (AnaMenu.takimSay == 12) {
            layoutKapat.setVisibility(View.GONE);
            viewKapat.setVisibility(View.GONE);
            listeD.setVisibility(View.GONE);
            System.out.println("Kapadım layoutları.");
        }
    }

    /**
     * Non-cancelable notice whose text depends on AnaMenu.secilen, 0 or 1, with any other value
     * leaving the layout's own text; the only way out is the OK text, which flashes and closes the
     * dialog through alertKapa.
     */
    public void buildUyari() {
        LayoutInflater inflater = LayoutInflater.from(Turnuva.this);
        @SuppressLint("InflateParams") final View alertView = inflater.inflate(R.layout.create_uyari, null);
        final TextView tamamText = alertView.findViewById(R.id.tamam);
        final TextView buildText = alertView.findViewById(R.id.buildText);
        final LinearLayout renk = alertView.findViewById(R.id.renk_layout);

        final AlertDialog alert = new AlertDialog.Builder(Turnuva.this).setView(alertView).create();
        alert.setCancelable(false);
        alert.show();
        if (AnaMenu.secilen == 0) {
            buildText.setText(getString(R.string.build_uyari_kita));
        } else if (AnaMenu.secilen == 1) {
            buildText.setText(getString(R.string.build_uyari_full));
        }
        tamamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnaMenu.ses) {
                    soundPool.play(tikSes, 1, 1, 1, 0, 1);
                }
                alertKapa(renk, alert);
            }
        });
    }

    /**
     * Binds adapters, then gives all four group lists the same tap rule: only an empty slot opens
     * the picker, with the south pool offered while secilenGuney is below 10 and the north pool
     * after that. For example, with 12 teams the first ten picks come from the south pool and the
     * last two from the north pool.
     */
    private void listeTanimla() {
        listeA = findViewById(R.id.listeA);
        listeB = findViewById(R.id.listeB);
        listeC = findViewById(R.id.listeC);
        listeD = findViewById(R.id.listeD);
        adapterBagla();
        listeA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A filled slot ignores taps; to change it the group must be reset through sifir.
                if (fotolarA.get(i) == R.mipmap.bos) {
                    if (secilenGuney < 10) {
                        takimAraSec(i, takimlarA, fotolarA, guneyListe, guneyBayrakListe);
                    } else {
                        takimAraSec(i, takimlarA, fotolarA, kuzeyListe, kuzeyBayrakListe);
                    }
                }
            }
        });
        listeB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (fotolarB.get(i) == R.mipmap.bos) {
                    if (secilenGuney < 10) {
                        takimAraSec(i, takimlarB, fotolarB, guneyListe, guneyBayrakListe);
                    } else {
                        takimAraSec(i, takimlarB, fotolarB, kuzeyListe, kuzeyBayrakListe);
                    }
                }
            }
        });
        listeC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (fotolarC.get(i) == R.mipmap.bos) {
                    if (secilenGuney < 10) {
                        takimAraSec(i, takimlarC, fotolarC, guneyListe, guneyBayrakListe);
                    } else {
                        takimAraSec(i, takimlarC, fotolarC, kuzeyListe, kuzeyBayrakListe);
                    }
                }
            }
        });
        listeD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (fotolarD.get(i) == R.mipmap.bos) {
                    if (secilenGuney < 10) {
                        takimAraSec(i, takimlarD, fotolarD, guneyListe, guneyBayrakListe);
                    } else {
                        takimAraSec(i, takimlarD, fotolarD, kuzeyListe, kuzeyBayrakListe);
                    }
                }
            }
        });

    }

    /**
     * Builds fresh adapters over the shared group lists and sets them on all four lists; this
     * class redraws groups after each change by rebinding like this, so every mutation of the
     * lists is followed by a call here or a new adapter.
     */
    public void adapterBagla() {
        adapterA = new AdapterTakimSec(this, takimlarA, fotolarA);
        adapterB = new AdapterTakimSec(this, takimlarB, fotolarB);
        adapterC = new AdapterTakimSec(this, takimlarC, fotolarC);
        adapterD = new AdapterTakimSec(this, takimlarD, fotolarD);
        ListView[] listeler = {listeA, listeB, listeC, listeD};
        AdapterTakimSec[] adaptorler = {adapterA, adapterB, adapterC, adapterD};
        for (int i = 0; i < listeler.length; i++) {
            listeler[i].setAdapter(adaptorler[i]);
        }
    }

    /**
     * Gives each counted group four placeholders: a label made of the group string, the group's
     * letter and the team string, and the empty flag R.mipmap.bos. The letter comes from harfler
     * by group index, so the group at index 2 gets C.
     */
    private void diziDoldur() {
        takimDizileriTanimla();
        takimlarDizisi.add(takimlarA);
        takimlarDizisi.add(takimlarB);
        takimlarDizisi.add(takimlarC);
        fotolarDizisi.add(fotolarA);
        fotolarDizisi.add(fotolarB);
        fotolarDizisi.add(fotolarC);
        // takimlarD is counted as a group only with 16 teams; with 12 it stays empty.
        if (AnaMenu.takimSay == 16) {
            takimlarDizisi.add(takimlarD);
            fotolarDizisi.add(fotolarD);
        }
        for (int i = 0; i < takimlarDizisi.size(); i++) {
            for (int j = 0; j < 4; j++) {
                takimlarDizisi.get(i).add(getString(R.string.grup) + " " + harfler[i] + " " + getString(R.string.team));
                fotolarDizisi.get(i).add(R.mipmap.bos);
            }
        }
    }

    private void takimDizileriTanimla() {
        takimlarA = new ArrayList<>();
        takimlarB = new ArrayList<>();
        takimlarC = new ArrayList<>();
        takimlarD = new ArrayList<>();
        fotolarA = new ArrayList<>();
        fotolarB = new ArrayList<>();
        fotolarC = new ArrayList<>();
        fotolarD = new ArrayList<>();
    }

    /**
     * Builds a SoundPool with at most two streams, using the builder with game audio attributes
     * from API 21 and the older constructor below that, then loads the tap sound.
     */
    private void sesIsleri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();

        } else soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        tikSes = soundPool.load(this, R.raw.tik, 1);
    }

    /**
     * Requests an interstitial for later use and builds a banner inside bannerContainer; the
     * banner's request asks for a collapsible banner anchored at the bottom, with a fresh random
     * id for each request.
     */
    private void reklamYap() {

        //Geçiş reklamı
        adRequest2 = new AdRequest.Builder().build();
        createinterAd(adRequest2);

        //Banner reklamı
        bannerContainer = findViewById(R.id.bannerContainerTurnuva);
        mAdView3 = new AdView(this);
        mAdView3.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdSize adSize = getAdSize();
        mAdView3.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        extras.putString(
                "collapsible_request_id",
                UUID.randomUUID().toString());
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        bannerContainer.addView(mAdView3);
        mAdView3.loadAd(adRequest);
    }

    /**
     * Works out the banner width in dp from the container width, falling back to the window bounds
     * on API 30 and later or to the default display width before that when the container reports
     * 0, as it does before layout. For example, 1080 px at density 2.75 gives (int) 392.7 = 392
     * dp, which is passed to the anchored adaptive size for the current orientation.
     */
    private AdSize getAdSize() {
        float widthPixels = 0;
        // bounds stays null below API 30 and is read only on API 30 and later, under the same
        // version check.
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = this.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: " + widthPixels);
        }
        float adWidthPixels = bannerContainer.getWidth();

        // Container not laid out yet: fall back to the window/display width
        if (adWidthPixels == 0) {
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            } else {
                adWidthPixels = widthPixels;
            }
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        System.out.println("adwidthpixels: " + adWidthPixels);
        System.out.println("adwidth: " + adWidthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * sifirlaA to sifirlaD are view click handlers that reset groups 0 to 3 through sifir.
     */
    public void sifirlaA(View v) {
        sifir(0);
    }

    public void sifirlaB(View v) {
        sifir(1);
    }

    public void sifirlaC(View v) {
        sifir(2);
    }

    public void sifirlaD(View v) {
        sifir(3);
    }

    /**
     * Empties one group: each placed team goes back to its own pool, secilenGuney is recomputed,
     * the group gets four new placeholders and its list a new adapter. A team counts as south when
     * its flag is in guneyFotolar; anything else goes to the north branch, and empty slots are
     * skipped in both. For example, with all ten south teams placed and two of them in this group,
     * the south pool grows back to 2, so secilenGuney becomes 10 − 2 = 8 and the next two picks
     * are south.
     */
    private void sifir(int index) {
        ArrayList<Integer> gunFotoListe = new ArrayList<>();
        for (int foto : guneyFotolar) {
            gunFotoListe.add(foto);
        }
        // j and k count the south and north teams returned so far, so they go back to the front
        // of their own pool in the order they sat in the group. For example, south teams in slots
        // 0 and 2 are inserted at pool positions 0 and 1.
        int j = 0;
        int k = 0;
        // Name and flag go back at the same index so each pool's two lists stay aligned.
        for (int i = 0; i < takimlarDizisi.get(index).size(); i++) {
            if (gunFotoListe.contains(fotolarDizisi.get(index).get(i))) {
                System.out.println("Güney Takımı");
                if (fotolarDizisi.get(index).get(i) == R.mipmap.bos) {
                    continue;
                }
                guneyListe.add(j, takimlarDizisi.get(index).get(i));
                guneyBayrakListe.add(j, fotolarDizisi.get(index).get(i));
                j++;
            } else {
                System.out.println("Kuzey Takımı");
                if (fotolarDizisi.get(index).get(i) == R.mipmap.bos) {
                    continue;
                }
                kuzeyListe.add(k, takimlarDizisi.get(index).get(i));
                kuzeyBayrakListe.add(k, fotolarDizisi.get(index).get(i));
                k++;
            }
        }
        // The picker offers the south pool until all of it is placed again.
        secilenGuney = guneyFotolar.length - guneyListe.size();

        // The group is cleared only after its teams were copied into the pools above; clearing
        // first would lose them.
        takimlarDizisi.get(index).clear();
        fotolarDizisi.get(index).clear();
        for (int i = 0; i < 4; i++) {
            takimlarDizisi.get(index).add(getString(R.string.grup) + " " + harfler[index] + " " + getString(R.string.team));
            fotolarDizisi.get(index).add(R.mipmap.bos);
        }
        ListView[] listeler = {listeA, listeB, listeC, listeD};

        // A new adapter on the same lists makes this group's list redraw.
        AdapterTakimSec adptr = new AdapterTakimSec(Turnuva.this, takimlarDizisi.get(index), fotolarDizisi.get(index));
        listeler[index].setAdapter(adptr);
    }

    /**
     * Fills every slot at random: the pools are reset first, then slots are taken in group order,
     * each drawing a random remaining team from the south pool while secilenGuney is below 10 and
     * from the north pool after that, removing it so no team repeats. With 12 slots that gives ten
     * south and two north teams; with 16, ten south and six north.
     */
    public void rastgeleKura(View v) {
        tumUlkeBayrak();
        Random rastgele = new Random();
        int rastSayi;
        for (int i = 0; i < takimlarDizisi.size(); i++) {
            for (int j = 0; j < takimlarDizisi.get(i).size(); j++) {
                if (secilenGuney < 10) {
                    rastSayi = rastgele.nextInt(guneyListe.size());
                    takimlarDizisi.get(i).set(j, guneyListe.get(rastSayi));
                    fotolarDizisi.get(i).set(j, guneyBayrakListe.get(rastSayi));
                    guneyListe.remove(rastSayi);
                    guneyBayrakListe.remove(rastSayi);
                    secilenGuney++;
                } else {
                    rastSayi = rastgele.nextInt(kuzeyListe.size());
                    takimlarDizisi.get(i).set(j, kuzeyListe.get(rastSayi));
                    fotolarDizisi.get(i).set(j, kuzeyBayrakListe.get(rastSayi));
                    kuzeyListe.remove(rastSayi);
                    kuzeyBayrakListe.remove(rastSayi);
                }
            }
        }
        // Rebinding shows the new contents of all groups at once.
        adapterBagla();
    }

    /**
     * Opens the team picker for slot listePos of one group: liste and foto are that group's lists,
     * and finalUlkeler and finalBayraklar are the pool itself, passed by reference, so a pick
     * removes the team from the pool directly. The dialog lists the whole pool and can narrow it
     * to one search hit, restore the full list, or close without change.
     */
    public void takimAraSec(final int listePos, ArrayList<String> liste, final ArrayList<Integer> foto, final ArrayList<String> finalUlkeler, final ArrayList<Integer> finalBayraklar) {
        if (AnaMenu.ses) {
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
        if (acikKontrol == 0) {
            acikKontrol++;
            // This holds the pool index of the last search hit that the list shows, 0 after restart
            // or before any search; a search that finds nothing leaves it and the list as they
            // are. It is a one-element array so the anonymous listeners can change it.
            final int[] bulunanIndex = {0};
            final View alertView = LayoutInflater.from(Turnuva.this).inflate(R.layout.takim_arama, null);

            final AlertDialog alert = new AlertDialog.Builder(Turnuva.this).setView(alertView).create();
            alert.show();
            // Back presses cannot close the dialog, so only the close icon or a pick ends it, and
            // both reset acikKontrol.
            alert.setCancelable(false);
            final EditText aramaMetni = alertView.findViewById(R.id.aramaMetni);
            ImageView kapat = alertView.findViewById(R.id.kapat);
            ImageView arama = alertView.findViewById(R.id.arama);
            ImageView restart = alertView.findViewById(R.id.restart);
            final ListView listeTakimlar = alertView.findViewById(R.id.listeTakimlar);
            Adapter2 adapter2 = new Adapter2(Turnuva.this, finalUlkeler, finalBayraklar);
            listeTakimlar.setAdapter(adapter2);
            // The hint is cleared on any focus change, gained or lost; restart puts it back.
            aramaMetni.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    aramaMetni.setHint("");
                }
            });
            kapat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AnaMenu.ses) {
                        soundPool.play(tikSes, 1, 1, 1, 0, 1);
                    }
                    acikKontrol = 0;
                    alert.cancel();
                }
            });
            listeTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (AnaMenu.ses) {
                        soundPool.play(tikSes, 1, 1, 1, 0, 1);
                    }
                    alert.cancel();
                    acikKontrol = 0;
                    // A search result list holds one row, so use the found index instead of the row position
                    int secilen = i;
                    // When the hit is at index 0 the single row's position is also 0, so testing
                    // for 0 still picks the right team; for example, a hit at pool index 4 shows
                    // as row 0, and secilen becomes 4.
                    if ((bulunanIndex[0] != 0) && (bulunanIndex[0] != -1)) {
                        secilen = bulunanIndex[0];
                    }
                    // A slot that already holds a team sends it back to the end of the pool before
                    // the new team is taken.
                    if (foto.get(listePos) != R.mipmap.bos) {
                        finalUlkeler.add(liste.get(listePos));
                        finalBayraklar.add(foto.get(listePos));
                    }
                    // Name and flag are taken and removed at the same index so the pool's two
                    // lists stay aligned.
                    liste.set(listePos, finalUlkeler.get(secilen));
                    foto.set(listePos, finalBayraklar.get(secilen));
                    finalUlkeler.remove(secilen);
                    finalBayraklar.remove(secilen);
                    adapterBagla();
                    // Every pick counts here, so after ten picks the group lists' tap handlers
                    // switch to the north pool.
                    secilenGuney++;
                }
            });
            arama.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AnaMenu.ses) {
                        soundPool.play(tikSes, 1, 1, 1, 0, 1);
                    }
                    // The query and the names it is compared with are lowercased and have their
                    // spaces removed.
                    String aranan = aramaMetni.getText().toString().toLowerCase().replace(" ", "");
                    // Only the first match is used; later matches in the pool are not shown.
                    int bulunan = takimBul(aranan, finalUlkeler);
                    if (bulunan != -1) {
                        bulunanIndex[0] = bulunan;

                        String bulunanUlke = finalUlkeler.get(bulunanIndex[0]);
                        int bulunanBayrak = finalBayraklar.get(bulunanIndex[0]);
                        ArrayList<String> ulke = new ArrayList<>();
                        ulke.add(bulunanUlke);
                        ArrayList<Integer> bayrak = new ArrayList<>();
                        bayrak.add(bulunanBayrak);
                        Adapter2 adapter1 = new Adapter2(Turnuva.this, ulke, bayrak);
                        // The list now holds one row, which is why the pick handler uses
                        // bulunanIndex instead of the row position.
                        listeTakimlar.setAdapter(adapter1);
                    } else {
                        Toast.makeText(Turnuva.this, getString(R.string.notfound), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AnaMenu.ses) {
                        soundPool.play(tikSes, 1, 1, 1, 0, 1);
                    }
                    // Clearing the found index makes the pick handler use row positions again,
                    // matching the full list shown below.
                    bulunanIndex[0] = 0;
                    aramaMetni.setHint(getString(R.string.teamname));
                    aramaMetni.setText("");
                    aramaMetni.clearFocus();
                    Adapter2 adapter2 = new Adapter2(Turnuva.this, finalUlkeler, finalBayraklar);
                    listeTakimlar.setAdapter(adapter2);
                }
            });
        }
    }

    /**
     * Returns the index of the first name that contains the query (case-insensitive, spaces
     * ignored), or -1 if none does. An empty query matches index 0 whenever the list is not empty.
     */
    private int takimBul(String aranan, ArrayList<String> liste) {
        int dongu = 0;
        while (dongu < liste.size() && !liste.get(dongu).toLowerCase().replace(" ", "").contains(aranan)) {
            dongu++;
        }
        // Reaching the list size means no name matched; for an empty list this is 0 == 0 and gives
        // -1.
        if (dongu == liste.size()) {
            return -1;
        } else {
            return dongu;
        }
    }

    /**
     * Resets groups 0 up to takimSay / 4 − 1 through sifir, that is three groups for 12 teams and
     * four for 16.
     */
    public void tumSifirla(View view) {
        if (AnaMenu.ses) {
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
        for (int i = 0; i < (AnaMenu.takimSay / 4); i++) {
            sifir(i);
        }
    }

    /**
     * Moves on only when no slot in any counted group still has the empty flag; the scan goes
     * through every slot, and one empty slot is enough to refuse with a toast.
     */
    public void ileri(View view) {
        if (AnaMenu.ses) {
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
        boolean hepsi = true;
        for (int i = 0; i < fotolarDizisi.size(); i++) {
            for (int j = 0; j < fotolarDizisi.get(i).size(); j++) {
                if (fotolarDizisi.get(i).get(j) == R.mipmap.bos) {
                    hepsi = false;
                }
            }
        }
        if (hepsi) {
            turSec();
        } else {
            System.out.println("Hepsini gir la");
            Toast.makeText(this, getString(R.string.hepsinisec), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Two-option dialog: secim stays -1 until one of the two layouts is tapped, and the continue
     * text only shows a toast until then. Option 0 leads to MainActivity and option 1 to
     * Main4Activity, through gecisOyun and gecis.
     */
    private void turSec() {
        // One-element array so the anonymous listeners can store the choice.
        final int[] secim = {-1};
        final View createView = LayoutInflater.from(this).inflate(R.layout.turnuva_sec, null);
        final LinearLayout layout1 = createView.findViewById(R.id.layout1);
        final LinearLayout layout2 = createView.findViewById(R.id.layout2);
        final TextView hayir = createView.findViewById(R.id.secim1);
        final TextView evet = createView.findViewById(R.id.secim2);
        final TextView text1 = createView.findViewById(R.id.textBilgi);
        final TextView text2 = createView.findViewById(R.id.turnuvaBilgi);
        final TextView devam = createView.findViewById(R.id.devam);
        final ImageView foto1 = createView.findViewById(R.id.foto1);
        final ImageView foto2 = createView.findViewById(R.id.foto2);
        hayir.setText(getString(R.string.nogroup));
        evet.setText(getString(R.string.yesgroup));
        text1.setText(getString(R.string.mac_bilgi));
        text2.setVisibility(View.GONE);
        foto1.setImageResource(R.mipmap.grupyok);
        foto2.setImageResource(R.mipmap.macskoru);
        final LinearLayout renk = createView.findViewById(R.id.renk_layout);

        final LinearLayout[] layouts = {layout1, layout2};

        final AlertDialog alert = new AlertDialog.Builder(this).setView(createView).create();
        alert.show();

        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secim[0] = secildi(layouts, 0);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secim[0] = secildi(layouts, 1);
            }
        });
        devam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnaMenu.ses) {
                    soundPool.play(tikSes, 1, 1, 1, 0, 1);
                }
                if (secim[0] == -1) {
                    Toast.makeText(Turnuva.this, getString(R.string.please), Toast.LENGTH_SHORT).show();
                } else {
                    alertKapa(renk, alert);
                    gecisOyun(secim[0]);
                }
            }
        });
    }

    /**
     * Shows the pressed color on renk, then after 50 ms restores the grey color and cancels the
     * dialog; with both the total time and the tick interval at 50 ms, only onFinish does any
     * work.
     */
    private void alertKapa(final LinearLayout renk, final AlertDialog alert) {
        renk.setBackgroundResource(R.color.secildi);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                renk.setBackgroundResource(R.color.gri);
                alert.cancel();
            }
        }.start();
    }

    /**
     * Highlights the chosen layout, greys the others and returns the index so the caller can store
     * the choice in the same statement.
     */
    private int secildi(LinearLayout[] layouts, int secili) {
        for (int i = 0; i < layouts.length; i++) {
            if (i == secili) {
                layouts[i].setBackgroundResource(R.color.secildi);
            } else {
                layouts[i].setBackgroundResource(R.color.gri);
            }
        }
        return secili;
    }

    /**
     * Groups are copied into arrays and the mode stored before the ad is shown, because gecis may
     * run later from an ad callback and reads both; with no loaded ad, gecis runs at once.
     */
    private void gecisOyun(int secim) {
        gruplaraYerlestir();
        reklamIndex = secim;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(Turnuva.this);
        } else {
            gecis();
        }
    }

    /**
     * diziTanimla first gives fresh arrays, so each transition sends arrays separate from any sent
     * earlier; then each counted group's four slots are copied in order.
     */
    private void gruplaraYerlestir() {
        diziTanimla();
        for (int i = 0; i < takimlarDizisi.size(); i++) {
            for (int j = 0; j < 4; j++) {
                gruplar[i][j] = takimlarDizisi.get(i).get(j);
                bayraklar[i][j] = fotolarDizisi.get(i).get(j);
            }
        }
    }

    /**
     * All eight arrays are made with four entries each, but gruplar and bayraklar include the
     * fourth group only with 16 teams; with 12, grupD_dizi and bayrakD_dizi keep their default
     * values.
     */
    private void diziTanimla() {
        grupA_dizi = new String[4];
        grupB_dizi = new String[4];
        grupC_dizi = new String[4];
        grupD_dizi = new String[4];
        bayrakA_dizi = new int[4];
        bayrakB_dizi = new int[4];
        bayrakC_dizi = new int[4];
        bayrakD_dizi = new int[4];
        if (AnaMenu.takimSay == 16) {
            gruplar = new String[][]{grupA_dizi, grupB_dizi, grupC_dizi, grupD_dizi};
            bayraklar = new int[][]{bayrakA_dizi, bayrakB_dizi, bayrakC_dizi, bayrakD_dizi};
        } else {
            gruplar = new String[][]{grupA_dizi, grupB_dizi, grupC_dizi};
            bayraklar = new int[][]{bayrakA_dizi, bayrakB_dizi, bayrakC_dizi};
        }
    }

    private void kuraCek() {
        Random rastgele = new Random();
        ArrayList<ArrayList<String>> tumTakimDizi = new ArrayList<>();
        tumTakimDizi.add(takimlarAvrupa);
        tumTakimDizi.add(takimlarGAmerika);
        tumTakimDizi.add(takimlarKAmerika);
        tumTakimDizi.add(takimlarAfrika);
        tumTakimDizi.add(takimlarAsya);
        ArrayList<ArrayList<Integer>> tumFotoDizi = new ArrayList<>();
        tumFotoDizi.add(fotolarAvrupa);
        tumFotoDizi.add(fotolarGAmerika);
        tumFotoDizi.add(fotolarKAmerika);
        tumFotoDizi.add(fotolarAfrika);
        tumFotoDizi.add(fotolarAsya);
        int[][] kategori = {{4, 1, 3, 0},
                {0, 4, 2, 0},
                {1, 4, 2, 0},
                {0, 0, 3, 4},
                {0, 0, 4, 2},
                {0, 0, 3, 2},
                {0, 0, 1, 3},
                {0, 3, 1, 4},};
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 4; j++) {
                int rastTakim = rastgele.nextInt(tumTakimDizi.get(kategori[i][j]).size());
                gruplar[i][j] = tumTakimDizi.get(kategori[i][j]).get(rastTakim);
                bayraklar[i][j] = tumFotoDizi.get(kategori[i][j]).get(rastTakim);
                tumTakimDizi.get(kategori[i][j]).remove(rastTakim);
                tumFotoDizi.get(kategori[i][j]).remove(rastTakim);
            }
        }
    }

    /**
     * Loads one interstitial; once loaded it is stored with callbacks that run gecis when the ad
     * is dismissed or fails to show, so the transition happens either way. A load failure leaves
     * mInterstitialAd null, so gecisOyun calls gecis directly instead.
     */
    public void createinterAd(AdRequest adRequest) {

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/2222222222", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        gecis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        gecis();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("---AdMob", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Starts MainActivity for mode 0, or Main4Activity for mode 1 after setting AnaMenu.macaGecis,
     * sending the group name arrays and flag arrays as extras; any other reklamIndex starts
     * nothing.
     */
    private void gecis() {
        if (reklamIndex == 0) {
            Intent i = new Intent(Turnuva.this, MainActivity.class);
            i.putExtra("grupA_dizi", grupA_dizi);
            i.putExtra("grupB_dizi", grupB_dizi);
            i.putExtra("grupC_dizi", grupC_dizi);
            i.putExtra("grupD_dizi", grupD_dizi);
            // Extras E to H carry the same arrays as A to D.
            i.putExtra("grupE_dizi", grupA_dizi);
            i.putExtra("grupF_dizi", grupB_dizi);
            i.putExtra("grupG_dizi", grupC_dizi);
            i.putExtra("grupH_dizi", grupD_dizi);

            i.putExtra("bayrakA_dizi", bayrakA_dizi);
            i.putExtra("bayrakB_dizi", bayrakB_dizi);
            i.putExtra("bayrakC_dizi", bayrakC_dizi);
            i.putExtra("bayrakD_dizi", bayrakD_dizi);
            i.putExtra("bayrakE_dizi", bayrakA_dizi);
            i.putExtra("bayrakF_dizi", bayrakB_dizi);
            i.putExtra("bayrakG_dizi", bayrakC_dizi);
            i.putExtra("bayrakH_dizi", bayrakD_dizi);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (reklamIndex == 1) {
            AnaMenu.macaGecis = "Build";
            Intent i = new Intent(Turnuva.this, Main4Activity.class);
            i.putExtra("grupA_dizi", grupA_dizi);
            i.putExtra("grupB_dizi", grupB_dizi);
            i.putExtra("grupC_dizi", grupC_dizi);
            i.putExtra("grupD_dizi", grupD_dizi);
            i.putExtra("grupE_dizi", grupA_dizi);
            i.putExtra("grupF_dizi", grupB_dizi);
            i.putExtra("grupG_dizi", grupC_dizi);
            i.putExtra("grupH_dizi", grupD_dizi);

            i.putExtra("bayrakA_dizi", bayrakA_dizi);
            i.putExtra("bayrakB_dizi", bayrakB_dizi);
            i.putExtra("bayrakC_dizi", bayrakC_dizi);
            i.putExtra("bayrakD_dizi", bayrakD_dizi);
            i.putExtra("bayrakE_dizi", bayrakA_dizi);
            i.putExtra("bayrakF_dizi", bayrakB_dizi);
            i.putExtra("bayrakG_dizi", bayrakC_dizi);
            i.putExtra("bayrakH_dizi", bayrakD_dizi);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Back button handler; plays the tap sound, then asks for confirmation through the same dialog
     * the system back key uses.
     */
    public void geriDon(View view) {
        if (AnaMenu.ses) {
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
        donmeFonksiyonu();
    }

    /**
     * Confirmation dialog: yes starts AnaMenu with a slide to the right, no closes the dialog; it
     * is cancelable, so back also dismisses it.
     */
    private void donmeFonksiyonu() {
        LayoutInflater inflater = LayoutInflater.from(Turnuva.this);
        final View geriD = inflater.inflate(R.layout.geridon, null);
        final TextView evet = geriD.findViewById(R.id.evetCik);
        final TextView hayir = geriD.findViewById(R.id.hayirCik);
        final TextView yenile = geriD.findViewById(R.id.yenile1);
        final TextView ceza = geriD.findViewById(R.id.cezaText);
        yenile.setText(getResources().getString(R.string.back));
        ceza.setText(getResources().getString(R.string.sure));
        final AlertDialog alert = new AlertDialog.Builder(this).setView(geriD).create();
        alert.setCancelable(true);
        alert.show();
        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnaMenu.ses) {
                    soundPool.play(tikSes, 1, 1, 1, 0, 1);
                }
                Intent i = new Intent(Turnuva.this, AnaMenu.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnaMenu.ses) {
                    soundPool.play(tikSes, 1, 1, 1, 0, 1);
                }
                alert.cancel();
            }
        });
    }

    /**
     * Replaces the default back action, so leaving this screen by the back key goes through the
     * confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        donmeFonksiyonu();
    }
}
