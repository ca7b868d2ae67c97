/*
 * Runs the three-week group stage of a tournament. It reads each group's four team names and flag
 * images from the launching Intent, shows two matches per group each week through MacAdapter, and
 * adds the results to static counters indexed by group and team once every score of the week has
 * been entered. ileri moves haftaNo from 0 to 2, scoring the week and then rebuilding the fixture
 * list. After the third week each group is ranked and the top teams are written into
 * MainActivity's static 16-slot arrays. A standings dialog then leads on to Main2Activity, either
 * directly or after an interstitial ad. The sound setting is shared through AnaMenu.ses, and the
 * group count follows AnaMenu.takimSay.
 */
package com.belnorel.amerikakupa;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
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

import java.util.UUID;

public class Main4Activity extends AppCompatActivity {
    TextView ilerleText;
    MacAdapter adapter;
    ListView buyukListe;
    /**
     * Week index 0..2 into the fixture tables of uydurukDizi and puanHesapla; it is static, so
     * initialize resets it to 0 each time the screen is created.
     */
    static int haftaNo;
    ImageView sesFoto;

    /**
     * Per-week arrays indexed [group][match 0 or 1], rebuilt for every week by diziler and
     * uydurukDizi.
     */
    String[][] evler, depler;
    int[][] evFotolar, depFotolar;
    /**
     * Scores are held as text, with "" meaning not yet entered; gruplar and bayraklar are indexed
     * [group][team slot 0..3].
     */
    static String[][] evSkorlar, depSkorlar, gruplar;
    static int[][] bayraklar;
    /**
     * Counters indexed [group][team slot], sized for 8 groups and added to across all three weeks
     * by puanHesapla.
     */
    static int[][] galibiyet, beraberlik, maglubiyet;
    static int[][] puan, attigi, yedigi, averaj;
    int tikSes;
    SoundPool soundPool;
    Intent intent;

    /**
     * Group letters handed to MacAdapter along with the week arrays.
     */
    String[] harfler= {"A","B","C","D","E","F","G","H"};
    /**
     * These placeholders are replaced by diziCek with arrays from the Intent before uydurukDizi
     * reads them.
     */
    String[] grupA_dizi= new String[4];
    String[] grupB_dizi= new String[4];
    String[] grupC_dizi= new String[4];
    String[] grupD_dizi= new String[4];
    String[] grupE_dizi= new String[4];
    String[] grupF_dizi= new String[4];
    String[] grupG_dizi= new String[4];
    String[] grupH_dizi= new String[4];

    /**
     * Default flags, likewise overwritten by diziCek.
     */
    int[] bayrakA_dizi={R.mipmap.br,R.mipmap.ekv,R.mipmap.ven,R.mipmap.bol};
    int[] bayrakB_dizi={R.mipmap.br,R.mipmap.par,R.mipmap.ven,R.mipmap.bol};
    int[] bayrakC_dizi={R.mipmap.uru,R.mipmap.arg,R.mipmap.br,R.mipmap.arg};
    int[] bayrakD_dizi={R.mipmap.br,R.mipmap.ekv,R.mipmap.kol,R.mipmap.br};
    int[] bayrakE_dizi={R.mipmap.arg,R.mipmap.br,R.mipmap.kol,R.mipmap.bol};
    int[] bayrakF_dizi={R.mipmap.arg,R.mipmap.chi,R.mipmap.peru,R.mipmap.br};
    int[] bayrakG_dizi={R.mipmap.uru,R.mipmap.par,R.mipmap.arg,R.mipmap.par};
    int[] bayrakH_dizi={R.mipmap.br,R.mipmap.chi,R.mipmap.peru,R.mipmap.arg};
    /**
     * Set to 1 only when the stage-end interstitial is shown, so gecis navigates after that ad but
     * not after the week-one ad.
     */
    int gecisIndex=0;
    /**
     * Number of groups shown and scored: 3 for 12 teams, otherwise 4.
     */
    int grupSayisi=4;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView4;
    private LinearLayout bannerContainer;
    AdRequest adRequest2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // reklamYap needs only the banner container from the layout set just above, so it can run
        // before the rest of the setup.
        reklamYap();
        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sound pool holds native audio resources; each new screen loads its own.
        soundPool.release();
    }

    private void initialize(){
        intent=getIntent();
       // Any team count other than 12 or 16 leaves the default of 4 groups.
       if(AnaMenu.takimSay==12){
           grupSayisi=3;
       }else if (AnaMenu.takimSay==16){
           grupSayisi=4;
       }
        haftaNo =0;
            ilerleText=findViewById(R.id.ilerleText);
            ilerleText.setText(getString(R.string.nextmatch));
            buyukListe=findViewById(R.id.buyukListe);
        sesIsleri();
        sesFoto=findViewById(R.id.sesFoto);
        if(AnaMenu.ses){
            sesFoto.setImageResource(R.drawable.ses);
        }else{
            sesFoto.setImageResource(R.drawable.ses2);
        }
            // Order matters: counters are zeroed, then the group arrays are read from the Intent,
            // and only then does diziler build week 0, because uydurukDizi copies from those
            // arrays.
            puanDizileri();
            diziCek();
            diziler();
    }

    private void sesIsleri(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes=new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            // Two streams let a second tap sound start while the first is still playing.
            soundPool =new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }else{
            // Below API 21 the older constructor is used, with the same stream limit.
            soundPool =new SoundPool(2, AudioManager.STREAM_MUSIC,0);
        }
        // load returns an id rather than the sound itself, and sesCal plays by that id; loading is
        // asynchronous, so a tap right after creation may be silent.
        tikSes = soundPool.load(this,R.raw.tik,1);


    }

    public void sesCal(){
        if(AnaMenu.ses){
            // Full left and right volume, priority 1, no loop, normal playback rate.
            soundPool.play(tikSes,1,1,1,0,1f);
        }
    }

    /**
     * Flips the static flag, so every later sesCal follows it, and swaps the icon to match.
     */
    public void sesAyar(View view){
        if(AnaMenu.ses){
            AnaMenu.ses=false;
            sesFoto.setImageResource(R.drawable.ses2);
        }else{
            AnaMenu.ses=true;
            sesFoto.setImageResource(R.drawable.ses);
        }
    }

    /**
     * Zeroes every counter for all 8 possible groups, whatever grupSayisi is, so the stage starts
     * from nothing.
     */
    public void puanDizileri() {
        galibiyet =new int[8][4];
        beraberlik=new int[8][4];
        maglubiyet=new int[8][4];
        attigi=new int[8][4];
        yedigi=new int[8][4];
        averaj=new int[8][4];
        puan=new int[8][4];
        for(int i=0; i<8; i++){
            for(int j=0; j<4; j++){
                galibiyet[i][j]=0;
                beraberlik[i][j]=0;
                maglubiyet[i][j]=0;
                attigi[i][j]=0;
                yedigi[i][j]=0;
                averaj[i][j]=0;
                puan[i][j]=0;

            }
        }
    }

    /**
     * Allocates the week arrays as [grupSayisi][2]; uydurukDizi then fills them for the current
     * haftaNo.
     */
    public void diziler(){
        evler=new String[grupSayisi][2];
        depler=new String[grupSayisi][2];
        evFotolar=new int[grupSayisi][2];
        depFotolar=new int[grupSayisi][2];
        evSkorlar=new String[grupSayisi][2];
        depSkorlar=new String[grupSayisi][2];
        uydurukDizi();
    }

    private void uydurukDizi() {
        // Gathers the eight group and flag arrays, after diziCek has replaced them, into the
        // static tables indexed by group.
        gruplar= new String[][] {grupA_dizi,grupB_dizi,grupC_dizi,grupD_dizi,grupE_dizi,grupF_dizi,grupG_dizi,grupH_dizi};
        bayraklar= new int[][] {bayrakA_dizi,bayrakB_dizi,bayrakC_dizi,bayrakD_dizi,bayrakE_dizi,bayrakF_dizi,bayrakG_dizi,bayrakH_dizi};
        // Row haftaNo gives the home and away team slots for match 0 and match 1. Week 0 plays 2–0
        // and 3–1, week 1 plays 0–3 and 1–2, and week 2 plays 1–0 and 3–2, so across three weeks
        // every pair of the four teams meets exactly once. puanHesapla uses the same tables, and
        // the two copies must stay identical.
        int[][] ev={{2,3},{0,1},{1,3}};
        int[][] deplasman={{0,1},{3,2},{0,2}};
        int haftaEv1=ev[haftaNo][0];
        int haftaEv2=ev[haftaNo][1];
        int haftaDep1=deplasman[haftaNo][0];
        int haftaDep2=deplasman[haftaNo][1];
        for(int i=0 ; i<grupSayisi;i++){
            evler[i][0]=gruplar[i][haftaEv1];
            depler[i][0]=gruplar[i][haftaDep1];
            evFotolar[i][0]= bayraklar[i][haftaEv1];
            depFotolar[i][0]= bayraklar[i][haftaDep1];
            // Scores start as "" so ileri can tell which matches still lack a prediction.
            evSkorlar[i][0] ="";
            depSkorlar[i][0] ="";

            evler[i][1]=gruplar[i][haftaEv2];
            depler[i][1]=gruplar[i][haftaDep2];
            evFotolar[i][1]= bayraklar[i][haftaEv2];
            depFotolar[i][1]= bayraklar[i][haftaDep2];
            evSkorlar[i][1]="";
            depSkorlar[i][1]="";

        }
        // A new adapter is built each week, so the list shows only the current week's two matches
        // per group.
        adapterler();

    }

    /**
     * Each key replaces the matching default field with the array passed by the screen that
     * started this one.
     */
    private void diziCek(){
        grupA_dizi= intent.getStringArrayExtra("grupA_dizi");
        grupB_dizi= intent.getStringArrayExtra("grupB_dizi");
        grupC_dizi= intent.getStringArrayExtra("grupC_dizi");
        grupD_dizi= intent.getStringArrayExtra("grupD_dizi");
        grupE_dizi= intent.getStringArrayExtra("grupE_dizi");
        grupF_dizi= intent.getStringArrayExtra("grupF_dizi");
        grupG_dizi= intent.getStringArrayExtra("grupG_dizi");
        grupH_dizi= intent.getStringArrayExtra("grupH_dizi");
        bayrakA_dizi= intent.getIntArrayExtra("bayrakA_dizi");
        bayrakB_dizi= intent.getIntArrayExtra("bayrakB_dizi");
        bayrakC_dizi= intent.getIntArrayExtra("bayrakC_dizi");
        bayrakD_dizi= intent.getIntArrayExtra("bayrakD_dizi");
        bayrakE_dizi= intent.getIntArrayExtra("bayrakE_dizi");
        bayrakF_dizi= intent.getIntArrayExtra("bayrakF_dizi");
        bayrakG_dizi= intent.getIntArrayExtra("bayrakG_dizi");
        bayrakH_dizi= intent.getIntArrayExtra("bayrakH_dizi");
    }

    public void adapterler(){
        adapter=new MacAdapter(this,evFotolar,depFotolar,evler,depler,harfler);
        buyukListe.setAdapter(adapter);
    }

    public void puanHepsi(View view){
        sesCal();
        fullPuan(0);
    }
    /**
     * a is 0 for the standings button and 1 at the end of the group stage, where closing the
     * dialog moves on to the next round.
     */
    private void fullPuan(int a){
        View  v=LayoutInflater.from(this).inflate(R.layout.puan_durumu_hepsi,null);
        TextView grupAdi=v.findViewById(R.id.grupAdi);
        NonScrollListView liste =v.findViewById(R.id.listSiralama);
        TextView grupAdi2=v.findViewById(R.id.grupAdi2);
        NonScrollListView liste2 =v.findViewById(R.id.listSiralama2);

        TextView grupAdi3=v.findViewById(R.id.grupAdi3);
        NonScrollListView liste3 =v.findViewById(R.id.listSiralama3);

        TextView grupAdi4=v.findViewById(R.id.grupAdi4);
        NonScrollListView liste4 =v.findViewById(R.id.listSiralama4);
        LinearLayout kritikGrup=v.findViewById(R.id.kritikGrup);
        TextView kapat=v.findViewById(R.id.kapat);
        LinearLayout renk =v.findViewById(R.id.renk_layout);


        NonScrollListView[] lists;
        TextView[] grupAdlari;
        String[] harf;
        // With 3 groups the fourth block is hidden, and only three lists get adapters.
        if(grupSayisi==4){
            lists=new NonScrollListView[]{liste,liste2,liste3,liste4};
            grupAdlari=new TextView[]{grupAdi, grupAdi2, grupAdi3, grupAdi4};
            harf=new String[]{"A","B","C","D"};
        }else {
            kritikGrup.setVisibility(View.GONE);
            lists=new NonScrollListView[]{liste,liste2,liste3};
            grupAdlari=new TextView[]{grupAdi, grupAdi2, grupAdi3};
            harf=new String[]{"A","B","C"};
        }



        if(a==1){
            kapat.setText(getString(R.string.ceyrek));
        }


        for(int i=0; i<lists.length;i++){
            // Each PuanAdapter receives the group index i, which is also the first index into the
            // static counter tables.
            PuanAdapter puanAdapter=new PuanAdapter(this,i);
            lists[i].setAdapter(puanAdapter);
            // append keeps the label already in the layout and adds the letter; the view is
            // freshly inflated on each call, so letters do not pile up.
            grupAdlari[i].append(" " + harf[i]);
        }


        AlertDialog.Builder alert=new AlertDialog.Builder(this)
                .setView(v);
        final AlertDialog alertt=alert.create();
        // Because the dialog is not cancelable, back presses and outside touches do nothing, and
        // kapat is the only way out.
        alertt.setCancelable(false);
        alertt.show();

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertKapa(renk,alertt);
                // At stage end a loaded interstitial is shown first and gecis navigates when it is
                // dismissed or fails; without a loaded ad, navigation happens at once.
                if(a==1){
                    if(mInterstitialAd!=null) {
                        gecisIndex=1;
                        mInterstitialAd.show(Main4Activity.this);
                    }
                    else{
                        Intent intGec=new Intent(Main4Activity.this, Main2Activity.class);
                        startActivity(intGec);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);}
                }
            }
        });

    }

    /**
     * Darkens the close bar, then after a single 50 ms timer restores the colour and closes the
     * dialog, giving a brief press flash.
     */
    private void alertKapa(final LinearLayout renk,final AlertDialog alert){
        renk.setBackgroundResource(R.color.colorPrimaryKoyu);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                renk.setBackgroundResource(R.color.colorPrimary);
                alert.cancel();
            }
        }.start();
    }

    public void ileri(View view){
        sesCal();
        // sayac becomes 1 if any match of the week has an empty home or away score; break leaves
        // only the inner loop, but the flag stays set.
        int sayac=0;
        for( int i=0 ; i<grupSayisi;i++){
        for(int j=0; j<2; j++){
            if(evSkorlar[i][j].equals("") || depSkorlar[i][j].equals("") ){
                sayac=1;
                break;

            }
            }
        }
        if (sayac==0){
            // After week 0 a loaded interstitial is shown and another load starts; gecisIndex
            // stays 0, so dismissing this ad does not navigate.
            if(haftaNo ==0){
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(this);
                    adRequest2= new AdRequest.Builder().build();
                    createinterAd(adRequest2);
                }
            }
        // From week 1 on the label shows the ceyrek string, since the press after this one
        // finishes the stage.
        if(haftaNo ==1){
            ilerleText.setText(getString(R.string.ceyrek));
        }
            // Scores are applied while haftaNo still names this week, because puanHesapla picks
            // the teams from it; only then is haftaNo advanced and the next fixtures built with
            // blank scores. After week 2 the stage ends instead.
            if (haftaNo ==2){
                puanHesapla();
                sonrakiTurGec();
            }else {
                puanHesapla();
                haftaNo++;
                uydurukDizi();}
        }else{
            // A missing score blocks progress and leaves haftaNo and the counters unchanged.
            Toast.makeText(this,getString(R.string.predict),Toast.LENGTH_SHORT).show();
            System.out.println(evSkorlar[0][0]);
            System.out.println("Hoop!!");}
    }

    /**
     * Writes the next-round teams first, then shows the full standings with the stage-end close
     * behaviour.
     */
    private void sonrakiTurGec() {
        sonPuanlar();
        sesCal();
        fullPuan(1);
    }
    /**
     * Ranks each group and writes its top teams into MainActivity's 16-slot arrays: the winner of
     * group i goes to slot i and the runner-up to slot i+8.
     */
    private void sonPuanlar(){
        int[] g=new int[4];
        int[] b=new int[4];
        int[] m=new int[4];
        int[] a=new int[4];
        int[] y=new int[4];
        int[] p=new int[4];
        int[] av=new int[4];
        int[] foto=new int[4];
        String[] isim=new String[4];
        // Third-placed team of each group, kept to compare them once every group is sorted.
        int[] ucPuan=new int[3], ucAveraj=new int[3], ucFoto=new int[3];
        String[] ucIsim=new String[3];
        // Fresh arrays are created on each call, and every name starts as "Empty"; with either 12
        // or 16 teams, slots 4–7 and 12–15 keep that value.
        MainActivity.takimlar16= new String[16];
        MainActivity.fotolar16= new int[16];
        for(int i=0; i<16;i++){
            MainActivity.takimlar16[i]="Empty";
        }
        // Loops over takimSay/4 groups: 3 for 12 teams, 4 for 16.
        for(int i=0;i<(AnaMenu.takimSay/4);i++){
            for(int j=0;j<4; j++){

                g[j]=galibiyet[i][j];
                b[j]=beraberlik[i][j];
                m[j]=maglubiyet[i][j];
                a[j]=attigi[i][j];
                y[j]=yedigi[i][j];
                // Points are recomputed from the counters as 3 per win plus 1 per draw, so 2 wins
                // and 1 draw give 7; goal difference is goals scored minus goals conceded.
                p[j]= g[j]*3+b[j];
                av[j]=a[j]-y[j];
                foto[j]= bayraklar[i][j];
                isim[j]= gruplar[i][j];
                System.out.println("Takım: "+i+" - "+j+" "+ gruplar[i][j]);
            }
            // Descending bubble sort over four teams. A team moves up when it has more points, or
            // equal points and a better goal difference. Every parallel array is swapped at the
            // same index, so each position still describes one team. Teams tied on both keep their
            // slot order.
            for(int l=0; l<3; l++){
                for(int k=0; k<3-l; k++){
                    if(p[k]<p[k + 1]){
                        degistir(foto,k);
                        degistir(p,k);
                        degistir(g,k);
                        degistir(b,k);
                        degistir(m,k);
                        degistir(a,k);
                        degistir(y,k);
                        degistir(av,k);
                        degistir2(isim,k);
                    } else if(p[k]==p[k+1] && av[k] < av[k+1]){
                        degistir(foto,k);
                        degistir(p,k);
                        degistir(g,k);
                        degistir(b,k);
                        degistir(m,k);
                        degistir(a,k);
                        degistir(y,k);
                        degistir(av,k);
                        degistir2(isim,k);
                    }
                }
            }

            // Only the first two places are copied here.
            MainActivity.takimlar16[i]=isim[0];
            MainActivity.takimlar16[i+8]=isim[1];
            MainActivity.fotolar16[i]=foto[0];
            MainActivity.fotolar16[i+8]=foto[1];
            // With 12 teams, each group's third-placed team is kept for the comparison below.
            if(AnaMenu.takimSay==12){
                ucPuan[i]=p[2];
                ucAveraj[i]=av[2];
                ucFoto[i]=foto[2];
                ucIsim[i]=isim[2];
            }

        }
        // With 12 teams the two best third-placed teams fill slots 3 and 11 in group order. The
        // weakest third, by points and then goal difference as in the tables, stays out.
        if(AnaMenu.takimSay==12){
            // Starts from group 2 and switches only when an earlier group's third is strictly
            // weaker, so on a full tie the later group's third is left out. For example, with
            // points {4,3,3} and goal difference {1,-1,2}, k=1 ties on points with a lower
            // difference, so elenen becomes 1; group 0's third then takes slot 3 and group 2's
            // third takes slot 11.
            int elenen=2;
            for(int k=1; k>=0; k--){
                if(ucPuan[k]<ucPuan[elenen] || (ucPuan[k]==ucPuan[elenen] && ucAveraj[k]<ucAveraj[elenen])){
                    elenen=k;
                }
            }
            // The first kept team takes slot 3, then slot switches to 11 for the second.
            int slot=3;
            for(int k=0; k<3; k++){
                if(k!=elenen){
                    MainActivity.takimlar16[slot]=ucIsim[k];
                    MainActivity.fotolar16[slot]=ucFoto[k];
                    slot=11;
                }
            }
        }
    }
    /**
     * Swaps positions b and b+1, so b must be at most length-2; the sort passes k no higher than 2
     * on arrays of length 4.
     */
    public void degistir(int[] a, int b){
        int c=a[b];
        a[b]=a[b+1];
        a[b+1]=c;
    }
    /**
     * The same swap for the name array.
     */
    public void degistir2(String[] a, int b){
        String c=a[b];
        a[b]=a[b+1];
        a[b+1]=c;
    }

    /**
     * Integer.parseInt throws NumberFormatException on text that is not a whole number, so every
     * score must be numeric by the time ileri calls this.
     */
    public void puanHesapla(){
        int[][] ev={{2,3},{0,1},{1,3}};
        int[][] deplasman={{0,1},{3,2},{0,2}};
        int haftaEv1=ev[haftaNo][0];
        int haftaEv2=ev[haftaNo][1];
        int haftaDep1=deplasman[haftaNo][0];
        int haftaDep2=deplasman[haftaNo][1];
        for( int i=0 ; i<grupSayisi;i++){
            for(int j=0;j<2;j++){
                int evSkor, depSkor, evInt, depInt;
                evSkor= Integer.parseInt(evSkorlar[i][j]);
                depSkor= Integer.parseInt(depSkorlar[i][j]);
                // Match 0 uses the first column of the fixture tables and match 1 the second.
                if(j==0){
                    evInt=haftaEv1;
                    depInt=haftaDep1;
                }else {
                    evInt=haftaEv2;
                    depInt=haftaDep2;
                }

                // A higher home score gives the home side 3 points, a draw gives 1 each, and
                // otherwise the away side gets 3.
                if(evSkor>depSkor){
                    galibiyet[i][evInt]++;
                    maglubiyet[i][depInt]++;
                    puan[i][evInt]+=3;

                } else if(evSkor==depSkor){
                    beraberlik[i][evInt]++;
                    beraberlik[i][depInt]++;
                    puan[i][evInt]+=1;
                    puan[i][depInt]+=1;

                } else{

                    galibiyet[i][depInt]++;
                    maglubiyet[i][evInt]++;
                    puan[i][depInt]+=3;
                }
                // Goals are booked for both sides whatever the result: in week 0, match 0 ending
                // 2–1 gives team 2 scored 2, conceded 1, difference +1, and team 0 scored 1,
                // conceded 2, difference −1.
                attigi[i][evInt]+=evSkor;
                attigi[i][depInt]+=depSkor;
                yedigi[i][depInt]+=evSkor;
                yedigi[i][evInt]+=depSkor;
                averaj[i][evInt]+= evSkor-depSkor;
                averaj[i][depInt]+= depSkor-evSkor;
            }
        }
    }

    /**
     * Starts the first interstitial load, then builds an adaptive banner inside bannerContainer4.
     */
    private void reklamYap(){
        adRequest2= new AdRequest.Builder().build();
        createinterAd(adRequest2);

        bannerContainer=findViewById(R.id.bannerContainer4);

        mAdView4=new AdView(this);
        mAdView4.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // bannerContainer must be assigned before this call, since getAdSize reads its width.
        AdSize adSize= getAdSize();
        mAdView4.setAdSize(adSize);

        // The extras request a collapsible banner anchored at the bottom, with a new random id for
        // each request.
        Bundle extras= new Bundle();
        extras.putString("collapsible","bottom");
        extras.putString("collapsible_request_id",UUID.randomUUID().toString());
        AdRequest adRequest= new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();

        bannerContainer.addView(mAdView4);
        mAdView4.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size for the available width, measured in dp.
     */
    private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        float widthPixels = 0;
        float adWidthPixels = 0;
        WindowMetrics windowMetrics = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            widthPixels = windowMetrics.getBounds().width();
        } else {
            display.getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;
            System.out.println("Küçük Size: "+widthPixels);
        }
        // The container's width is used once it is laid out; during onCreate it is normally still
        // 0.
        adWidthPixels = bannerContainer.getWidth();

// If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = windowMetrics.getBounds().width();
            } else {
                adWidthPixels = widthPixels;
            }
        }

        // Converts pixels to dp: 1080 px at density 2.75 gives 392.7, cast down to 392.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        System.out.println("adwidthpixels: "+adWidthPixels);
        System.out.println("adwidth: "+adWidthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * On success the ad is stored and its callbacks attached; on failure the field is set to null,
     * so callers skip showing an ad and go straight on.
     */
    public void createinterAd(AdRequest adRequest){
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    // Both dismissal and a failure to show pass through gecis, so navigation still
                    // happens when the ad cannot display.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        gecis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        gecis();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown, so the same ad is never shown twice; showing another
                        // needs a new load.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("---AdMob",loadAdError.getMessage());
                mInterstitialAd=null;

            }
        });
    }
    /**
     * Navigates only after the stage-end ad, when gecisIndex is 1.
     */
    private void gecis(){
        if(gecisIndex==1){
            Intent intGec=new Intent(Main4Activity.this, Main2Activity.class);
            startActivity(intGec);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }
    }
    public void tumSifirla(View view) {
    }

    public void geriDon(View view) {
        sesCal();
        donmeFonksiyonu();
    }

    /**
     * Back opens the confirmation dialog instead of leaving the screen directly.
     */
    @Override
    public void onBackPressed() {
        donmeFonksiyonu();
    }
    /**
     * evet starts AnaMenu and hayir closes the dialog; the dialog is cancelable, so back or an
     * outside touch also closes it.
     */
    private void donmeFonksiyonu(){
        View v= LayoutInflater.from(this).inflate(R.layout.geridon,null);
        TextView evet=v.findViewById(R.id.evetCik);
        TextView hayir=v.findViewById(R.id.hayirCik);

        TextView yenile=v.findViewById(R.id.yenile1);
        TextView ceza=v.findViewById(R.id.cezaText);
        yenile.setText(getResources().getString(R.string.back));
        ceza.setText(getResources().getString(R.string.sure2));

        AlertDialog.Builder alert=new AlertDialog.Builder(this).setView(v);

        final AlertDialog  alertt=alert.create();
        alertt.setCancelable(true);
        alertt.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sesCal();
                // Starts AnaMenu with a left-to-right slide; this activity is not finished here.
                Intent i=new Intent(Main4Activity.this, AnaMenu.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

            }
        });
        hayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sesCal();
                alertt.cancel();
            }
        });
    }
}
