/*
 * Fills list rows from two parallel lists: the name at a position goes into a text view and the
 * drawable id at the same position into an image view. Each row is inflated once, its views are
 * found once and kept in a ViewHolder stored as the row's tag, and recycled rows reuse that holder
 * instead of searching again.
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

public class Adapter2 extends ArrayAdapter<String> {
    ArrayList<String> takimlar;
    ArrayList<Integer> foto;
    Context mContext;
    public Adapter2(Context context,  ArrayList<String> takimlar, ArrayList<Integer> foto) {
        super(context, R.layout.takimlar );

        this.takimlar=takimlar;
        this.foto = foto;
        mContext=context;


    }
    @Override
    public int getCount() {
        // The super constructor gets no items, so this count alone sets the number of rows; foto
        // must hold at least as many entries or getView throws.
        return takimlar.size();
    }
    static class ViewHolder{
        TextView mTakim;
        ImageView mFoto;

    }
    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder mViewHolder = new ViewHolder();
        if (convertview==null){
            LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview=lay.inflate(R.layout.takimlar,parent,false);
            mViewHolder.mTakim=convertview.findViewById(R.id.takimisim);
            mViewHolder.mFoto=convertview.findViewById(R.id.takimfoto);

            convertview.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertview.getTag();
        }
        mViewHolder.mTakim.setText(takimlar.get(position));
        mViewHolder.mFoto.setImageResource(foto.get(position));


        return convertview;
    }
}
