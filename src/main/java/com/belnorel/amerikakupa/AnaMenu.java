/*
 * Runs the app's main menu: a thirteen-row list whose taps lead to an edition setup, a custom
 * tournament builder, or the contact, other, about, rating, sharing and settings dialogs. On start
 * it runs the consent flow, and once no form is needed or the status is no longer REQUIRED,
 * reklamYap loads a banner and a rewarded ad. Picking an edition fills sixteen parallel group and
 * flag arrays in kupaBelirle. For row 0 the user also places six teams through kuzeySectir; turSec
 * then asks for a format, and gecisOyun passes all the arrays to one of two activities. The
 * builder route shows a rewarded ad, and Turnuva opens when that ad is dismissed; settings such as
 * ses, secilen, takimSay and mevcutYil live in static fields.
 */
package com.belnorel.amerikakupa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Locale;

public class AnaMenu extends AppCompatActivity {
    /**
     * acilis holds the stored "acilis" preference: 0 until the intro dialog has been shown once,
     * then 1. yil is not read in the code here.
     */
    int acilis,yil=0;
    SharedPreferences sharedAcilis;
    SoundPool soundPool;
    int tikSes;
    ListView listView;
    String[]basliklar;
    private AdView mAdViewAna;

    String[]colors;
    /**
     * Order matters: secildiDil indexes this array with the position of the tapped row in
     * ayarlar's layoutlar, so 0..3 map to the ing, por, isp and tur rows in that order.
     */
    String[] diller ={"en","pt","es","tr"};
    String[] altlar;

    /**
     * Eight groups of four team names. Each grupX_dizi is parallel to bayrakX_dizi on the next
     * line, so index i of a name array and index i of the matching flag array describe the same
     * team.
     */
    String[] grupA_dizi,grupB_dizi,grupC_dizi,grupD_dizi,grupE_dizi,grupF_dizi,grupG_dizi,grupH_dizi;
    /**
     * Flag resource ids, parallel to the name arrays above; every branch of kupaBelirle replaces
     * both sides together so the pairs stay aligned.
     */
    int[] bayrakA_dizi,bayrakB_dizi,bayrakC_dizi,bayrakD_dizi,bayrakE_dizi,bayrakF_dizi,bayrakG_dizi,bayrakH_dizi;

    /**
     * Set only by the load callback and cleared once the ad is shown or fails to load; null means
     * no ad is ready, which buildTournament and showRewardedAd both check.
     */
    private RewardedAd mRewardedAd;
    /**
     * Static edition marker. kupaBelirle compares it against the row-0 value to decide whether the
     * team picker runs before the format dialog.
     */
    static int mevcutYil=2024;
    //12 16 oluyor
    static int secTur=0;
    /**
     * Holds 12 or 16, written by the builder dialog's two choices and by the edition branches of
     * kupaBelirle.
     */
    static int takimSay= 12;

    //secilen oyun
    static int secilen=-1;
    /**
     * One icon per list row. Its length (13) also sizes colors and bounds every colour-reset loop,
     * so rows, titles, icons and colours must all keep the same count.
     */
    int[] fotolar = {R.mipmap.abd,R.drawable.build,R.mipmap.br,R.mipmap.abd,R.mipmap.chi
            ,R.mipmap.arg,R.mipmap.ven,
            R.drawable.iletisim2,R.drawable.diger2,R.drawable.info,R.drawable.yildiz2,R.drawable.paylas,R.drawable.ayarlar};
    /**
     * Static sound switch checked before every click sound; only the settings dialog's tamam
     * button changes it.
     */
    static boolean ses=true;
    /**
     * Last language code chosen in settings, taken from diller.
     */
    static String dil;

    //Reklam
    private LinearLayout bannerContainer;

    /**
     * Suffix for each edition title; filled in adapterBagla before baslikDizisi reads it.
     */
    String[] ulkeler = {};
    static String macaGecis="Ana Menu";
    /**
     * Six slots filled in pick order by kuzeySectir, with kuzeyGrupFoto holding the flag for the
     * same slot.
     */
    String[] kuzeyGrup = new String[6];
    int[] kuzeyGrupFoto = new int[6];
    /**
     * Working lists for the picker; kuzeySectir removes each picked entry, so they are refilled by
     * kuzeyYaz before every picker session.
     */
    ArrayList<Integer> kuzeyFotolar= new ArrayList<>();
    ArrayList<String> kuzeyTakimlar= new ArrayList<>();

    //UMP icin
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because initialize looks up listView by id.
        setContentView(R.layout.activity_ana_menu);

        // The consent request is asynchronous, so the menu is built right away and ads are only
        // set up later from the consent callbacks.
        umpOlaylari();

        initialize();
        // First launch only: the flag is written before the intro is shown, so the intro does not
        // return on the next start even if the app is closed while it is open.
        if(acilis==0){
            sharedAcilis.edit().putInt("acilis",1).apply();
            tanitim();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sound pool holds native audio resources; each new screen loads its own.
        soundPool.release();
    }

    /**
     * Requests fresh consent info. If a form is available the flow continues in loadForm; if not,
     * ads start at once through reklamYap. The failure listener is empty, so on a failed request
     * neither path runs and no banner is added in this session.
     */
    private void umpOlaylari() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(AnaMenu.this);
        consentInformation.requestConsentInfoUpdate(
                AnaMenu.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.

                        if (consentInformation.isConsentFormAvailable()) {
                            System.out.println("Form yüklüyom");
                            loadForm();
                        }
                        else{
                            System.out.println("Form yok, yükle reklamı");
                            reklamYap();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
    }

    /**
     * Loads the consent form. With status REQUIRED it shows the form, and the dismiss callback
     * calls loadForm again. On that second pass the status is normally no longer REQUIRED, so the
     * else branch runs reklamYap; this is the path by which ads start after the user answers. A
     * load failure calls loadForm again at once.
     */
    public void loadForm() {

        // Loads a consent form. Must be called on the main thread.
        UserMessagingPlatform.loadConsentForm(
                AnaMenu.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm1) {
                        consentForm = consentForm1;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    AnaMenu.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                // App can start requesting ads.
                                                System.out.println("İzin yeni geldi");

                                            }

                                            // Handle dismissal by reloading form.
                                            loadForm();
                                        }
                                    });
                        }  else {
                            System.out.println("Zaten almışız, yükle reklamı");
                            reklamYap();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        loadForm();
                    }
                }
        );
    }

    /**
     * Order of setup: the default groups exist first, the first-launch flag is read, colors is
     * sized from fotolar, and the picker lists and the adapter are built. The click listener is
     * registered before sesIsleri creates soundPool; this works because soundPool is only used
     * when a tap arrives later.
     */
    private void initialize(){
        grupOnTanim();
        sharedAcilis=getSharedPreferences("com.example.amerikakupa",MODE_PRIVATE);
        acilis=sharedAcilis.getInt("acilis",0);
        listView=findViewById(R.id.listView);

        // All thirteen rows start with the same default colour; backgroundDegistirme darkens one
        // entry and the later branches write the default back.
        colors = new String[fotolar.length];

        for(int i=0;i<fotolar.length;i++){
            colors[i]="#072544";
        }
        kuzeyYaz();
        adapterBagla();

        //tıklandığında ne olacak
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                if(ses){
                    soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
                backgroundDegistirme(pos);
                gecis(pos);
            }
        });
        sesIsleri();
        puanHatirlatici();
    }

    /**
     * monitor counts this launch for the rating library; showRateDialogIfMeetsConditions shows the
     * rating prompt only when the install-day, launch-count and reminder settings above are all
     * met.
     */
    private void puanHatirlatici() {
        AppRate.with(this)
                .setInstallDays(0)//kurulumdan kaç gün sonra
                .setLaunchTimes(3) //kaçıncı açılışta gelir uyarı
                .setRemindInterval(2) //hatırlatma aralığı (gün)
                .monitor() ;
        AppRate.showRateDialogIfMeetsConditions(AnaMenu.this);
    }

    /**
     * Intro dialog built from create_uyari. It is not cancellable, so only the tamam button closes
     * it, through the short colour flash in alertKapa.
     */
    public void tanitim(){
        View view=LayoutInflater.from(this).inflate(R.layout.create_uyari,null);
        TextView tamam=view.findViewById(R.id.tamam);
        TextView buildText=view.findViewById(R.id.buildText);
        TextView baslik=view.findViewById(R.id.baslik);
        LinearLayout renk=view.findViewById(R.id.renk_layout);

        buildText.setText(getString(R.string.acilis_metni));
        baslik.setText(getString(R.string.about2));

        AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();
        tamam.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alertKapa(renk,alert);
        });
    }

    /**
     * Fills the picker with eleven names and eleven flags at matching indices. kuzeySectir removes
     * the same index from both lists, so the two lists must stay the same length and order.
     */
    private void kuzeyYaz() {
        kuzeyTakimlar.add(getString(R.string.abd));
        kuzeyTakimlar.add(getString(R.string.mex));
        kuzeyTakimlar.add(getString(R.string.kan));
        kuzeyTakimlar.add(getString(R.string.jam));
        kuzeyTakimlar.add(getString(R.string.kos));
        kuzeyTakimlar.add(getString(R.string.hon));
        kuzeyTakimlar.add(getString(R.string.pan));
        kuzeyTakimlar.add(getString(R.string.els));
        kuzeyTakimlar.add(getString(R.string.tri));
        kuzeyTakimlar.add(getString(R.string.hai));
        kuzeyTakimlar.add(getString(R.string.cub));

        kuzeyFotolar.add(R.mipmap.abd);
        kuzeyFotolar.add(R.mipmap.mek);
        kuzeyFotolar.add(R.mipmap.kan);
        kuzeyFotolar.add(R.mipmap.jam);
        kuzeyFotolar.add(R.mipmap.kos);
        kuzeyFotolar.add(R.mipmap.hon);
        kuzeyFotolar.add(R.mipmap.pan);
        kuzeyFotolar.add(R.mipmap.els);
        kuzeyFotolar.add(R.mipmap.tri);
        kuzeyFotolar.add(R.mipmap.hai);
        kuzeyFotolar.add(R.mipmap.cub);
    }

    /**
     * Starts ads: the SDK is initialised, a rewarded ad is loaded early so the builder row can
     * show one, and an adaptive banner is created. bannerContainer is assigned before getAdSize,
     * which reads its width, and the banner is added to the container before loadAd.
     */
    private void reklamYap() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        loadRewardedAd();
        bannerContainer = findViewById(R.id.bannerContainer);
        mAdViewAna = new AdView(this);
        mAdViewAna.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        AdSize adSize = getAdSize();
        mAdViewAna.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerContainer.addView(mAdViewAna);
        mAdViewAna.loadAd(adRequest);
    }

    /** Calculate the adaptive ad size. */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.

        WindowMetrics windowMetrics=null;
        // Only one source of width is filled, depending on the API level: bounds on API 30 and
        // above, widthPixels below it; the fallback further down reads the same source.
        Rect bounds=null;
        DisplayMetrics displayMetrics=null;
        float widthPixels=0;

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R){
            windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        } else {

            displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: "+widthPixels);
        }

        // The container's own width is preferred, since it excludes any padding or margins of the
        // layout.
        float adWidthPixels = bannerContainer.getWidth();

        // Banner henüz yerleşmediyse genişlik 0 gelir, ekran genişliği kullanılır
        if(adWidthPixels==0){
            System.out.println("0 oldu ne iş?");
            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R){
                adWidthPixels=bounds.width();
            }
            else{
                adWidthPixels=widthPixels;
            }
        }

        // The ad size API takes dp, so pixels are divided by the screen density: for example 1080
        // px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels /getResources().getDisplayMetrics().density);

        System.out.println("adwidthpixels: "+adWidthPixels);
        System.out.println("adwidth: "+adWidthPixels);

        // Returns an anchored adaptive banner size for the current orientation at that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void adapterBagla() {
        // Seven equal suffixes, one per edition-row slot; baslikDizisi reads them with the same
        // counter it uses for yillar.
        ulkeler=new String[]{
                getString(R.string.copa),getString(R.string.copa),getString(R.string.copa),
                getString(R.string.copa),getString(R.string.copa),getString(R.string.copa),
                getString(R.string.copa)};

        baslikDizisi();

        // Titles, icons and colours are passed as parallel arrays of thirteen rows; later code
        // changes entries of colors and then calls notifyDataSetChanged.
        AnaAdapter adapter = new AnaAdapter(this,basliklar,fotolar,colors);
        listView.setAdapter(adapter);
    }

    /**
     * Marks only the tapped row with the darker colour. The reset loops in the branches that gecis
     * calls put it back to the default.
     */
    private void backgroundDegistirme(int pos) {
        colors[pos]="#000A14";
        ((AnaAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * One SoundPool with two streams, built through the attributes builder on API 21 and above and
     * through the older constructor below that. tikSes keeps the id returned by load, which every
     * click-sound call passes to play.
     */
    private void sesIsleri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();

        } else {
            soundPool = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
        }
        tikSes = soundPool.load(this,R.raw.tik,1);
    }

    /**
     * Routes a row after a 50 ms one-shot timer: rows 0 and 2 to 6 go to kupaBelirle, row 1 goes
     * to buildTournament, and rows 7 to 12 go to geciseGecis. For example, tapping row 3 darkens
     * it, and 50 ms later kupaBelirle(3) resets all colours and opens its dialog.
     */
    private void gecis(int pos) {
        CountDownTimer timer = new CountDownTimer(50,50) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                if(pos<=6&&pos!=1){
                    kupaBelirle(pos);
                }
                else if(pos==1){
                    buildTournament();
                }
                else{
                    geciseGecis(pos);
                }
                // Each branch has set every row back to the default colour.
                ((AnaAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        };
        timer.start();
    }

    /**
     * Custom tournament entry. It starts an ad load if none is held, so one may be ready by the
     * time devam is pressed. It also sets mevcutYil back to the row-0 value, resets the row
     * colours and shows the two-choice format dialog.
     */
    private void buildTournament() {
        if(mRewardedAd==null){
            loadRewardedAd();
        }

        mevcutYil=2024;
        for(int yeniRenk=0;yeniRenk<fotolar.length;yeniRenk++){
            colors[yeniRenk]="#072544";
        }

        // A one-element array so the click lambdas can write the choice; -1 means nothing is
        // picked yet.
        int[] secim = {-1};
        View view=LayoutInflater.from(this).inflate(R.layout.turnuva_sec,null);
        ImageView foto1=view.findViewById(R.id.foto1);
        ImageView foto2=view.findViewById(R.id.foto2);
        LinearLayout layout1=view.findViewById(R.id.layout1);
        LinearLayout layout2=view.findViewById(R.id.layout2);
        TextView devam=view.findViewById(R.id.devam);
        LinearLayout renk=view.findViewById(R.id.renk_layout);

        LinearLayout[] layoutlar={layout1,layout2};

        AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.show();

        layout1.setOnClickListener(v -> {
            secim[0] =secildi(layoutlar,0);
            // The first option sets takimSay to 12 and the second to 16; each tap overwrites the
            // previous choice.
            takimSay=12;
        });
        layout2.setOnClickListener(v -> {
            secim[0] =secildi(layoutlar,1);
            takimSay=16;
        });
        devam.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            if(secim[0] ==-1){
                Toast.makeText(AnaMenu.this, getString(R.string.please), Toast.LENGTH_SHORT).show();
            }
            else{
                // With an ad ready, the dialog closes and the ad is shown. Turnuva is started by
                // the ad's dismiss callback set in loadRewardedAd, not here.
                if (mRewardedAd != null) {
                    alertKapa(renk,alert);
                    secilen=secim[0];
                    showRewardedAd();
                } else {
                    System.out.println("Hacı yüklenmiyo be");
                    Toast.makeText(AnaMenu.this, getString(R.string.reklam_yuklenemedi), Toast.LENGTH_LONG).show();
                    // Without an ad, the dialog stays open and a new load starts, so pressing
                    // devam again can succeed once loading ends.
                    loadRewardedAd();
                }

            }
        });


    }

    /**
     * Gives groups D to H starting contents at startup; groups A to C stay null until kupaBelirle
     * fills them.
     */
    private void grupOnTanim() {

        grupD_dizi = new String[]{"Boca", "Corinthians", "Deportivo Cali", "Always Ready"};
        grupE_dizi = new String[]{"Boca", "Corinthians", "Deportivo Cali", "Always Ready"};
        grupF_dizi = new String[]{"River", "Colo-Colo", "Alianza Lima", "Fortaleza"};
        grupG_dizi = new String[]{"Penarol", "Cerro Porteno", "Colon", "Olimpia"};
        grupH_dizi = new String[]{"Flamengo", "Universidad", "Sporting", "Talleres"};

        bayrakD_dizi = new int[]{R.mipmap.arg, R.mipmap.br, R.mipmap.kol, R.mipmap.bol};
        bayrakE_dizi = new int[]{R.mipmap.arg, R.mipmap.br, R.mipmap.kol, R.mipmap.bol};
        bayrakF_dizi = new int[]{R.mipmap.arg, R.mipmap.chi, R.mipmap.peru, R.mipmap.br};
        bayrakG_dizi = new int[]{R.mipmap.uru, R.mipmap.par, R.mipmap.arg, R.mipmap.par};
        bayrakH_dizi = new int[]{R.mipmap.br, R.mipmap.chi, R.mipmap.peru, R.mipmap.arg};

    }

    /**
     * Shared by the two-option dialogs: it plays the click, marks the chosen layout with the
     * selected colour, turns the others grey, and returns the position for the caller's
     * one-element array.
     */
    private int secildi(View[] viewlar, int position) {
        if(ses){
            soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);
        }
        for (int i=0; i<viewlar.length; i++){
            if(i==position){
                viewlar[i].setBackgroundResource(R.color.secildi);

            }
            else{
                viewlar[i].setBackgroundResource(R.color.gri);
            }
        }



        return position;
    }

    /**
     * Resets every row colour, then maps rows 7 to 12 to their dialogs or actions. Any other
     * position only resets the colours.
     */
    private void geciseGecis(int pos) {
        for(int yeniRenk=0;yeniRenk<fotolar.length;yeniRenk++){
            colors[yeniRenk]="#072544";
        }
        if(pos==7){
            iletisimAlertAc();
        }
        else if(pos==8){
            //start activity eski uygulamalara yönlendirecek
            digerAlertAc();

        }
        else if(pos==9){
            hakkinda();
        }
        else if(pos==10){
            puanVer();
        }
        else if(pos==11){
            paylas();
        }
        else if(pos==12){
            ayarlar();
        }
    }

    /**
     * Builds the thirteen titles in fotolar's row order. Rows 0 and 2 to 6 take yillar and ulkeler
     * in sequence through yilSayac, which skips row 1: i=0 uses entry 0, i=1 gets the build title,
     * i=2 uses entry 1, and so on until i=6 uses entry 5. Rows 7 to 12 are the fixed menu entries.
     */
    private void baslikDizisi() {
        basliklar=new String[13];
        String[] yillar = {"2024","2019","2016","2015","2011","2007"};
        int yilSayac=0;
        for(int i=0;i<7;i++){
            if(i!=1){
                basliklar[i]=yillar[yilSayac]+" "+ulkeler[yilSayac];
                yilSayac++;
            }
            else{
                basliklar[1]=getString(R.string.build);
            }
        }
     basliklar[7]=getString(R.string.iletisim);
     basliklar[8]=getString(R.string.other);
     basliklar[9]=getString(R.string.about);
     basliklar[10]=getString(R.string.puan_ver);
     basliklar[11]=getString(R.string.paylas);
     basliklar[12]=getString(R.string.ayarlar);
    }


    /**
     * Sets up the edition for the tapped row. The colours are reset, the localized names are read
     * once, and the branch for pos replaces all sixteen group and flag arrays. This keeps a
     * previous edition's teams from carrying over; groups an edition does not use are filled with
     * empty names and bos2 flags.
     */
    private void kupaBelirle(int pos) {
        for(int yeniRenk=0;yeniRenk<fotolar.length;yeniRenk++){
            colors[yeniRenk]="#072544";
        }

        String br=getString(R.string.br);
        String arg=getString(R.string.arg);
        String uru=getString(R.string.uru);
        String col=getString(R.string.col);
        String sil=getString(R.string.sil);
        String par=getString(R.string.par);
        String per=getString(R.string.per);
        String ekv=getString(R.string.ekv);
        String bol=getString(R.string.bol);
        String ven=getString(R.string.ven);
        String abd=getString(R.string.abd);
        String mex=getString(R.string.mex);
        String jap=getString(R.string.jap);
        String qat=getString(R.string.qat);
        String pan=getString(R.string.pan);
        String hai=getString(R.string.hai);
        String kos=getString(R.string.kos);
        String jam=getString(R.string.jam);
        String kan=getString(R.string.kan);
        String hon=getString(R.string.hon);


        // In this edition, slots 0 and 3 of A, 3 of B, 2 and 3 of C, and 3 of D are overwritten by
        // the six picks in kuzeySectir before gecisOyun sends anything.
        if(pos==0){
            mevcutYil=2024;
            grupA_dizi = new String[]{abd, col, per, jam};
            grupB_dizi = new String[]{arg, par, ekv, kan};
            grupC_dizi = new String[]{uru, sil, kos, hon};
            grupD_dizi = new String[]{br, bol, ven, mex};
            grupE_dizi = new String[]{"Boca", "Corinthians", "Deportivo Cali", "Always Ready"};
            grupF_dizi = new String[]{"River", "Colo-Colo", "Alianza Lima", "Fortaleza"};
            grupG_dizi = new String[]{"Penarol", "Cerro Porteno", "Colon", "Olimpia"};
            grupH_dizi = new String[]{"Flamengo", "Universidad", "Sporting", "Talleres"};

            bayrakA_dizi = new int[]{R.mipmap.abd, R.mipmap.kol, R.mipmap.peru, R.mipmap.jam};
            bayrakB_dizi = new int[]{R.mipmap.arg, R.mipmap.par, R.mipmap.ekv, R.mipmap.kan};
            bayrakC_dizi = new int[]{R.mipmap.uru, R.mipmap.chi, R.mipmap.jam, R.mipmap.hon};
            bayrakD_dizi = new int[]{R.mipmap.br, R.mipmap.bol, R.mipmap.ven, R.mipmap.mek};
            bayrakE_dizi = new int[]{R.mipmap.arg, R.mipmap.br, R.mipmap.kol, R.mipmap.bol};
            bayrakF_dizi = new int[]{R.mipmap.arg, R.mipmap.chi, R.mipmap.peru, R.mipmap.br};
            bayrakG_dizi = new int[]{R.mipmap.uru, R.mipmap.par, R.mipmap.arg, R.mipmap.par};
            bayrakH_dizi = new int[]{R.mipmap.br, R.mipmap.chi, R.mipmap.peru, R.mipmap.arg};

            takimSay=16;
        }

        else if(pos==10){
            mevcutYil=2021;
            grupA_dizi=new String[]{br,arg,ekv,per};
            grupB_dizi=new String[]{"Internacional","Olimpia","Deportivo Táchira","Always Ready"};
            grupC_dizi=new String[]{"Barcelona","Boca Juniors","Santos","The Strongest"};
            grupD_dizi=new String[]{"Fluminense","River Plate","Junior","Santa Fe"};
            grupE_dizi=new String[]{"Racing","São Paulo","Sporting","Rentistas"};
            grupF_dizi=new String[]{arg,"Universidad Cat.","Nacional","Atlético Nacional"};
            grupG_dizi=new String[]{"Flamengo","Vélez Sarsfield","LDU Quito","Unión La Calera"};
            grupH_dizi=new String[]{"Atlético Mineiro","Cerro Porteño","América DC","Deportivo LG"};

            bayrakA_dizi=new int[]{R.mipmap.br,R.mipmap.arg,R.mipmap.ekv,R.mipmap.peru};
            bayrakB_dizi=new int[]{R.mipmap.br,R.mipmap.par,R.mipmap.ven,R.mipmap.bol};
            bayrakC_dizi=new int[]{R.mipmap.ekv,R.mipmap.arg,R.mipmap.br,R.mipmap.bol};
            bayrakD_dizi=new int[]{R.mipmap.br,R.mipmap.arg,R.mipmap.kol,R.mipmap.kol};
            bayrakE_dizi=new int[]{R.mipmap.arg,R.mipmap.br,R.mipmap.peru,R.mipmap.uru};
            bayrakF_dizi=new int[]{R.mipmap.arg,R.mipmap.chi,R.mipmap.uru,R.mipmap.kol};
            bayrakG_dizi=new int[]{R.mipmap.br,R.mipmap.arg,R.mipmap.ekv,R.mipmap.chi};
            bayrakH_dizi=new int[]{R.mipmap.br,R.mipmap.par,R.mipmap.kol,R.mipmap.ven};

        }

        else if(pos==2){
            // Three-group editions set groups D to H to empty names with bos2 flags, so the
            // receiving screen gets all eight arrays with four entries each.
            mevcutYil=2019;
            grupA_dizi=new String[]{br,ven,per,bol};
            grupB_dizi=new String[]{col,arg,par,qat};
            grupC_dizi=new String[]{uru,sil,jap,ekv};
            grupD_dizi=new String[]{"","","",""};
            grupE_dizi=new String[]{"","","",""};
            grupF_dizi=new String[]{"","","",""};
            grupG_dizi=new String[]{"","","",""};
            grupH_dizi=new String[]{"","","",""};

            bayrakA_dizi=new int[]{R.mipmap.br,R.mipmap.ven,R.mipmap.peru,R.mipmap.bol};
            bayrakB_dizi=new int[]{R.mipmap.kol,R.mipmap.arg,R.mipmap.par,R.mipmap.qat};
            bayrakC_dizi=new int[]{R.mipmap.uru,R.mipmap.chi,R.mipmap.jap,R.mipmap.ekv};
            bayrakD_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakE_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakF_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakG_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakH_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};

            takimSay=12;

        }


        else if(pos==3){
            mevcutYil=2016;
            grupA_dizi=new String[]{abd,col,kos,par};
            grupB_dizi=new String[]{per,ekv,br,hai};
            grupC_dizi=new String[]{mex,ven,uru,jam};
            grupD_dizi=new String[]{arg,sil,pan,bol};
            grupE_dizi=new String[]{"","","",""};
            grupF_dizi=new String[]{"","","",""};
            grupG_dizi=new String[]{"","","",""};
            grupH_dizi=new String[]{"","","",""};

            bayrakA_dizi=new int[]{R.mipmap.abd,R.mipmap.kol,R.mipmap.kos,R.mipmap.par};
            bayrakB_dizi=new int[]{R.mipmap.peru,R.mipmap.ekv,R.mipmap.br,R.mipmap.hai};
            bayrakC_dizi=new int[]{R.mipmap.mek,R.mipmap.ven,R.mipmap.uru,R.mipmap.jam};
            bayrakD_dizi=new int[]{R.mipmap.arg,R.mipmap.chi,R.mipmap.pan,R.mipmap.bol};
            bayrakE_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakF_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakG_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakH_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};

            takimSay=16;

        }

        else if(pos==4){
            mevcutYil=2015;
            grupA_dizi=new String[]{sil,bol,ekv,mex};
            grupB_dizi=new String[]{arg,par,uru,jam};
            grupC_dizi=new String[]{br,per,col,ven};
            grupD_dizi=new String[]{"","","",""};
            grupE_dizi=new String[]{"","","",""};
            grupF_dizi=new String[]{"","","",""};
            grupG_dizi=new String[]{"","","",""};
            grupH_dizi=new String[]{"","","",""};

            bayrakA_dizi=new int[]{R.mipmap.chi,R.mipmap.bol,R.mipmap.ekv,R.mipmap.mek};
            bayrakB_dizi=new int[]{R.mipmap.arg,R.mipmap.par,R.mipmap.uru,R.mipmap.jam};
            bayrakC_dizi=new int[]{R.mipmap.br,R.mipmap.peru,R.mipmap.kol,R.mipmap.ven};
            bayrakD_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakE_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakF_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakG_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakH_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};

            takimSay=12;
        }

        else if(pos==5){
            mevcutYil=2011;
            grupA_dizi=new String[]{col,arg,kos,bol};
            grupB_dizi=new String[]{br,ven,par,ekv};
            grupC_dizi=new String[]{sil,uru,per,mex};
            grupD_dizi=new String[]{"","","",""};
            grupE_dizi=new String[]{"","","",""};
            grupF_dizi=new String[]{"","","",""};
            grupG_dizi=new String[]{"","","",""};
            grupH_dizi=new String[]{"","","",""};

            bayrakA_dizi=new int[]{R.mipmap.kol,R.mipmap.arg,R.mipmap.kos,R.mipmap.bol};
            bayrakB_dizi=new int[]{R.mipmap.br,R.mipmap.ven,R.mipmap.par,R.mipmap.ekv};
            bayrakC_dizi=new int[]{R.mipmap.chi,R.mipmap.uru,R.mipmap.peru,R.mipmap.mek};
            bayrakD_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakE_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakF_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakG_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakH_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};

            takimSay=12;
        }

        else if(pos==6){
            mevcutYil=2007;
            grupA_dizi=new String[]{ven,per,uru,bol};
            grupB_dizi=new String[]{mex,br,sil,ekv};
            grupC_dizi=new String[]{arg,par,col,abd};
            grupD_dizi=new String[]{"","","",""};
            grupE_dizi=new String[]{"","","",""};
            grupF_dizi=new String[]{"","","",""};
            grupG_dizi=new String[]{"","","",""};
            grupH_dizi=new String[]{"","","",""};

            bayrakA_dizi=new int[]{R.mipmap.ven,R.mipmap.peru,R.mipmap.uru,R.mipmap.bol};
            bayrakB_dizi=new int[]{R.mipmap.mek,R.mipmap.br,R.mipmap.chi,R.mipmap.ekv};
            bayrakC_dizi=new int[]{R.mipmap.arg,R.mipmap.par,R.mipmap.kol,R.mipmap.abd};
            bayrakD_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakE_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakF_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakG_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};
            bayrakH_dizi=new int[]{R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2,R.mipmap.bos2};

            takimSay=12;
        }

        // Only the row-0 edition leaves mevcutYil at the row-0 value, so only that row opens the
        // team picker first; every other edition goes straight to the format dialog.
        if(mevcutYil!=2024){
            turSec(0);
        }
        else{
            kuzeySectir();
        }

    }

    /**
     * Reuses the turnuva_sec layout as a two-option format dialog, with the tournament info hidden
     * and new labels and images. kuzey is 0 when it is opened straight from kupaBelirle and 1 when
     * it follows the team picker.
     */
    private void turSec(int kuzey) {
        int[] secim = {-1};

        View vi=LayoutInflater.from(this).inflate(R.layout.turnuva_sec,null);

        LinearLayout layout1 =vi.findViewById(R.id.layout1);
        LinearLayout layout2 =vi.findViewById(R.id.layout2);
        TextView secim1=vi.findViewById(R.id.secim1);
        TextView secim2=vi.findViewById(R.id.secim2);
        TextView textBilgi=vi.findViewById(R.id.textBilgi);
        TextView turnuvaText=vi.findViewById(R.id.turnuvaBilgi);
        turnuvaText.setVisibility(View.GONE);
        textBilgi.setText(getString(R.string.mac_bilgi));

        ImageView foto1=vi.findViewById(R.id.foto1);
        ImageView foto2=vi.findViewById(R.id.foto2);

        TextView devam=vi.findViewById(R.id.devam);

        secim1.setText(getString(R.string.nogroup));
        secim2.setText(getString(R.string.yesgroup));
        foto1.setImageResource(R.mipmap.grupyok);
        foto2.setImageResource(R.mipmap.macskoru);
        LinearLayout renk=vi.findViewById(R.id.renk_layout);

        LinearLayout[] layoutlar={layout1,layout2};

        AlertDialog alert= new AlertDialog.Builder(this).setView(vi).create();
        alert.show();
        // The dialog can be cancelled only on the direct path; after the six picks it cannot be
        // cancelled, so the user must choose a format.
        alert.setCancelable(kuzey == 0);

        layout1.setOnClickListener(v -> {
            secim[0] =secildi(layoutlar,0);

        });
        layout2.setOnClickListener(v -> {
            secim[0] =secildi(layoutlar,1);

        });
        devam.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            if(secim[0] ==-1){
                Toast.makeText(AnaMenu.this, getString(R.string.please), Toast.LENGTH_SHORT).show();
            }
            else{
                // The choice goes into the static secilen before gecisOyun reads it to choose the
                // screen.
                alertKapa(renk,alert);

                secilen=secim[0];

                gecisOyun();
            }


        });

    }

    /**
     * Six-step picker over the eleven teams from kuzeyYaz. Each tap stores the chosen name and
     * flag in the next kuzeyGrup slot and removes that entry from both lists, so it cannot be
     * picked twice. After the sixth tap the picks are written into groups A to D and the format
     * dialog opens.
     */
    private void kuzeySectir() {
        // A one-element array holding the pick count, 0 to 5, so the click listener can change it.
        final int[] counter = {0};

        // Önceki seçimlerde listeden çıkarılan takımlar geri yüklenir
        kuzeyTakimlar.clear();
        kuzeyFotolar.clear();
        kuzeyYaz();

        View vi = LayoutInflater.from(this).inflate(R.layout.kuzey_layout,null);
        ListView kuzeyList=vi.findViewById(R.id.kuzeyList);
        TextView kacinci = vi.findViewById(R.id.kacinciTakim);
        ImageView carpi=vi.findViewById(R.id.carpi);

        // The adapter gets the shrinking lists; after each pick a new Adapter2 is set, so the list
        // shows only the teams that are left.
        Adapter2 adapter2 = new Adapter2(this,kuzeyTakimlar,kuzeyFotolar);
        kuzeyList.setAdapter(adapter2);
        kacinci.setText(getString(R.string.seleccione)+" "+(counter[0]+1)+". "+getString(R.string.team));

        AlertDialog alert = new AlertDialog.Builder(this).setView(vi).create();
        alert.show();
        alert.setCancelable(true);

        kuzeyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sesCal();
                kuzeyGrup[counter[0]]=kuzeyTakimlar.get(position);
                kuzeyGrupFoto[counter[0]]=kuzeyFotolar.get(position);
                kuzeyTakimlar.remove(position);
                kuzeyFotolar.remove(position);
                // After the first pick the close icon is hidden and, further down, the dialog
                // becomes non-cancellable, so a started selection must be finished.
                carpi.setVisibility(View.INVISIBLE);
                // counter 5 means the sixth pick has just been stored. Before that the count only
                // moves on: for example, after the third tap counter becomes 3 and the prompt asks
                // for the 4th team.
                if(counter[0] !=5){
//                    İlerleyecek dizi için
                    counter[0]++;
                    kacinci.setText(getString(R.string.seleccione)+" "+(counter[0]+1)+". "+getString(R.string.team));
                    Adapter2 newAdapter = new Adapter2(AnaMenu.this,kuzeyTakimlar,kuzeyFotolar);
                    kuzeyList.setAdapter(newAdapter);
                    alert.setCancelable(false);
                }
                else{

                    alert.cancel();

                    // Seçilen kuzey takımları grup dizilerine yerleştirilir
                    grupA_dizi[0]=kuzeyGrup[0];
                    grupA_dizi[3]=kuzeyGrup[1];
                    grupB_dizi[3]=kuzeyGrup[2];
                    grupC_dizi[2]=kuzeyGrup[3];
                    grupC_dizi[3]=kuzeyGrup[4];
                    grupD_dizi[3]=kuzeyGrup[5];

                    bayrakA_dizi[0]=kuzeyGrupFoto[0];
                    bayrakA_dizi[3]=kuzeyGrupFoto[1];
                    bayrakB_dizi[3]=kuzeyGrupFoto[2];
                    bayrakC_dizi[2]=kuzeyGrupFoto[3];
                    bayrakC_dizi[3]=kuzeyGrupFoto[4];
                    bayrakD_dizi[3]=kuzeyGrupFoto[5];
                    turSec(1);


                }

            }
        });

        // Closing with the icon is only possible before the first pick, because the icon is hidden
        // after that.
        carpi.setOnClickListener(view -> alert.cancel());

    }

    /**
     * Plays the click sound if ses is on.
     */
    public void sesCal(){
        if(ses){
            soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
    }



    /**
     * Sends the sixteen arrays under keys equal to the field names. Both branches send the same
     * extras and differ only in the target activity, chosen by secilen. If secilen is neither 0
     * nor 1, nothing starts.
     */
    private void gecisOyun() {
        if(secilen==0){
            Intent gecis = new Intent(this, MainActivity.class);
            gecis.putExtra("grupA_dizi",grupA_dizi);
            gecis.putExtra("grupB_dizi",grupB_dizi);
            gecis.putExtra("grupC_dizi",grupC_dizi);
            gecis.putExtra("grupD_dizi",grupD_dizi);
            gecis.putExtra("grupE_dizi",grupE_dizi);
            gecis.putExtra("grupF_dizi",grupF_dizi);
            gecis.putExtra("grupG_dizi",grupG_dizi);
            gecis.putExtra("grupH_dizi",grupH_dizi);

            gecis.putExtra("bayrakA_dizi",bayrakA_dizi);
            gecis.putExtra("bayrakB_dizi",bayrakB_dizi);
            gecis.putExtra("bayrakC_dizi",bayrakC_dizi);
            gecis.putExtra("bayrakD_dizi",bayrakD_dizi);
            gecis.putExtra("bayrakE_dizi",bayrakE_dizi);
            gecis.putExtra("bayrakF_dizi",bayrakF_dizi);
            gecis.putExtra("bayrakG_dizi",bayrakG_dizi);
            gecis.putExtra("bayrakH_dizi",bayrakH_dizi);


            startActivity(gecis);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if(secilen==1){
            Intent gecis = new Intent(this, Main4Activity.class);
            gecis.putExtra("grupA_dizi",grupA_dizi);
            gecis.putExtra("grupB_dizi",grupB_dizi);
            gecis.putExtra("grupC_dizi",grupC_dizi);
            gecis.putExtra("grupD_dizi",grupD_dizi);
            gecis.putExtra("grupE_dizi",grupE_dizi);
            gecis.putExtra("grupF_dizi",grupF_dizi);
            gecis.putExtra("grupG_dizi",grupG_dizi);
            gecis.putExtra("grupH_dizi",grupH_dizi);

            gecis.putExtra("bayrakA_dizi",bayrakA_dizi);
            gecis.putExtra("bayrakB_dizi",bayrakB_dizi);
            gecis.putExtra("bayrakC_dizi",bayrakC_dizi);
            gecis.putExtra("bayrakD_dizi",bayrakD_dizi);
            gecis.putExtra("bayrakE_dizi",bayrakE_dizi);
            gecis.putExtra("bayrakF_dizi",bayrakF_dizi);
            gecis.putExtra("bayrakG_dizi",bayrakG_dizi);
            gecis.putExtra("bayrakH_dizi",bayrakH_dizi);


            startActivity(gecis);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * About dialog; it closes through alertKapa's flash or by a normal cancel.
     */
    private void hakkinda() {
        View vi=LayoutInflater.from(this).inflate(R.layout.hakkinda_alert,null);
        LinearLayout renk=vi.findViewById(R.id.renk_layout);

        AlertDialog alertHak = new AlertDialog.Builder(this).setView(vi).create();
        alertHak.show();
        alertHak.setCancelable(true);

        TextView alertHakKapa = vi.findViewById(R.id.alertHakKapa);

        alertHakKapa.setOnClickListener(view -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alertKapa(renk,alertHak);
        });

    }

    /**
     * Asks before leaving the app. evet opens the developer's store page with an ACTION_VIEW
     * intent and closes the dialog, and hayir only closes it.
     */
    private void digerAlertAc(){
        View vi=LayoutInflater.from(this).inflate(R.layout.diger,null);
        TextView evet=vi.findViewById(R.id.evet);
        TextView hayir=vi.findViewById(R.id.hayir);

        AlertDialog alert =new AlertDialog.Builder(this).setView(vi).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(view -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Ornek+Gelistirici")));
            }catch (Exception e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Ornek+Gelistirici")));
            }
            alert.cancel();
        });

        hayir.setOnClickListener(view -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alert.cancel();
        });


    }

    /**
     * Contact dialog with one close button that uses the same flash-then-close as the other
     * dialogs.
     */
    public void iletisimAlertAc() {
        View view= LayoutInflater.from(this).inflate(R.layout.iletisim,null);
        TextView tamam = view.findViewById(R.id.buttoniletisim);
        LinearLayout renk=view.findViewById(R.id.renk_layout);
        AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();
        tamam.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alertKapa(renk,alert);
        });

    }

    /**
     * Gives press feedback: the dialog's renk_layout turns the selected colour, and after 50 ms it
     * goes grey again and the dialog is cancelled. renk must belong to the dialog being closed, or
     * a different view would flash.
     */
    private void alertKapa(LinearLayout renk,AlertDialog alert) {
        renk.setBackgroundResource(R.color.secildi);
        CountDownTimer timer = new CountDownTimer(50,50) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                renk.setBackgroundResource(R.color.gri);
                alert.cancel();
            }
        };
        timer.start();

    }

    /**
     * Rating prompt. evet opens the app's store page through ACTION_VIEW and closes the dialog,
     * and hayir only closes it.
     */
    private void puanVer() {
        View view= LayoutInflater.from(this).inflate(R.layout.puan_ver,null);
        TextView evet = view.findViewById(R.id.evet);
        TextView hayir = view.findViewById(R.id.hayir);
        AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();
        evet.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.amerikakupa")));
            }catch (Exception e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.amerikakupa")));
            }
            alert.cancel();
        });
        hayir.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alert.cancel();
        });


    }

    /**
     * Shares a plain-text message made of the app name and its store link through the system
     * chooser. Any exception is only printed, so a failed share shows nothing to the user.
     */
    private void paylas() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Calculadora da Copa América: ");
            sendIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+": "+"https://play.google.com/store/apps/details?id=com.example.amerikakupa");
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings dialog. A tap on a language row applies that language at once through secildiDil,
     * while the sound setting is stored only when tamam is pressed. Cancelling the dialog
     * therefore keeps any language change but leaves ses as it was.
     */
    private void ayarlar() {

        // A one-element array for the lambdas. It records the last language row tapped, and
        // nothing later in this method reads it.
        int[] secimDil={0};

        View view=LayoutInflater.from(this).inflate(R.layout.ayarlar,null);
        CheckBox sesVar=view.findViewById(R.id.sesVar);
        CheckBox sesYok=view.findViewById(R.id.sesYok);
        LinearLayout ing=view.findViewById(R.id.ing);
        LinearLayout por=view.findViewById(R.id.por);
        LinearLayout tur=view.findViewById(R.id.tur);
        LinearLayout isp=view.findViewById(R.id.isp);
        LinearLayout[] layoutlar={ing,por,isp,tur};
        // The two checkboxes act as a pair that starts from the current ses value.
        sesVar.setChecked(ses);
        sesYok.setChecked(!ses);
        LinearLayout renk=view.findViewById(R.id.renk_layout);

        TextView tamam=view.findViewById(R.id.tamam);
        AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.show();

        ing.setOnClickListener(v -> {
            secimDil[0]=secildiDil(layoutlar,0);

        });
        por.setOnClickListener(v -> {
            secimDil[0]=secildiDil(layoutlar,1);
        });
        isp.setOnClickListener(v -> {
            secimDil[0]=secildiDil(layoutlar,2);
        });
        tur.setOnClickListener(v -> {
            secimDil[0]=secildiDil(layoutlar,3);
        });
        // Each checkbox sets the other to its opposite, so after any tap exactly one of the two is
        // checked.
        sesVar.setOnClickListener(v -> sesYok.setChecked(!sesVar.isChecked()));
        sesYok.setOnClickListener(v -> sesVar.setChecked(!sesYok.isChecked()));

        tamam.setOnClickListener(v -> {
            // ses is read from sesVar alone, which is enough because the pair is kept opposite.
            ses=sesVar.isChecked();
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);
            }
            alertKapa(renk,alert);
        });



    }

    /**
     * Like secildi, but without the click sound, and it also applies the language: the position
     * picks the code from diller, for example 2 gives "es", which setDil applies.
     */
    private int secildiDil(LinearLayout[] layoutlar, int position) {
        for (int i=0; i<layoutlar.length; i++){
            if(i==position){
                layoutlar[i].setBackgroundResource(R.color.secildi);

            }
            else{
                layoutlar[i].setBackgroundResource(R.color.gri);
            }
        }

        dil=diller[position];
        setDil(dil);
        return position;
    }

    /**
     * Sets the resources configuration to the chosen locale and calls onConfigurationChanged.
     * Strings read after this, such as the toast text, come in the new language; list titles
     * already built by baslikDizisi keep their text until they are built again.
     */
    private void setDil(String dil) {
        Resources resources=getResources();
        DisplayMetrics displayMetrics=resources.getDisplayMetrics();
        Configuration configuration=resources.getConfiguration();
        configuration.locale=new Locale(dil);
        resources.updateConfiguration(configuration,displayMetrics);
        onConfigurationChanged(configuration);
        Toast.makeText(this, getString(R.string.dildegisti), Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads a rewarded ad asynchronously; a failed load sets mRewardedAd to null. A successful
     * load stores the ad and attaches the callbacks that handle what comes after showing it.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Turnuva starts whenever the ad is dismissed; the reward listener
                                // in showRewardedAd only logs and does not control this.
                                Intent gecis = new Intent(AnaMenu.this,Turnuva.class);
                                startActivity(gecis);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                // Called when fullscreen content is dismissed.
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                            }

                            // The ad is cleared as soon as it shows, so the next buildTournament
                            // sees null and starts a new load.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mRewardedAd = null;
                            }
                        });
                    }
                });
    }

    /**
     * Shows the held ad with a reward listener that only logs. With no ad held it starts a load
     * and tells the user the ad is not ready.
     */
    private void showRewardedAd() {
        if (mRewardedAd != null) {

            mRewardedAd.show(AnaMenu.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("TAG", "The user earned the reward.");
                }
            });
        } else {
            loadRewardedAd();
            Toast.makeText(this, getString(R.string.reklam_yuklenemedi), Toast.LENGTH_SHORT).show();
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Back opens a confirm dialog instead of leaving. evet finishes every activity in the task and
     * then ends the process, and hayir only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View view=LayoutInflater.from(this).inflate(R.layout.geridon,null);

        TextView evet=view.findViewById(R.id.evetCik);
        TextView hayir=view.findViewById(R.id.hayirCik);

        AlertDialog alert= new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(v -> {
            finishAffinity();
            System.exit(0);
        });
        hayir.setOnClickListener(v -> {
            if(ses){
                soundPool.play(tikSes,1.0f,1.0f,1,0,1.0f);}
            alert.cancel();
        });
    }
}
