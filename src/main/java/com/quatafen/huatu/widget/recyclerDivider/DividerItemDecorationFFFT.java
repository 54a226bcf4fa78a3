/*
 * Gives every item only a bottom line. The constructor takes a fractional dp width, which the base
 * class truncates: for example 0.5dp at density 3 gives 1 px.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 横线
 */
public class DividerItemDecorationFFFT extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{false,false,false,true};

        return booleans ;
    }


    public DividerItemDecorationFFFT(Context context, float lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }

}
