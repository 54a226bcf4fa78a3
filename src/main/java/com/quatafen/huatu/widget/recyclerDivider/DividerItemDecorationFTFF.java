/*
 * Gives every item a top line except the item at position 0. Every item after the first is
 * therefore separated from the one before it by a single line.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 横线
 */
public class DividerItemDecorationFTFF extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{false,true,false,false};

        // Position 0 gets no sides; every other position gets {false,true,false,false}.
        if(position==0){
            booleans[1] = false;
        }

        return booleans ;
    }


    public DividerItemDecorationFTFF(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
