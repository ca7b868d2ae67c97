/*
 * Renders one editable score card per row, each holding two matches with images, names and four
 * score fields, and writes every score edit straight into the static Main4Activity.evSkorlar and
 * depSkorlar arrays at [position][0] or [position][1]. All listeners are attached once, when a row
 * is inflated, and capture that row's position; giving every position its own view type keeps
 * ListView from handing the row to another position, so the captured index stays right. Typing a
 * score moves focus along evSkor, depSkor, evSkor2, depSkor2. One button fills scores at random,
 * one clears them, and one opens a PuanAlert for the row.
 */
package com.belnorel.amerikakupa;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class MacAdapter extends ArrayAdapter<String> {
    /**
     * Each outer index is a row; inner index 0 is the first match and 1 the second, so every inner
     * array needs at least two entries.
     */
    int[][]  evFotolar, depFotolar;
    String[][]  evler, depler;
    String[] ad;
    Context mContext;
    public MacAdapter(Context context,int[][] evFotolar, int[][] depFotolar, String[][] evler,String[][] depler, String[] ad) {
        super(context, R.layout.mac_layout );

        this.evFotolar=evFotolar;
        this.depFotolar = depFotolar;
        this.evler = evler;
        this.depler = depler;
        this.ad = ad;
        mContext=context;

    }
    @Override
    public int getCount() {
        // evFotolar decides the row count; depFotolar, evler, depler and ad must have at least as
        // many rows.
        return evFotolar.length;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per row; with getItemViewType returning the position, a row view is only
        // recycled for the position it was built for, which keeps the position captured in its
        // listeners valid.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    static class ViewHolder{
        TextView evAd, depAd;
        ImageView evFoto, depFoto;
        TextView evAd2, depAd2;
        ImageView evFoto2, depFoto2;
        EditText evSkor, depSkor, evSkor2, depSkor2;
        TextView mAd;
        ImageView mPuan,mSifir, mRandom;
        LinearLayout ev1Layout, ev2Layout, dep1Layout, dep2Layout;
        RelativeLayout mLinear;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        if (convertview==null){
            LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview=lay.inflate(R.layout.mac_layout,parent,false);
            mViewHolder.evFoto=convertview.findViewById(R.id.evFoto);
            mViewHolder.depFoto = convertview.findViewById(R.id.depFoto);
            mViewHolder.evAd=convertview.findViewById(R.id.evAd);
            mViewHolder.depAd = convertview.findViewById(R.id.depAd);
            mViewHolder.evSkor = convertview.findViewById(R.id.evSkor);
            mViewHolder.depSkor = convertview.findViewById(R.id.depSkor);
            mViewHolder.evFoto2=convertview.findViewById(R.id.evFoto2);
            mViewHolder.depFoto2 = convertview.findViewById(R.id.depFoto2);
            mViewHolder.evAd2=convertview.findViewById(R.id.evAd2);
            mViewHolder.depAd2 = convertview.findViewById(R.id.depAd2);
            mViewHolder.evSkor2 = convertview.findViewById(R.id.evSkor2);
            mViewHolder.depSkor2 = convertview.findViewById(R.id.depSkor2);
            mViewHolder.mAd = convertview.findViewById(R.id.grupIsmi);
            mViewHolder.mPuan = convertview.findViewById(R.id.puan);
            mViewHolder.mSifir = convertview.findViewById(R.id.sifir);
            mViewHolder.mRandom = convertview.findViewById(R.id.random);
            mViewHolder.mLinear = convertview.findViewById(R.id.linear);
            mViewHolder.ev1Layout = convertview.findViewById(R.id.ev1Layout);
            mViewHolder.ev2Layout = convertview.findViewById(R.id.ev2Layout);
            mViewHolder.dep1Layout = convertview.findViewById(R.id.dep1Layout);
            mViewHolder.dep2Layout = convertview.findViewById(R.id.dep2Layout);

            // The anonymous listeners need an effectively final reference; it is the same holder
            // object stored as the tag below.
            final ViewHolder finalHolder = mViewHolder;
            // Tapping the area around a score field moves focus into that field.
            mViewHolder.ev1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.evSkor.requestFocus();
                }
            });
            mViewHolder.ev2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.evSkor2.requestFocus();
                }
            });
            mViewHolder.dep1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.depSkor.requestFocus();
                }
            });
            mViewHolder.dep2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.depSkor2.requestFocus();
                }
            });

            mViewHolder.mRandom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first pass fills only empty fields and clears flag if it found any; a
                    // value is drawn for every field even when that field is skipped.
                    Random random = new Random();
                    EditText[] skorlar = new EditText[4];
                    skorlar[0] = finalHolder.evSkor;
                    skorlar[1] = finalHolder.evSkor2;
                    skorlar[2] = finalHolder.depSkor;
                    skorlar[3] = finalHolder.depSkor2;
                    boolean flag = true;
                    for (int i = 0; i < 4; i++) {
                        int aa = random.nextInt(10);
                        int a = kacGeldi(aa);
                        if (skorlar[i].getText().toString().equals("")) {
                            // setText fires the field's TextWatcher, so the random score is also
                            // stored in Main4Activity and focus moves on.
                            skorlar[i].setText("" + a);
                            flag = false;

                        }


                    }
                    // Reached only when no field was empty, for example after an earlier random
                    // fill, so pressing again rerolls all four scores.
                    if (flag) {
                        for (int i = 0; i < 4; i++) {
                            int aa = random.nextInt(10);
                            int a = kacGeldi(aa);

                            skorlar[i].setText("" + a);


                        }
                    }

                }
            });
            mViewHolder.mPuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap, given the context and this row's captured
                    // position.
                    final PuanAlert puanAlert = new PuanAlert(mContext,position);
                    puanAlert.show();

                }
            });
            mViewHolder.mSifir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static slots are cleared first; the setText("") calls below then fire
                    // the watchers, which store the same empty strings and, the text being empty,
                    // move no focus.
                    Main4Activity.evSkorlar[position][0] = "";
                    Main4Activity.evSkorlar[position][1] = "";
                    Main4Activity.depSkorlar[position][0] = "";
                    Main4Activity.depSkorlar[position][1] = "";
                    finalHolder.evSkor.setText("");
                    finalHolder.evSkor2.setText("");
                    finalHolder.depSkor.setText("");
                    finalHolder.depSkor2.setText("");


                }
            });
            // afterTextChanged runs on every change, including programmatic setText, and stores
            // the current text even when it is empty.
            mViewHolder.evSkor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Main4Activity.evSkorlar[position][0] = finalHolder.evSkor.getText().toString();
                    // Focus advances only when a value was entered, so deleting the text leaves
                    // focus in place.
                    if (!finalHolder.evSkor.getText().toString().equals(""))
                        finalHolder.depSkor.requestFocus();

                }
            });
            mViewHolder.evSkor2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Main4Activity.evSkorlar[position][1] = finalHolder.evSkor2.getText().toString();
                    if (!finalHolder.evSkor2.getText().toString().equals(""))
                        finalHolder.depSkor2.requestFocus();

                }
            });
            mViewHolder.depSkor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Main4Activity.depSkorlar[position][0] = finalHolder.depSkor.getText().toString();
                    // Focus moves from the first match to the second here; depSkor2, the last in
                    // the chain, sets no focus.
                    if (!finalHolder.depSkor.getText().toString().equals(""))
                        finalHolder.evSkor2.requestFocus();
                }
            });
            mViewHolder.depSkor2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Main4Activity.depSkorlar[position][1] = finalHolder.depSkor2.getText().toString();

                }
            });


            // Tagging the holder lets recycled rows skip the lookups and listener setup above.
            convertview.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertview.getTag();
        }
        // Binding runs for new and recycled rows alike; the score fields are not refilled here, so
        // their text stays whatever that row view last held.
        mViewHolder.evFoto.setImageResource(evFotolar[position][0]);
        mViewHolder.depFoto.setImageResource(depFotolar[position][0]);
        mViewHolder.evAd.setText(evler[position][0]);
        mViewHolder.depAd.setText(depler[position][0]);
        mViewHolder.evFoto2.setImageResource(evFotolar[position][1]);
        mViewHolder.depFoto2.setImageResource(depFotolar[position][1]);
        mViewHolder.evAd2.setText(evler[position][1]);
        mViewHolder.depAd2.setText(depler[position][1]);
        // A leading space is prepended to the label, so "A" shows as " A".
        mViewHolder.mAd.setText(" "+ad[position]);





        return convertview;
    }

    /**
     * Maps a uniform digit 0-9 to a goal count weighted toward low scores: 0-1 give 0 (20%), 2-4
     * give 1 (30%), 5-7 give 2 (30%), 8 gives 3 and 9 gives 4 (10% each). For example aa = 6 fails
     * the first two tests, passes aa < 8 and returns 2.
     */
    private int kacGeldi(int aa) {
        if(aa<2) return 0; else if(aa<5)return 1;else if(aa<8)return 2;else if(aa<9) return 3;else return 4;
    }
}
