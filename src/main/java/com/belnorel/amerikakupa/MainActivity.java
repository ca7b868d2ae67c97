/*
 * Lets the user fill a group-stage table of up to eight four-team groups, either slot by slot from
 * pick dialogs or at random, then copies the qualifying teams into static arrays and opens
 * Main2Activity. onCreate sets up ads, the tick sound and the views, and tanimla replaces the
 * default group arrays with those carried by the launching intent before building the per-group
 * pick lists. Each of the 32 slots has index position*8 + group, and its ImageView tag holds the
 * flag resource, with R.mipmap.bos marking an empty slot. A pick removes the team from its group's
 * pick list, and a reset refills that list from the group array. AnaMenu.takimSay decides how many
 * groups are shown and which slots must be filled before ileri moves on.
 */
package com.belnorel.amerikakupa;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {

    /**
     * The intent that started this screen; diziCek reads the sixteen group and flag arrays from
     * its extras.
     */
    Intent intent;
    DrawerLayout drawerLayout;
    /**
     * Sound toggle icon; tanimla and sesAyar swap its image to match AnaMenu.ses.
     */
    ImageView sesFoto;
    /**
     * Not read: this screen follows and toggles AnaMenu.ses, the sound setting of every screen.
     */
    static boolean ses = true;
    /**
     * Created in sesIsleri and released in onDestroy; sesCal plays through it.
     */
    SoundPool soundPool;
    /**
     * Sample ID returned by SoundPool.load and passed to play in sesCal.
     */
    int tikSes;

    /**
     * Banner view built in code by reklamYap and added to bannerContainer.
     */
    private AdView mAdView;
    /**
     * Plain request with no extras, used only to load the interstitial; the banner gets its own
     * request with collapsible extras.
     */
    AdRequest adRequest2;
    private LinearLayout bannerContainer;
    private RewardedAd mRewardedAd;
    /**
     * Null until createinterAd's load succeeds and set back to null once the ad is shown or fails
     * to load; ileri and reklamVeGec call gecis directly while it is null.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Static so the chosen qualifiers stay reachable as MainActivity.takimlar16 after gecis starts
     * the next screen; 16 entries, filled by gecis and, for slots 3 and 11, by ucuncuSectir.
     */
    static String[] takimlar16 = new String[16];
    /**
     * Flag resources parallel to takimlar16; slots that take no team get R.mipmap.bos2 in gecis.
     */
    static int[] fotolar16 = new int[16];
    static String[] ulkeler16 = new String[16];
    /**
     * Stadium per slot, written by takimSec for first- and second-place slots (0-15) only.
     */
    static String[] stadlar16 = new String[16];

    /**
     * Team chosen in the add step of takimDegistir, held until the delete step places it;
     * eklenecekFoto and eklenecekUlke travel with it.
     */
    String eklenecekTakim;
    int eklenecekFoto;
    String eklenecekUlke;
    int[] digerFotolar;
    String[] digerUlkeler;

    /**
     * 32 country labels; kuraCek writes the country drawn for group i from pot p at index p*8 + i,
     * and takimDegistir overwrites entry j.
     */
    String[] ulkeler = new String[]{"Brasil","Brasil","Uruguai","Brasil","Argentino","Argentino","Uruguai","Brasil",
                                    "Equador","Paraguai","Argentino","Equador","Brasil","Chile","Paraguai","Chile",
                                    "Venezuela","Venezuela","Brasil","Colômbia","Colômbia","Peru","Argentino","Peru",
                                    "Bolivia","Bolivia","Argentino","Brasil","Bolivia","Brasil","Paraguai","Argentino"};
    /**
     * 32 stadiums read by takimSec at group*4 + the team's index in that group's array, e.g. group
     * C's second team is stadlar[2*4+1] = stadlar[9].
     */
    String[] stadlar = new String[] {"Etihad", "Parc des Princes", "Red Bull Arena", "Jan Breydel Stadium", "Wanda Metropolitano",
                                    "Anfield", "Dragao", "San Siro", "José Alvalade", "Signal Iduna Park", "Johan Cruijff Arena",
                                    "Vodafone Park", "Giuseppe Meazza", "Santiago Bernabeu", "Nsc Olimpiyskiy", "Glavnaya Arena",
                                    "Allianz Arena", "Camp Nou", "Estádio da Luz", "Valeriy Lobanovsky", "El Madrigal", "Old Trafford",
                                    "Gewiss Stadium", "Stadion Wankdorf", "Pierre Mauroy", "Ramón Sánchez Pizjuán", "Red Bull Arena",
                                    "Volkswagen Arena", "Stamford Bridge", "Juventus Stadium", "Zenit Arena", "Eleda Stadium"};

    /**
     * 32 flag views ordered by position then group, so index = position*8 + group; the tag of each
     * view is the source of truth for whether the slot is filled.
     */
    ArrayList<ImageView> fotoList = new ArrayList<>();
    /**
     * 32 name labels in the same order as fotoList, so the same index addresses both.
     */
    ArrayList<TextView> takimList = new ArrayList<>();
    /**
     * Teams of group A still available to pick; takimSec and rastgeleGruplar remove picked
     * entries, and sifirlama or sonFonksiyon refill it from grupA_dizi.
     */
    ArrayList<String> grupA = new ArrayList<>();
    ArrayList<String> grupB = new ArrayList<>();
    ArrayList<String> grupC = new ArrayList<>();
    ArrayList<String> grupD = new ArrayList<>();
    ArrayList<String> grupE = new ArrayList<>();
    ArrayList<String> grupF = new ArrayList<>();
    ArrayList<String> grupG = new ArrayList<>();
    ArrayList<String> grupH = new ArrayList<>();
    /**
     * Flag resources parallel to grupA by index; every add and remove must touch both lists at the
     * same index or names and flags drift apart.
     */
    ArrayList<Integer> bayrakA = new ArrayList<>();
    ArrayList<Integer> bayrakB = new ArrayList<>();
    ArrayList<Integer> bayrakC = new ArrayList<>();
    ArrayList<Integer> bayrakD = new ArrayList<>();
    ArrayList<Integer> bayrakE = new ArrayList<>();
    ArrayList<Integer> bayrakF = new ArrayList<>();
    ArrayList<Integer> bayrakG = new ArrayList<>();
    ArrayList<Integer> bayrakH = new ArrayList<>();

    TextView takima_1, takima_2, takima_3, takima_4;
    TextView takimb_1, takimb_2, takimb_3, takimb_4;
    TextView takimc_1, takimc_2, takimc_3, takimc_4;
    TextView takimd_1, takimd_2, takimd_3, takimd_4;
    TextView takime_1, takime_2, takime_3, takime_4;
    TextView takimf_1, takimf_2, takimf_3, takimf_4;
    TextView takimg_1, takimg_2, takimg_3, takimg_4;
    TextView takimh_1, takimh_2, takimh_3, takimh_4;

    ImageView fotoa_1, fotoa_2, fotoa_3, fotoa_4;
    ImageView fotob_1, fotob_2, fotob_3, fotob_4;
    ImageView fotoc_1, fotoc_2, fotoc_3, fotoc_4;
    ImageView fotod_1, fotod_2, fotod_3, fotod_4;
    ImageView fotoe_1, fotoe_2, fotoe_3, fotoe_4;
    ImageView fotof_1, fotof_2, fotof_3, fotof_4;
    ImageView fotog_1, fotog_2, fotog_3, fotog_4;
    ImageView fotoh_1, fotoh_2, fotoh_3, fotoh_4;

    /**
     * Container views for groups D-H, hidden in takimlar depending on AnaMenu.takimSay.
     */
    View grupd, grupe, grupf, grupg, gruph;

    /**
     * Default flags for group A, parallel to grupA_dizi; diziCek replaces the reference with the
     * array from the intent.
     */
    int[] bayrakA_dizi = new int[] {R.mipmap.br,R.mipmap.ekv,R.mipmap.ven,R.mipmap.bol };
    int[] bayrakB_dizi = new int[] {R.mipmap.br,R.mipmap.par,R.mipmap.ven,R.mipmap.bol };
    int[] bayrakC_dizi = new int[] {R.mipmap.uru,R.mipmap.arg,R.mipmap.br,R.mipmap.arg };
    int[] bayrakD_dizi = new int[] {R.mipmap.br,R.mipmap.ekv,R.mipmap.kol,R.mipmap.br };
    int[] bayrakE_dizi = new int[] {R.mipmap.arg,R.mipmap.br,R.mipmap.kol,R.mipmap.bol };
    int[] bayrakF_dizi = new int[] {R.mipmap.arg,R.mipmap.chi,R.mipmap.peru,R.mipmap.br };
    int[] bayrakG_dizi = new int[] {R.mipmap.uru,R.mipmap.par,R.mipmap.arg,R.mipmap.par };
    int[] bayrakH_dizi = new int[] {R.mipmap.br,R.mipmap.chi,R.mipmap.peru,R.mipmap.arg };

    /**
     * Group letters indexed by group number, which for a slot is index % 8.
     */
    String[] harfler = {"A","B","C","D","E","F","G","H"};

    /**
     * Every group's teams appended in order A to H by sonFonksiyon, four per group, so entry j
     * belongs to group j/4 at position j%4; tumBayraklar is parallel.
     */
    ArrayList<String> tumUlkeler = new ArrayList<>();
    ArrayList<Integer> tumBayraklar = new ArrayList<>();

    /**
     * Teams offered by the add step of takimDegistir; eklemeBayraklar and digerUlkelerList must
     * stay index-aligned with it because all three are read and removed at the same j.
     */
    ArrayList<String> eklemeUlkeler = new ArrayList<>();
    ArrayList<Integer> eklemeBayraklar = new ArrayList<>();

    ArrayList<String> digerUlkelerList = new ArrayList<>();

    /**
     * Default names for group A; replaced by diziCek before any list is built from it.
     */
    String[] grupA_dizi = new String[] {"Palmeiras", "Emelec", "Deportivo", "Independiente"};
    String[] grupB_dizi = new String[] {"A.Paranaense", "Libertad", "Caracas", "The Strongest"};
    String[] grupC_dizi = new String[] {"Nacional", "Velez", "RB Bragantino", "Estudiantes"};
    String[] grupD_dizi = new String[] {"At.Mineiro", "Independiente dV", "Tolima", "Am.Mineiro"};
    String[] grupE_dizi = new String[] {"Boca", "Corinthians", "Deportivo Cali", "Always Ready"};
    String[] grupF_dizi = new String[] {"River", "Colo-Colo", "Alianza Lima", "Fortaleza"};
    String[] grupG_dizi = new String[] {"Penarol", "Cerro Porteno", "Colon", "Olimpia"};
    String[] grupH_dizi = new String[] {"Flamengo", "Universidad", "Sporting", "Talleres"};

    /**
     * 1 while a takimSec pick dialog is open, so a second slot click is ignored; both the pick and
     * the close handlers set it back to 0.
     */
    int acikKontrol = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // reklamYap must run after setContentView because it looks up bannerContainer, and tanimla
        // needs the layout for all its view lookups.
        reklamYap(); sesIsleri(); tanimla();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sound pool holds native audio resources; each new screen loads its own.
        soundPool.release();
    }

    private void reklamYap() {

        // The interstitial starts loading at once so it may be ready by the time ileri is pressed.
        adRequest2 = new AdRequest.Builder().build();
        createinterAd(adRequest2);

        // Get the Banner Ad container.
        bannerContainer = findViewById(R.id.bannerContainer);

        // getAdSize reads bannerContainer's width, so the container has to be found before the
        // size is computed.
        mAdView = new AdView(this);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // Extras ask for a collapsible banner anchored to the bottom; a fresh random UUID gives
        // each request its own collapsible request ID.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();


        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    /**
     * Binds views and data in a fixed order: the sound icon, then the intent arrays, then the pick
     * lists, labels and empty flags.
     */
    private void tanimla() {

        intent = getIntent();
        sesFoto = findViewById(R.id.sesFoto);
        grupd = findViewById(R.id.grupd);
        grupe = findViewById(R.id.grupe);
        grupf = findViewById(R.id.grupf);
        grupg = findViewById(R.id.grupg);
        gruph = findViewById(R.id.gruph);

        // The icon follows the shared setting so it matches whatever the previous screen left.
        if (AnaMenu.ses) {
            sesFoto.setImageResource(R.drawable.ses);
        }
        else {
            sesFoto.setImageResource(R.drawable.ses2);
        }

        System.out.println("Grup A Dizi 1: "+grupA_dizi[0]);
        // Must run before arrayListler, which copies whatever arrays the fields hold at that
        // moment; the prints around it show group A's first name before and after the swap.
        diziCek();
        System.out.println("Grup A Dizi 2: "+grupA_dizi[0]);

        System.out.println("Grup A Dizi 3: "+grupA_dizi[0]);
        // arrayListler fills the pick lists, takimlar sets the placeholder labels and fotolar
        // marks every slot empty; the click handlers rely on all three being done.
        arrayListler();
        takimlar();
        fotolar();
        System.out.println("Grup A Dizi 4: "+grupA_dizi[0]);

        System.out.println(tumUlkeler.get(0));
    }

    private void sesIsleri() {

        // API 21 and later build the pool with game-usage audio attributes; older versions use the
        // stream-type constructor; both allow two simultaneous streams.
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
        // load returns the sample ID right away while decoding continues in the background.
        tikSes = soundPool.load(this, R.raw.tik, 1);
    }

    /**
     * Layout click handler: flips the shared AnaMenu.ses flag and swaps the icon, so every screen
     * reading that flag follows the change.
     */
    public void sesAyar(View view) {
        if (AnaMenu.ses) {
            AnaMenu.ses = false;
            sesFoto.setImageResource(R.drawable.ses2);
        }
        else {
            AnaMenu.ses = true;
            sesFoto.setImageResource(R.drawable.ses);
        }
    }

    /**
     * Plays the tick at full left and right volume, priority 1, no loop and normal rate, and only
     * while sound is enabled.
     */
    public void sesCal() {
        if (AnaMenu.ses) {
            soundPool.play(tikSes, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Draws a random table: each of the eight groups takes one team from each of four pots of
     * eight, pot p filling position p, writing names and flags into the group arrays in place.
     */
    private void kuraCek() {
        Random random = new Random();

        int[] bayraklar1 = new int[] {R.mipmap.br,R.mipmap.br,R.mipmap.br,R.mipmap.br,R.mipmap.br,R.mipmap.br,R.mipmap.br,R.mipmap.arg};
        int[] bayraklar2 = new int[] {R.mipmap.arg,R.mipmap.arg,R.mipmap.arg,R.mipmap.arg,R.mipmap.kol,R.mipmap.kol,R.mipmap.kol,R.mipmap.kol};
        int[] bayraklar3 = new int[] {R.mipmap.ekv,R.mipmap.ekv,R.mipmap.ekv,R.mipmap.uru,R.mipmap.uru,R.mipmap.uru,R.mipmap.chi,R.mipmap.chi};
        int[] bayraklar4 = new int[] {R.mipmap.par,R.mipmap.par,R.mipmap.peru,R.mipmap.peru,R.mipmap.bol,R.mipmap.bol,R.mipmap.ven,R.mipmap.ven};

        String[] takimlar1 = new String[] {"A.Mineiro","Flamengo","Fortaleza","Palmeiras","Paranaense","Bragantino","Corinthianhs","River"};
        String[] takimlar2 = new String[] {"Boca","Talleres","Velez","Colon","A.Nacional","Millonarios","Tolima","Cali"};
        String[] takimlar3 = new String[] {"Independiente","Universidad","Emelec","Penarol","Nacional","Plaza Colonia","Colo Colo","Universidad"};
        String[] takimlar4 = new String[] {"Libertad","Cerro","Alianza","Sporting","Always Ready","Petrolero","Tachira","Caracas"};

        String[] ulkeler1 = new String[] {"Brasil","Brasil","Brasil","Brasil","Brasil","Brasil","Brasil","Argentino"};
        String[] ulkeler2 = new String[] {"Argentino","Argentino","Argentino","Argentino","Colômbia","Colômbia","Colômbia","Colômbia"};
        String[] ulkeler3 = new String[] {"Equador","Equador","Equador","Uruguai","Uruguai","Uruguai","Chile","Chile"};
        String[] ulkeler4 = new String[] {"Paraguai","Paraguai","Peru","Peru","Bolivia","Bolivia","Venezuela","Venezuela"};

        // Copies into ArrayLists because Arrays.asList is fixed-size and the draw removes each
        // chosen entry.
        List<String> takimlar1List = new ArrayList<>(Arrays.asList(takimlar1));
        List<String> takimlar2List = new ArrayList<>(Arrays.asList(takimlar2));
        List<String> takimlar3List = new ArrayList<>(Arrays.asList(takimlar3));
        List<String> takimlar4List = new ArrayList<>(Arrays.asList(takimlar4));

        List<Integer> bayraklar1List = new ArrayList<Integer>();
        List<Integer> bayraklar2List = new ArrayList<Integer>();
        List<Integer> bayraklar3List = new ArrayList<Integer>();
        List<Integer> bayraklar4List = new ArrayList<Integer>();

        List<String> ulkeler1List = new ArrayList<>(Arrays.asList(ulkeler1));
        List<String> ulkeler2List = new ArrayList<>(Arrays.asList(ulkeler2));
        List<String> ulkeler3List = new ArrayList<>(Arrays.asList(ulkeler3));
        List<String> ulkeler4List = new ArrayList<>(Arrays.asList(ulkeler4));


        // Boxes the flag ints one by one, since Arrays.asList on an int[] would give a one-element
        // list of the array.
        for (int i=0; i<8; i++) {
            bayraklar1List.add(bayraklar1[i]);
        }
        for (int i=0; i<8; i++) {
            bayraklar2List.add(bayraklar2[i]);
        }
        for (int i=0; i<8; i++) {
            bayraklar3List.add(bayraklar3[i]);
        }
        for (int i=0; i<8; i++) {
            bayraklar4List.add(bayraklar4[i]);
        }

        // Holds references to the field arrays themselves, so writing takimlarx[i][p] changes
        // grupX_dizi directly.
        String[][] takimlarx = new String[][] {grupA_dizi, grupB_dizi, grupC_dizi, grupD_dizi, grupE_dizi, grupF_dizi, grupG_dizi, grupH_dizi};
        int[][] bayraklarx = new int[][] {bayrakA_dizi, bayrakB_dizi, bayrakC_dizi, bayrakD_dizi, bayrakE_dizi, bayrakF_dizi, bayrakG_dizi, bayrakH_dizi};

        for (int i=0; i<8; i++) {
            // One random index serves the name, flag and country lists of a pot, keeping them
            // aligned; pot sizes shrink 8, 7, ... 1, so each pot empties exactly after the eighth
            // group.
            int a = random.nextInt(takimlar1List.size());
            takimlarx[i][0] = takimlar1List.get(a);
            bayraklarx[i][0] = bayraklar1List.get(a);
            ulkeler[i] = ulkeler1List.get(a);

            takimlar1List.remove(a);
            // remove(int) on a List<Integer> removes by index, not by value, which keeps it in
            // step with the name list.
            bayraklar1List.remove(a);
            ulkeler1List.remove(a);

            int b = random.nextInt(takimlar2List.size());
            takimlarx[i][1] = takimlar2List.get(b);
            bayraklarx[i][1] = bayraklar2List.get(b);
            ulkeler[i+8] = ulkeler2List.get(b);

            takimlar2List.remove(b);
            bayraklar2List.remove(b);
            ulkeler2List.remove(b);

            int c = random.nextInt(takimlar3List.size());
            takimlarx[i][2] = takimlar3List.get(c);
            bayraklarx[i][2] = bayraklar3List.get(c);
            ulkeler[i+16] = ulkeler3List.get(c);

            takimlar3List.remove(c);
            bayraklar3List.remove(c);
            ulkeler3List.remove(c);


            int d = random.nextInt(takimlar4List.size());
            takimlarx[i][3] = takimlar4List.get(d);
            bayraklarx[i][3] = bayraklar4List.get(d);
            ulkeler[i+24] = ulkeler4List.get(d);

            takimlar4List.remove(d);
            bayraklar4List.remove(d);
            ulkeler4List.remove(d);

        }
        for (int i=0; i<8; i++) {
            for (int j=0; j<4; j++) {

                System.out.println(takimlarx[i][j]);
            }
        }

    }

    /**
     * Replaces the default group and flag arrays with the ones the launching intent carries;
     * getStringArrayExtra and getIntArrayExtra return null for a missing key, so the caller has to
     * supply all sixteen.
     */
    private void diziCek() {
        grupA_dizi = intent.getStringArrayExtra("grupA_dizi");
        grupB_dizi = intent.getStringArrayExtra("grupB_dizi");
        grupC_dizi = intent.getStringArrayExtra("grupC_dizi");
        grupD_dizi = intent.getStringArrayExtra("grupD_dizi");
        grupE_dizi = intent.getStringArrayExtra("grupE_dizi");
        grupF_dizi = intent.getStringArrayExtra("grupF_dizi");
        grupG_dizi = intent.getStringArrayExtra("grupG_dizi");
        grupH_dizi = intent.getStringArrayExtra("grupH_dizi");

        bayrakA_dizi = intent.getIntArrayExtra("bayrakA_dizi");
        bayrakB_dizi = intent.getIntArrayExtra("bayrakB_dizi");
        bayrakC_dizi = intent.getIntArrayExtra("bayrakC_dizi");
        bayrakD_dizi = intent.getIntArrayExtra("bayrakD_dizi");
        bayrakE_dizi = intent.getIntArrayExtra("bayrakE_dizi");
        bayrakF_dizi = intent.getIntArrayExtra("bayrakF_dizi");
        bayrakG_dizi = intent.getIntArrayExtra("bayrakG_dizi");
        bayrakH_dizi = intent.getIntArrayExtra("bayrakH_dizi");
    }
    /**
     * Read-only dialog listing every team collected in tumUlkeler with its flag; only the close
     * icon dismisses it.
     */
    private void hepsiniGoster() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View alertLayout = inflater.inflate(R.layout.takimsec, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();
        alert.show();
        // Non-cancelable, so back and outside taps don't close it; kapat is the only way out.
        alert.setCancelable(false);

        final ImageView kapat = alertLayout.findViewById(R.id.kapat);
        ListView listeTakimlar = alertLayout.findViewById(R.id.listeTakimlar);

        Adapter2 adapter = new Adapter2(MainActivity.this, tumUlkeler, tumBayraklar);
        listeTakimlar.setAdapter(adapter);

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sesCal();
                alert.cancel();
            }
        });
    }
    /**
     * Two-step team swap: with i == 0 the user picks a team to add, which is removed from the add
     * lists, and the dialog reopens with i == 1 to pick the team in tumUlkeler it replaces.
     */
    private void takimDegistir(final int i) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View alertLayout = inflater.inflate(R.layout.takimsec, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();
        alert.show();
        alert.setCancelable(false);

        final TextView takimSira = alertLayout.findViewById(R.id.takimSira);
        final ImageView kapat = alertLayout.findViewById(R.id.kapat);
        final ListView listeTakimlar = alertLayout.findViewById(R.id.listeTakimlar);

        Adapter2 adapter;

        // i == 1 is the delete step over all teams; any other value shows the add candidates.
        if (i == 1) {
            takimSira.setText("Select a Team To Delete");
            adapter = new Adapter2(MainActivity.this, tumUlkeler, tumBayraklar);
        }
        else {
            takimSira.setText("Select a Team To Add");
            adapter = new Adapter2(MainActivity.this, eklemeUlkeler, eklemeBayraklar);
        }

        listeTakimlar.setAdapter(adapter);
        listeTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                sesCal();
                alert.cancel();

                // Add step: the chosen team, flag and country are stored in the eklenecek fields
                // and removed at the same index j from all three parallel lists before the delete
                // step opens.
                if (i == 0) {

                    eklenecekTakim = eklemeUlkeler.get(j);
                    eklenecekFoto = eklemeBayraklar.get(j);

                    eklemeUlkeler.remove(j);
                    eklemeBayraklar.remove(j);

                    eklenecekUlke = digerUlkelerList.get(j);
                    digerUlkelerList.remove(j);

                    takimDegistir(1);
                }
                else {

                    // Delete step: j indexes tumUlkeler, built four per group in order A to H, so
                    // j/4 is the group and j%4 the position; e.g. j = 9 writes group C, position
                    // 1.
                    String[][] takimlarx = new String[][] {grupA_dizi, grupB_dizi, grupC_dizi, grupD_dizi, grupE_dizi, grupF_dizi, grupG_dizi, grupH_dizi};
                    int[][] bayraklarx = new int[][] {bayrakA_dizi, bayrakB_dizi, bayrakC_dizi, bayrakD_dizi, bayrakE_dizi, bayrakF_dizi, bayrakG_dizi, bayrakH_dizi};

                    takimlarx[j/4][j%4] = eklenecekTakim;
                    bayraklarx[j/4][j%4] = eklenecekFoto;
                    ulkeler[j] = eklenecekUlke;
                    stadlar[j] = eklenecekUlke;

                    tumUlkeler.set(j, eklenecekTakim);
                    tumBayraklar.set(j, eklenecekFoto);

                    Toast.makeText(MainActivity.this, eklenecekTakim + " has been added.", Toast.LENGTH_SHORT).show();
                    // The full reset clears every slot and refills the pick lists from the changed
                    // arrays; arrayListler then rebuilds the lists again, including the combined
                    // ones.
                    tumunuSifirla();
                    arrayListler();
                }
            }
        });
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sesCal();
                alert.cancel();
            }
        });
    }

    /**
     * Rebuilds each group's pick and flag lists from its arrays, group by group from A to H, which
     * fixes the order of tumUlkeler.
     */
    private void arrayListler() {

        sonFonksiyon(grupA, grupA_dizi, bayrakA, bayrakA_dizi);
        sonFonksiyon(grupB, grupB_dizi, bayrakB, bayrakB_dizi);
        sonFonksiyon(grupC, grupC_dizi, bayrakC, bayrakC_dizi);
        sonFonksiyon(grupD, grupD_dizi, bayrakD, bayrakD_dizi);
        sonFonksiyon(grupE, grupE_dizi, bayrakE, bayrakE_dizi);
        sonFonksiyon(grupF, grupF_dizi, bayrakF, bayrakF_dizi);
        sonFonksiyon(grupG, grupG_dizi, bayrakG, bayrakG_dizi);
        sonFonksiyon(grupH, grupH_dizi, bayrakH, bayrakH_dizi);

    }
    /**
     * Clears and refills one group's pick lists but only appends to tumUlkeler and tumBayraklar;
     * grupDizi must have at least one entry because of the print.
     */
    private void sonFonksiyon(ArrayList<String> grupArray, String[] grupDizi, ArrayList<Integer> bayrakArray, int[] bayrakDizi) {

        System.out.println(grupDizi[0]);
        grupArray.clear();
        bayrakArray.clear();

        List<String> grupDiziList = Arrays.asList(grupDizi);

        // addAll copies the entries, so later removals from grupArray leave grupDizi untouched and
        // a reset can refill from it.
        grupArray.addAll(grupDiziList);
        tumUlkeler.addAll(grupDiziList);

        for (int i : bayrakDizi) {
            bayrakArray.add(i);
            tumBayraklar.add(i);
        }
    }

    /**
     * Binds the 32 name labels, gives each a placeholder text and hides the groups the current
     * team count doesn't use.
     */
    private void takimlar() {
        takima_1 = findViewById(R.id.takima_1);
        takima_2 = findViewById(R.id.takima_2);
        takima_3 = findViewById(R.id.takima_3);
        takima_4 = findViewById(R.id.takima_4);

        takimb_1 = findViewById(R.id.takimb_1);
        takimb_2 = findViewById(R.id.takimb_2);
        takimb_3 = findViewById(R.id.takimb_3);
        takimb_4 = findViewById(R.id.takimb_4);

        takimc_1 = findViewById(R.id.takimc_1);
        takimc_2 = findViewById(R.id.takimc_2);
        takimc_3 = findViewById(R.id.takimc_3);
        takimc_4 = findViewById(R.id.takimc_4);

        takimd_1 = findViewById(R.id.takimd_1);
        takimd_2 = findViewById(R.id.takimd_2);
        takimd_3 = findViewById(R.id.takimd_3);
        takimd_4 = findViewById(R.id.takimd_4);

        takime_1 = findViewById(R.id.takime_1);
        takime_2 = findViewById(R.id.takime_2);
        takime_3 = findViewById(R.id.takime_3);
        takime_4 = findViewById(R.id.takime_4);

        takimf_1 = findViewById(R.id.takimf_1);
        takimf_2 = findViewById(R.id.takimf_2);
        takimf_3 = findViewById(R.id.takimf_3);
        takimf_4 = findViewById(R.id.takimf_4);

        takimg_1 = findViewById(R.id.takimg_1);
        takimg_2 = findViewById(R.id.takimg_2);
        takimg_3 = findViewById(R.id.takimg_3);
        takimg_4 = findViewById(R.id.takimg_4);

        takimh_1 = findViewById(R.id.takimh_1);
        takimh_2 = findViewById(R.id.takimh_2);
        takimh_3 = findViewById(R.id.takimh_3);
        takimh_4 = findViewById(R.id.takimh_4);

        // Adds all first positions A-H, then all second positions, and so on, which gives index =
        // position*8 + group; e.g. takimc_3 lands at 2*8 + 2 = 18.
        takimList.add(takima_1);
        takimList.add(takimb_1);
        takimList.add(takimc_1);
        takimList.add(takimd_1);
        takimList.add(takime_1);
        takimList.add(takimf_1);
        takimList.add(takimg_1);
        takimList.add(takimh_1);

        takimList.add(takima_2);
        takimList.add(takimb_2);
        takimList.add(takimc_2);
        takimList.add(takimd_2);
        takimList.add(takime_2);
        takimList.add(takimf_2);
        takimList.add(takimg_2);
        takimList.add(takimh_2);

        takimList.add(takima_3);
        takimList.add(takimb_3);
        takimList.add(takimc_3);
        takimList.add(takimd_3);
        takimList.add(takime_3);
        takimList.add(takimf_3);
        takimList.add(takimg_3);
        takimList.add(takimh_3);

        takimList.add(takima_4);
        takimList.add(takimb_4);
        takimList.add(takimc_4);
        takimList.add(takimd_4);
        takimList.add(takime_4);
        takimList.add(takimf_4);
        takimList.add(takimg_4);
        takimList.add(takimh_4);

        System.out.println(takimList.get(0).getText());

        // The placeholder reads group string, letter i % 8, then the position string chosen by i /
        // 8.
        for (int i=0; i<takimList.size(); i++) {
            if (i < 8) {
                takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[i%8] + " - " + getString(R.string.fstm));
            }
            else if (i < 16) {
                takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[i%8] + " - " + getString(R.string.sctm));
            }
            else if (i < 24) {
                takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[i%8] + " - " + getString(R.string.tdtm));
            }
            else {
                takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[i%8] + " - " + getString(R.string.fttm));
            }
        }


        // With 12 teams only groups A-C stay visible and with 16 only A-D; any other count leaves
        // all eight shown.
        if (AnaMenu.takimSay == 12) {
            grupd.setVisibility(View.GONE);
            grupe.setVisibility(View.GONE);
            grupf.setVisibility(View.GONE);
            grupg.setVisibility(View.GONE);
            gruph.setVisibility(View.GONE);
        }
        else if (AnaMenu.takimSay == 16) {
            grupe.setVisibility(View.GONE);
            grupf.setVisibility(View.GONE);
            grupg.setVisibility(View.GONE);
            gruph.setVisibility(View.GONE);
        }

    }
    /**
     * Binds the 32 flag views in the same order as takimList and marks every slot empty.
     */
    private void fotolar() {

        fotoa_1 = findViewById(R.id.fotoa_1);
        fotoa_2 = findViewById(R.id.fotoa_2);
        fotoa_3 = findViewById(R.id.fotoa_3);
        fotoa_4 = findViewById(R.id.fotoa_4);
        fotob_1 = findViewById(R.id.fotob_1);
        fotob_2 = findViewById(R.id.fotob_2);
        fotob_3 = findViewById(R.id.fotob_3);
        fotob_4 = findViewById(R.id.fotob_4);
        fotoc_1 = findViewById(R.id.fotoc_1);
        fotoc_2 = findViewById(R.id.fotoc_2);
        fotoc_3 = findViewById(R.id.fotoc_3);
        fotoc_4 = findViewById(R.id.fotoc_4);
        fotod_1 = findViewById(R.id.fotod_1);
        fotod_2 = findViewById(R.id.fotod_2);
        fotod_3 = findViewById(R.id.fotod_3);
        fotod_4 = findViewById(R.id.fotod_4);
        fotoe_1 = findViewById(R.id.fotoe_1);
        fotoe_2 = findViewById(R.id.fotoe_2);
        fotoe_3 = findViewById(R.id.fotoe_3);
        fotoe_4 = findViewById(R.id.fotoe_4);
        fotof_1 = findViewById(R.id.fotof_1);
        fotof_2 = findViewById(R.id.fotof_2);
        fotof_3 = findViewById(R.id.fotof_3);
        fotof_4 = findViewById(R.id.fotof_4);
        fotog_1 = findViewById(R.id.fotog_1);
        fotog_2 = findViewById(R.id.fotog_2);
        fotog_3 = findViewById(R.id.fotog_3);
        fotog_4 = findViewById(R.id.fotog_4);
        fotoh_1 = findViewById(R.id.fotoh_1);
        fotoh_2 = findViewById(R.id.fotoh_2);
        fotoh_3 = findViewById(R.id.fotoh_3);
        fotoh_4 = findViewById(R.id.fotoh_4);

        fotoList.add(fotoa_1);
        fotoList.add(fotob_1);
        fotoList.add(fotoc_1);
        fotoList.add(fotod_1);
        fotoList.add(fotoe_1);
        fotoList.add(fotof_1);
        fotoList.add(fotog_1);
        fotoList.add(fotoh_1);

        fotoList.add(fotoa_2);
        fotoList.add(fotob_2);
        fotoList.add(fotoc_2);
        fotoList.add(fotod_2);
        fotoList.add(fotoe_2);
        fotoList.add(fotof_2);
        fotoList.add(fotog_2);
        fotoList.add(fotoh_2);

        fotoList.add(fotoa_3);
        fotoList.add(fotob_3);
        fotoList.add(fotoc_3);
        fotoList.add(fotod_3);
        fotoList.add(fotoe_3);
        fotoList.add(fotof_3);
        fotoList.add(fotog_3);
        fotoList.add(fotoh_3);

        fotoList.add(fotoa_4);
        fotoList.add(fotob_4);
        fotoList.add(fotoc_4);
        fotoList.add(fotod_4);
        fotoList.add(fotoe_4);
        fotoList.add(fotof_4);
        fotoList.add(fotog_4);
        fotoList.add(fotoh_4);

        for (int i=0; i<fotoList.size(); i++) {
            // Stores the resource ID in the tag because an ImageView can't report which resource
            // it shows; kontrol, takimSec and rastgeleSkor all compare this tag with R.mipmap.bos.
            fotoList.get(i).setImageResource(R.mipmap.bos);
            fotoList.get(i).setTag(R.mipmap.bos);
        }
    }

    /**
     * Layout click handlers, one per slot, each passing position*8 + group; e.g. a_2 is group A's
     * second place, 1*8 + 0 = 8.
     */
    public void a_1(View view) {
        takimSec(0);
    }
    public void a_2(View view) {
        takimSec(8);
    }
    public void a_3(View view) {
        takimSec(16);
    }
    public void a_4(View view) {
        takimSec(24);
    }

    public void b_1(View view) {
        takimSec(1);
    }
    public void b_2(View view) {
        takimSec(9);
    }
    public void b_3(View view) {
        takimSec(17);
    }
    public void b_4(View view) {
        takimSec(25);
    }

    public void c_1(View view) {
        takimSec(2);
    }
    public void c_2(View view) {
        takimSec(10);
    }
    public void c_3(View view) {
        takimSec(18);
    }
    public void c_4(View view) {
        takimSec(26);
    }

    public void d_1(View view) {
        takimSec(3);
    }
    public void d_2(View view) {
        takimSec(11);
    }
    public void d_3(View view) {
        takimSec(19);
    }
    public void d_4(View view) {
        takimSec(27);
    }

    public void e_1(View view) {
        takimSec(4);
    }
    public void e_2(View view) {
        takimSec(12);
    }
    public void e_3(View view) {
        takimSec(20);
    }
    public void e_4(View view) {
        takimSec(28);
    }

    public void f_1(View view) {
        takimSec(5);
    }
    public void f_2(View view) {
        takimSec(13);
    }
    public void f_3(View view) {
        takimSec(21);
    }
    public void f_4(View view) {
        takimSec(29);
    }

    public void g_1(View view) {
        takimSec(6);
    }
    public void g_2(View view) {
        takimSec(14);
    }
    public void g_3(View view) {
        takimSec(22);
    }
    public void g_4(View view) {
        takimSec(30);
    }

    public void h_1(View view) {
        takimSec(7);
    }
    public void h_2(View view) {
        takimSec(15);
    }
    public void h_3(View view) {
        takimSec(23);
    }
    public void h_4(View view) {
        takimSec(31);
    }

    /**
     * Moves on only when kontrol finds the required slots filled; the 12-team format first asks
     * which two third-placed teams qualify, other formats show the interstitial, whose dismiss and
     * failure callbacks call gecis, or call gecis directly.
     */
    public void ileri(View view) {

        sesCal();
        if (kontrol()) {
            if (AnaMenu.takimSay != 12) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }
                else {
                    gecis();
                }
            }
            else {
                ucuncuSectir();
            }
        }
        else {
            Toast.makeText(this, getString(R.string.please), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the third-placed teams of groups A-C, slots 16-18, and lets the user choose two; the
     * first chosen row goes to takimlar16[3] and the second to takimlar16[11].
     */
    private void ucuncuSectir() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View alertLayout = inflater.inflate(R.layout.ucunculer, null);

        TextView birAd = alertLayout.findViewById(R.id.birAd);
        TextView ikiAd = alertLayout.findViewById(R.id.ikiAd);
        TextView ucAd = alertLayout.findViewById(R.id.ucAd);

        ImageView birFoto = alertLayout.findViewById(R.id.birFoto);
        ImageView ikiFoto = alertLayout.findViewById(R.id.ikiFoto);
        ImageView ucFoto = alertLayout.findViewById(R.id.ucFoto);

        LinearLayout bir = alertLayout.findViewById(R.id.bir);
        LinearLayout iki = alertLayout.findViewById(R.id.iki);
        LinearLayout uc = alertLayout.findViewById(R.id.uc);

        TextView devam = alertLayout.findViewById(R.id.devam);


        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();
        alert.show();
        alert.setCancelable(false);

        birAd.setText(takimList.get(16).getText().toString());
        ikiAd.setText(takimList.get(17).getText().toString());
        ucAd.setText(takimList.get(18).getText().toString());

        // Each copied view keeps the slot's flag resource in its tag, which devam later stores in
        // fotolar16.
        birFoto.setImageResource((int) fotoList.get(16).getTag());
        ikiFoto.setImageResource((int) fotoList.get(17).getTag());
        ucFoto.setImageResource((int) fotoList.get(18).getTag());

        birFoto.setTag(fotoList.get(16).getTag());
        ikiFoto.setTag(fotoList.get(17).getTag());
        ucFoto.setTag(fotoList.get(18).getTag());

        // Reading the color this way requires the row's background to be a plain ColorDrawable, as
        // are the ones set in the click handlers; the value is only printed.
        int sayac = ((ColorDrawable) bir.getBackground()).getColor();
        System.out.println(""+sayac);

        // One-element arrays so the anonymous listeners can change them; each holds 1 while its
        // row is selected.
        final int[] ilk = {0};
        final int[] orta = {0};
        final int[] son = {0};
        bir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int x = ((ColorDrawable) bir.getBackground()).getColor();
                // A background equal to the fixed color takes the select branch and any other
                // color takes the deselect branch; selecting is refused while both other rows are
                // selected, so at most two rows are selected at once.
                if (x == -16308924) {
                    // Yani Butona Basıldı
                    if (orta[0] == 1 && son[0] == 1) {
                        Toast.makeText(MainActivity.this, getString(R.string.hepsini_sec), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        bir.setBackgroundResource(R.color.colorPrimaryKoyu);
                        ilk[0] = 1;
                    }
                }
                else {
                    // Yani butondan kalktı
                    bir.setBackgroundResource(R.color.colorPrimary);
                    ilk[0] = 0;
                }
            }
        });
        iki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int x = ((ColorDrawable) iki.getBackground()).getColor();
                if (x == -16308924) {
                    // Yani Butona Basıldı
                    if (ilk[0] == 1 && son[0] == 1) {
                        Toast.makeText(MainActivity.this, getString(R.string.hepsini_sec), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        iki.setBackgroundResource(R.color.colorPrimaryKoyu);
                        orta[0] = 1;
                    }
                }
                else {
                    // Yani butondan kalktı
                    iki.setBackgroundResource(R.color.colorPrimary);
                    orta[0] = 0;
                }
            }
        });
        uc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int x = ((ColorDrawable) uc.getBackground()).getColor();
                if (x == -16308924) {
                    // Yani Butona Basıldı
                    if (ilk[0] == 1 && orta[0] == 1) {
                        Toast.makeText(MainActivity.this, getString(R.string.hepsini_sec), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        uc.setBackgroundResource(R.color.colorPrimaryKoyu);
                        son[0] = 1;
                    }
                }
                else {
                    // Yani butondan kalktı
                    uc.setBackgroundResource(R.color.colorPrimary);
                    son[0] = 0;
                }
            }
        });

        // Accepts exactly two selections: first and second rows give slots 3 and 11 the first and
        // second, first and third give the first and third, second and third give the second and
        // third; anything else shows a toast.
        devam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ilk[0] == 1) {
                    takimlar16[3] = birAd.getText().toString();
                    fotolar16[3] = (int) birFoto.getTag();

                    if (orta[0] == 1) {
                        takimlar16[11] = ikiAd.getText().toString();
                        fotolar16[11] = (int) ikiFoto.getTag();
                        reklamVeGec();
                    }
                    else if (son[0] == 1) {
                        takimlar16[11] = ucAd.getText().toString();
                        fotolar16[11] = (int) ucFoto.getTag();
                        reklamVeGec();
                    }
                    else {
                        Toast.makeText(MainActivity.this, getString(R.string.select_team), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    if (orta[0] == 1 && son[0] == 1) {
                        takimlar16[3] = ikiAd.getText().toString();
                        fotolar16[3] = (int) ikiFoto.getTag();

                        takimlar16[11] = ucAd.getText().toString();
                        fotolar16[11] = (int) ucFoto.getTag();

                        reklamVeGec();
                    }
                    else {
                        Toast.makeText(MainActivity.this, getString(R.string.select_team), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Same ad-or-continue step as in ileri; when the ad is shown, gecis runs from its dismiss or
     * failure callback instead of here.
     */
    private void reklamVeGec() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        }
        else {
            gecis();
        }
    }

    /**
     * Counts filled slots among those that must qualify: without the 12-team format, slots 0-3 and
     * 8-11 (first and second places of groups A-D, eight slots); with it, slots 0-2, 8-10 and
     * 16-18 (first three places of groups A-C, nine slots); slots outside these ranges are
     * ignored.
     */
    private boolean kontrol() {

        boolean a = false;
        int sayac = 0;

        if (AnaMenu.takimSay != 12) {
            for (int i=0; i<4; i++) {
                if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                    sayac++;
                }
            }
            for (int i=8; i<12; i++) {
                if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                    sayac++;
                }
            }
        }
        else {
            for (int i=0; i<3; i++) {
                if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                    sayac++;
                }
            }
            for (int i=8; i<11; i++) {
                if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                    sayac++;
                }
            }
            for (int i=16; i<19; i++) {
                if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                    sayac++;
                }
            }
        }

        if (AnaMenu.takimSay != 12) {
            if (sayac == 8) {
                a = true;
            }
        }
        else {
            if (sayac == 9) {
                a = true;
            }
        }

        return a;
    }

    /**
     * Copies the qualifiers into the static arrays, keeping the same slot index, and opens the
     * next screen; e.g. takimlar16[9] is group B's second place.
     */
    private void gecis() {

        if (AnaMenu.takimSay != 12) {
            for (int i=0; i<16; i++) {
                System.out.println("i: " + i);
                // Slots 0-3 and 8-11 are copied; the rest get an empty name and the bos2 flag.
                if (i<4 || (i>7 && i<12)) {
                    takimlar16[i] = takimList.get(i).getText().toString();
                    fotolar16[i] = (int) fotoList.get(i).getTag();
                }
                else {
                    takimlar16[i] = "";
                    fotolar16[i] = R.mipmap.bos2;
                }
            }
        }
        else {
            for (int i=0; i<16; i++) {
                System.out.println("i: " + i);
                // In the 12-team format only groups A-C are copied, and slots 3 and 11 are skipped
                // so the third-place picks written earlier by ucuncuSectir survive.
                if (i<3 || (i>7 && i<11)) {
                    takimlar16[i] = takimList.get(i).getText().toString();
                    fotolar16[i] = (int) fotoList.get(i).getTag();
                }
                // Slots 3 and 11 were already filled by the third-place selection
                else if (i != 3 && i != 11) {
                    takimlar16[i] = "";
                    fotolar16[i] = R.mipmap.bos2;
                }
            }
        }
        // The static arrays are complete before this call, which the next screen can rely on.
        startActivity(new Intent(MainActivity.this, Main2Activity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        System.out.println("Geçemiyom yav noluyo?");
    }

    /**
     * Layout click handler that resets all groups.
     */
    public void tumSifirla(View view) {
        tumunuSifirla();
    }
    /**
     * Resets every group from its arrays, playing the tick once rather than per group.
     */
    private void tumunuSifirla() {
        sesCal();
        sifirlama(grupA, bayrakA, grupA_dizi, bayrakA_dizi, 0);
        sifirlama(grupB, bayrakB, grupB_dizi, bayrakB_dizi, 1);
        sifirlama(grupC, bayrakC, grupC_dizi, bayrakC_dizi, 2);
        sifirlama(grupD, bayrakD, grupD_dizi, bayrakD_dizi, 3);
        sifirlama(grupE, bayrakE, grupE_dizi, bayrakE_dizi, 4);
        sifirlama(grupF, bayrakF, grupF_dizi, bayrakF_dizi, 5);
        sifirlama(grupG, bayrakG, grupG_dizi, bayrakG_dizi, 6);
        sifirlama(grupH, bayrakH, grupH_dizi, bayrakH_dizi, 7);
    }

    /**
     * Per-group reset buttons; the last argument is the group index, 0 for A through 7 for H.
     */
    public void sifirla1(View view) {
        sesCal();
        sifirlama(grupA, bayrakA, grupA_dizi, bayrakA_dizi, 0);
    }
    public void sifirla2(View view) {
        sesCal();
        sifirlama(grupB, bayrakB, grupB_dizi, bayrakB_dizi, 1);
    }
    public void sifirla3(View view) {
        sesCal();
        sifirlama(grupC, bayrakC, grupC_dizi, bayrakC_dizi, 2);
    }
    public void sifirla4(View view) {
        sesCal();
        sifirlama(grupD, bayrakD, grupD_dizi, bayrakD_dizi, 3);
    }
    public void sifirla5(View view) {
        sesCal();
        sifirlama(grupE, bayrakE, grupE_dizi, bayrakE_dizi, 4);
    }
    public void sifirla6(View view) {
        sesCal();
        sifirlama(grupF, bayrakF, grupF_dizi, bayrakF_dizi, 5);
    }
    public void sifirla7(View view) {
        sesCal();
        sifirlama(grupG, bayrakG, grupG_dizi, bayrakG_dizi, 6);
    }
    public void sifirla8(View view) {
        sesCal();
        sifirlama(grupH, bayrakH, grupH_dizi, bayrakH_dizi, 7);
    }

    /**
     * Refills one group's pick lists from its arrays and clears every slot of that group back to
     * the empty tag and placeholder label; e.g. z = 2 clears slots 2, 10, 18 and 26.
     */
    private void sifirlama(ArrayList<String> grupArray, ArrayList<Integer> bayrakArray, String[] grupDizi, int[] bayrakDizi, int z) {

        grupArray.clear();
        bayrakArray.clear();

        grupArray.addAll(Arrays.asList(grupDizi));

        for (int i : bayrakDizi) {
            bayrakArray.add(i);
        }

        // Slots of group z are exactly those with index % 8 == z, because of the position*8 +
        // group ordering.
        for (int i=0; i<takimList.size(); i++) {
            if (i%8 == z) {
                fotoList.get(i).setImageResource(R.mipmap.bos);
                fotoList.get(i).setTag(R.mipmap.bos);

                if (i < 8) {
                    takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[z] + " - " + getString(R.string.fstm));
                }
                else if (i < 16) {
                    takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[z] + " - " + getString(R.string.sctm));
                }
                else if (i < 24) {
                    takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[z] + " - " + getString(R.string.tdtm));
                }
                else {
                    takimList.get(i).setText(getString(R.string.grup2) + " " + harfler[z] + " - " + getString(R.string.fttm));
                }
            }
        }
    }

    /**
     * Opens a pick dialog for slot t, but only when the slot is empty and no other pick dialog is
     * open, so a filled slot has to be cleared by a reset before it can change.
     */
    private void takimSec(final int t) {

        sesCal();

        if ((Integer) fotoList.get(t).getTag() == R.mipmap.bos) {
            if (acikKontrol == 0) {
                acikKontrol=1;

                ArrayList<String> son = new ArrayList<>();
                ArrayList<Integer> son2 = new ArrayList<>();

                String[] dizi = new String[4];

                // t % 8 selects the group; the pick list used is that group's live list, so
                // removals here persist across dialogs.
                int a = t%8;
                if (a == 0) {
                    dizi = grupA_dizi;

                    son = grupA;
                    son2 = bayrakA;
                }
                else if (a == 1) {
                    dizi = grupB_dizi;

                    son = grupB;
                    son2 = bayrakB;
                }
                else if (a == 2) {
                    dizi = grupC_dizi;

                    son = grupC;
                    son2 = bayrakC;
                }
                else if (a == 3) {
                    dizi = grupD_dizi;

                    son = grupD;
                    son2 = bayrakD;
                }
                else if (a == 4) {
                    dizi = grupE_dizi;

                    son = grupE;
                    son2 = bayrakE;
                }
                else if (a == 5) {
                    dizi = grupF_dizi;

                    son = grupF;
                    son2 = bayrakF;
                }
                else if (a == 6) {
                    dizi = grupG_dizi;

                    son = grupG;
                    son2 = bayrakG;
                }
                else if (a == 7) {
                    dizi = grupH_dizi;

                    son = grupH;
                    son2 = bayrakH;
                }

                LayoutInflater inflater = LayoutInflater.from(this);
                View alertLayout = inflater.inflate(R.layout.takimsec, null);
                final AlertDialog alert = new AlertDialog.Builder(this).setView(
                        alertLayout).create();
                alert.show();
                alert.setCancelable(false);

                TextView takimSira = alertLayout.findViewById(R.id.takimSira);
                ImageView kapat = alertLayout.findViewById(R.id.kapat);

                // t / 8 gives the position, 0 for first through 3 for fourth, which chooses the
                // dialog title.
                if (t/8 < 1) {
                    takimSira.setText(getString(R.string.grup) + " " + harfler[a] + " - " + getString(R.string.brtm));
                }
                else if (t/8 < 2) {
                    takimSira.setText(getString(R.string.grup) + " " + harfler[a] + " - " + getString(R.string.iktm));
                }
                else if (t/8 < 3) {
                    takimSira.setText(getString(R.string.grup) + " " + harfler[a] + " - " + getString(R.string.uctm));
                }
                else if (t/8 < 4) {
                    takimSira.setText(getString(R.string.grup) + " " + harfler[a] + " - " + getString(R.string.dttm));
                }

                ListView listeTakimlar = alertLayout.findViewById(R.id.listeTakimlar);
                final String[] finalDizi = dizi;
                final ArrayList<String> finalSon = son;
                final ArrayList<Integer> finalSon1 = son2;
                listeTakimlar.setAdapter(new Adapter2(MainActivity.this,finalSon,finalSon1));
                listeTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        sesCal();
                        // For first- and second-place slots, finds the picked team's index in the
                        // group array and takes the stadium at group*4 + that index; e.g. t = 9
                        // with the team at index 3 reads stadlar[1*4+3] = stadlar[7].
                        if (t/8 < 2) {
                            int z;
                            for (z=0; z<4; z++) {
                                if (finalDizi[z].equals(finalSon.get(i))) {
                                    break;
                                }
                            }
                            stadlar16[t] = stadlar[t%8 * 4 + z];
                        }
                        takimList.get(t).setText(finalSon.get(i));
                        fotoList.get(t).setImageResource(finalSon1.get(i));
                        fotoList.get(t).setTag(finalSon1.get(i));
                        // Removing the picked entry from both parallel lists at the same index
                        // keeps names and flags aligned and stops the team being chosen for
                        // another slot of the group.
                        finalSon.remove(i);
                        finalSon1.remove(i);
                        acikKontrol=0;
                        alert.cancel();
                    }
                });
                kapat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sesCal();
                        acikKontrol=0;
                        alert.cancel();
                    }
                });
            }
        }
    }

    /**
     * Fills the visible groups at random, resetting first unless slots 0 to takimSay-1 are all
     * empty.
     */
    public void rastgeleSkor(View view) {
        sesCal();

        int a = 0;

        // Count the leading empty slots; stop at the first filled one
        for (int i=0; i<AnaMenu.takimSay; i++) {
            if ((int) fotoList.get(i).getTag() != R.mipmap.bos) {
                break;
            }
            a++;
        }
        if (a == AnaMenu.takimSay) {
            rastgeleGruplar();
        }
        else {
            tumunuSifirla();
            rastgeleGruplar();
        }
    }

    /**
     * For each shown group i (takimSay / 4 groups, e.g. 3 for 12 teams) fills slots i, i+8, i+16
     * and i+24 with random remaining teams, removing each from the group's lists; if a list runs
     * empty the rest of that group is left as it is.
     */
    private void rastgeleGruplar() {
        ArrayList<String> takimDizi;
        ArrayList<Integer> bayrakDizi;
        for (int i=0; i<(AnaMenu.takimSay / 4); i++) { // Hangi takımlar seçilecek bunu bulmak için yapıyoruz bu döngüyü a,b,c ya da a,b gibi.
            for (int j=i; j<32; j+=8) { // Bu döngü dönerken taktık yani 0,8,16,24 gibi. Yani a sıralamasındaki kutucuklara işliyeceiz
                System.out.println(""+j);
                if (j%8 == 0) { // 0,8,16,24... ise A grubuna işleyecez işlemleri
                    takimDizi = grupA;
                    bayrakDizi = bayrakA;
                }
                else if (j%8 == 1) { // 1,9,17,25... ise B grubuna işleyecez işlemleri
                    takimDizi = grupB;
                    bayrakDizi = bayrakB;
                }
                else if (j%8 == 2) { // 2,10,18,26... ise C grubuna işleyecez işlemleri
                    takimDizi = grupC;
                    bayrakDizi = bayrakC;
                }
                else if (j%8 == 3) { // 3,11,19,27... ise D grubuna işleyecez işlemleri
                    takimDizi = grupD;
                    bayrakDizi = bayrakD;
                }
                else if (j%8 == 4) { // 4,12,20,28... ise E grubuna işleyecez işlemleri
                    takimDizi = grupE;
                    bayrakDizi = bayrakE;
                }
                else if (j%8 == 5) { // 5,13,21,29... ise F grubuna işleyecez işlemleri
                    takimDizi = grupF;
                    bayrakDizi = bayrakF;
                }
                else if (j%8 == 6) { // 6,14,22,30... ise G grubuna işleyecez işlemleri
                    takimDizi = grupG;
                    bayrakDizi = bayrakG;
                }
                else  { // 7,15,23,31... ise H grubuna işleyecez işlemleri
                    takimDizi = grupH;
                    bayrakDizi = bayrakH;
                }
                System.out.println("Final Grup Size: "+takimDizi.size());

                Random random = new Random();

                // After a reset each list holds four entries, so this branch normally runs four
                // times per group.
                if (takimDizi.size() > 0) {
                    int k = random.nextInt(takimDizi.size());
                    takimList.get(j).setText(takimDizi.get(k));
                    fotoList.get(j).setImageResource(bayrakDizi.get(k));
                    fotoList.get(j).setTag(bayrakDizi.get(k));
                    takimDizi.remove(k);
                    bayrakDizi.remove(k);
                }
                else {
                    System.out.println("breakteyim");
                    break;
                }
            }
        }
    }

    /**
     * Layout click handler asking for confirmation; yes opens AnaMenu with a backward slide, no
     * closes the dialog.
     */
    public void geriDon(View view) {

        LayoutInflater inflater = LayoutInflater.from(this);
        final View alertLayout = inflater.inflate(R.layout.geridon, null);
        TextView evetCik = alertLayout.findViewById(R.id.evetCik);
        TextView hayirCik = alertLayout.findViewById(R.id.hayirCik);

        TextView yenile1 = alertLayout.findViewById(R.id.yenile1);
        TextView cezaText = alertLayout.findViewById(R.id.cezaText);

        yenile1.setText(getString(R.string.back));
        cezaText.setText(getString(R.string.sure2));

        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();

        // Unlike the pick dialogs this one can be closed with back or an outside tap.
        alert.setCancelable(true);
        alert.show();

        evetCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                Intent geri = new Intent(MainActivity.this, AnaMenu.class);
                startActivity(geri);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        hayirCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                alert.cancel();
            }
        });


    }

    /**
     * Replaces the default back action with the same confirmation dialog, so back never leaves
     * this screen without the yes button.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View alertLayout = inflater.inflate(R.layout.geridon, null);
        TextView evetCik = alertLayout.findViewById(R.id.evetCik);
        TextView hayirCik = alertLayout.findViewById(R.id.hayirCik);

        TextView yenile1 = alertLayout.findViewById(R.id.yenile1);
        TextView cezaText = alertLayout.findViewById(R.id.cezaText);

        yenile1.setText(getString(R.string.back));
        cezaText.setText(getString(R.string.sure2));

        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();

        alert.setCancelable(true);
        alert.show();

        evetCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                Intent geri = new Intent(MainActivity.this, AnaMenu.class);
                startActivity(geri);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        hayirCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                alert.cancel();
            }
        });
    }

    /**
     * Loads one interstitial into mInterstitialAd; once loaded, dismissal or a failure to show
     * both call gecis, so the flow continues either way.
     */
    public void createinterAd(AdRequest adRequest){
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Confirmation dialog whose yes button opens hepsiniGoster with the full team list; no just
     * closes it.
     */
    public void reklamIzle(View view) {

        LayoutInflater inflater = LayoutInflater.from(this);
        final View alertLayout = inflater.inflate(R.layout.diger, null);
        TextView evet = alertLayout.findViewById(R.id.evet);
        TextView hayir = alertLayout.findViewById(R.id.hayir);

        final AlertDialog alert = new AlertDialog.Builder(this).setView(
                alertLayout).create();

        alert.setCancelable(false);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                alert.cancel();
                hepsiniGoster();
            }
        });
        hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sesCal();
                alert.cancel();
            }
        });

    }

    /**
     * Works out the banner width in dp for an anchored adaptive size: the container's width if it
     * has been laid out, otherwise the window bounds on API 30 and later or the display width on
     * older versions.
     */
    private AdSize getAdSize() {
        Rect bounds;
        float adWidthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            adWidthPixels = 0;
        }
        else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            adWidthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: " + adWidthPixels);

            bounds = null;
        }
        float density = getResources().getDisplayMetrics().density;
        // During onCreate the container hasn't been measured yet, so getWidth returns 0 and the
        // fallback width is used.
        float containerWidth = bannerContainer.getWidth();

        if (containerWidth == 0) {
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }
        }
        else {
            adWidthPixels = containerWidth;
        }


        // Pixels are divided by density to get dp; e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels/density);
        System.out.println("adwidthpixels: " + adWidthPixels);
        System.out.println("adwidth: " + adWidthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
