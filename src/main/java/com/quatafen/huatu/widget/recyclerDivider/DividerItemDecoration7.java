/*
 * Gives every item a right line and only position 0 a left line. This way a row of items gets one
 * leading line plus one line after each item.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 竖线
 */
public class DividerItemDecoration7 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{true,false,true,false};
        // Position 0 keeps {true,false,true,false}; every other position becomes
        // {false,false,true,false}.
        if(position!=0){
            booleans[0]=false;
        }
        return booleans ;
    }


    public DividerItemDecoration7(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
