/*
 * Gives every item lines on all four sides. Because the lines also reserve space, two neighbouring
 * items end up with two line widths between them.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 网格
 */
public class DividerItemDecoration9 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{true,true,true,true};
        return booleans ;
    }


    public DividerItemDecoration9(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
