/*
 * Shows a ranked list of names with images: each row gets the name and drawable id at its position
 * from two parallel lists, plus its one-based place. Row views are looked up once on inflation and
 * kept in a ViewHolder tag, so recycled rows skip findViewById.
 */
package com.belnorel.amerikakupa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterTakimSec extends ArrayAdapter<String> {
    ArrayList<String> takimlar;
    ArrayList<Integer> foto;
    Context mContext;
    public AdapterTakimSec(Context context, ArrayList<String> takimlar, ArrayList<Integer> foto) {
        super(context, R.layout.grup_sec_list );

        this.takimlar=takimlar;
        this.foto = foto;
        mContext=context;


    }
    @Override
    public int getCount() {
        // Row count comes only from takimlar, since the super constructor received no items; foto
        // must be at least as long.
        return takimlar.size();
    }
    static class ViewHolder{
        TextView mTakim;
        TextView mSira;
        ImageView mFoto;

    }
    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        if (convertview==null){
            LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview=lay.inflate(R.layout.grup_sec_list,parent,false);
            mViewHolder.mTakim=convertview.findViewById(R.id.takimGrup);
            mViewHolder.mSira=convertview.findViewById(R.id.siraGrup);
            mViewHolder.mFoto=convertview.findViewById(R.id.fotoGrup);

            convertview.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertview.getTag();
        }
        mViewHolder.mTakim.setText(takimlar.get(position));
        // Position 0 shows rank 1.
        mViewHolder.mSira.setText(""+(position+1));
        mViewHolder.mFoto.setImageResource(foto.get(position));


        return convertview;
    }
}
