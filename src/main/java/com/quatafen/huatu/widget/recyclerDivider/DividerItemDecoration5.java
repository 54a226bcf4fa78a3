/*
 * Gives every item the same bottom line and nothing on its other three sides, whatever its
 * position, so each row is followed by one horizontal line.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 横线
 */
public class DividerItemDecoration5 extends Y_DividerItemDecoration {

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


    public DividerItemDecoration5(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
