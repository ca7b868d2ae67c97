/*
 * Builds menu rows from three parallel arrays indexed by position: textler gives the label,
 * fotolar the drawable id and colors the row background. The row at position 1 gets a different
 * right-hand icon from all the others. Views are found once per inflated row and cached in a
 * ViewHolder tag for recycled rows.
 */
package com.belnorel.amerikakupa;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AnaAdapter extends ArrayAdapter<String> {
    String[] textler;
    String[] colors;
    String[] altlar;
    int [] fotolar;
    Context mContext;
    public AnaAdapter(Context context, String[] textler,int[] fotolar, String[] colors) {
        super(context, R.layout.ana_layout );

        this.textler=textler;
        this.colors = colors;
        this.fotolar = fotolar;
        mContext=context;

    }
    @Override
    public int getCount() {
        // Only textler sets the row count; fotolar and colors must be at least as long, or getView
        // throws for the last rows.
        return textler.length;
    }
    static class ViewHolder{
        TextView mTakim;
        TextView mAlt;
        ImageView mFoto;
        RelativeLayout mLinear;
        ImageView mSag;
    }
    @Override
    public View getView(int position,  View convertview, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        if (convertview==null){
            LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview=lay.inflate(R.layout.ana_layout,parent,false);
            mViewHolder.mFoto=convertview.findViewById(R.id.fotoButton);
            mViewHolder.mSag=convertview.findViewById(R.id.sag);
            mViewHolder.mTakim=convertview.findViewById(R.id.takimButton);
            mViewHolder.mLinear = convertview.findViewById(R.id.linear);
            convertview.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertview.getTag();
        }
        mViewHolder.mFoto.setImageResource(fotolar[position]);
        mViewHolder.mTakim.setText(textler[position]);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; for
        // example "#FF0000" parses but "red1" does not.
        mViewHolder.mLinear.setBackgroundColor(Color.parseColor(colors[position]));
        // Both branches set the icon, so a recycled view that last showed position 1 does not
        // carry its icon to another row.
        if(position==1)
            mViewHolder.mSag.setImageResource(R.drawable.video);
        else
            mViewHolder.mSag.setImageResource(R.drawable.sag2);
        return convertview;
    }
}
