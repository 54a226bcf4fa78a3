/*
 * Gives every item left, top and right lines but no bottom line, whatever its position. The sides
 * array is ordered left, top, right, bottom.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 左、上、右三边分割线
 */
public class DividerItemDecoration8 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{true,true,true,false};
        return booleans ;
    }


    public DividerItemDecoration8(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
