package com.belnorel.amerikakupa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Standings of one group, as they are after the rounds already played, titled with the group's
 * letter as Main4Activity.fullPuan titles its blocks.
 */
public class PuanAlert extends AlertDialog {

    public PuanAlert(Context context, int grup) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.puan_alert, null);
        TextView grupAdi = v.findViewById(R.id.grupAdi);
        ListView liste = v.findViewById(R.id.listSiralama);
        TextView kapat = v.findViewById(R.id.kapat);

        // Appends to the layout's title text; group 0 gives A, 1 gives B and so on.
        grupAdi.append(" " + (char) ('A' + grup));
        liste.setAdapter(new PuanAdapter(context, grup));
        // Closing only cancels the dialog.
        kapat.setOnClickListener(view -> cancel());
        setView(v);
    }
}
