/*
 * A ListView that measures itself to the full height of all its rows instead of a limited
 * viewport, then writes that height into its own layout params.
 */
package com.belnorel.amerikakupa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView{

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * AT_MOST with a huge size lets ListView measure every child; shifting right by 2 keeps the
     * size clear of the two high bits MeasureSpec uses for the mode.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //--- get a lot of height
        int heightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        //--- set the height
        super.onMeasure(widthMeasureSpec, heightSpec);
        //--- set listview's height as big as it content
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }

}
