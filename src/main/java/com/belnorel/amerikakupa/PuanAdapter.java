/*
 * Ranks the teams of one group once, when the adapter is built, and keeps that ranking in sira;
 * getView maps each row position through sira and reads that team's name, flag, results, goals,
 * goal difference and points from Main4Activity's static arrays. The row order is therefore fixed
 * at construction, while the numbers are read again each time a row is drawn.
 */
package com.belnorel.amerikakupa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Table of one group, read from Main4Activity's static tables. The four rows are ordered as
 * Main4Activity.sonPuanlar orders a group: points, then goal difference, both high to low; ties
 * keep their order in the group.
 */
public class PuanAdapter extends ArrayAdapter<String> {
    /**
     * Index into the first dimension of Main4Activity's per-group arrays.
     */
    int grup;
    /**
     * Row position to team index within the group; it starts in group order and the constructor
     * reorders it.
     */
    int[] sira = {0, 1, 2, 3};
    Context mContext;
    public PuanAdapter(Context context, int grup) {
        super(context, R.layout.puan_layout);

        this.grup = grup;
        mContext = context;
        // These only read the group's arrays; the sort moves indexes, never the points themselves.
        int[] p = Main4Activity.puan[grup];
        int[] av = Main4Activity.averaj[grup];
        // Bubble sort of the team indexes, so equal rows never swap.
        for (int l = 0; l < 3; l++) {
            for (int k = 0; k < 3 - l; k++) {
                int a = sira[k], b = sira[k + 1];
                // Swaps only when the right-hand team is strictly better. For example, with points
                // {3, 1, 0, 1} and differences {1, 0, -1, 0}, the pass with l = 0 swaps indexes 2
                // and 3, giving {0, 1, 3, 2}. The pass with l = 1 leaves 1 and 3 in place, because
                // their points and differences are equal.
                if (p[a] < p[b] || (p[a] == p[b] && av[a] < av[b])) {
                    sira[k] = b;
                    sira[k + 1] = a;
                }
            }
        }
    }
    @Override
    public int getCount() {
        // The ArrayAdapter is given no items, so the row count comes from sira alone and is always
        // four.
        return sira.length;
    }
    /**
     * Caches one row's views so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder{
        TextView mSira, mTakim, mOynadi, mGalibiyet, mBeraberlik, mMaglubiyet, mAttigi, mYedigi, mAveraj, mPuan;
        ImageView mFoto;
    }
    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        // A new row is inflated and its holder stored as the tag; a recycled row gets its holder
        // back from that tag.
        if (convertview==null){
            LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview=lay.inflate(R.layout.puan_layout,parent,false);
            mViewHolder.mSira=convertview.findViewById(R.id.sira);
            mViewHolder.mFoto=convertview.findViewById(R.id.bayrak);
            mViewHolder.mTakim=convertview.findViewById(R.id.takim);
            mViewHolder.mOynadi=convertview.findViewById(R.id.oynadi);
            mViewHolder.mGalibiyet=convertview.findViewById(R.id.galibiyet);
            mViewHolder.mBeraberlik=convertview.findViewById(R.id.beraberlik);
            mViewHolder.mMaglubiyet=convertview.findViewById(R.id.maglubiyet);
            mViewHolder.mAttigi=convertview.findViewById(R.id.attigi);
            mViewHolder.mYedigi=convertview.findViewById(R.id.yedigi);
            mViewHolder.mAveraj=convertview.findViewById(R.id.averaj);
            mViewHolder.mPuan=convertview.findViewById(R.id.puanSayi);

            convertview.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertview.getTag();
        }
        // Maps the row to a team through the ranking, so row 0 shows the leader and not team 0 of
        // the group.
        int t = sira[position];
        int g = Main4Activity.galibiyet[grup][t];
        int b = Main4Activity.beraberlik[grup][t];
        int m = Main4Activity.maglubiyet[grup][t];
        // The shown rank is the row position plus one, not the team's index in the group.
        mViewHolder.mSira.setText(""+(position+1));
        mViewHolder.mFoto.setImageResource(Main4Activity.bayraklar[grup][t]);
        mViewHolder.mTakim.setText(Main4Activity.gruplar[grup][t]);
        // Matches played are not stored; they are the sum of wins, draws and losses.
        mViewHolder.mOynadi.setText(""+(g+b+m));
        mViewHolder.mGalibiyet.setText(""+g);
        mViewHolder.mBeraberlik.setText(""+b);
        mViewHolder.mMaglubiyet.setText(""+m);
        mViewHolder.mAttigi.setText(""+Main4Activity.attigi[grup][t]);
        mViewHolder.mYedigi.setText(""+Main4Activity.yedigi[grup][t]);
        mViewHolder.mAveraj.setText(""+Main4Activity.averaj[grup][t]);
        mViewHolder.mPuan.setText(""+Main4Activity.puan[grup][t]);

        return convertview;
    }
}
