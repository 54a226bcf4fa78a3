/*
 * Reports no sides for any position, so getItemOffsets returns a zero rect and onDraw paints
 * nothing. The item layout is unchanged, even though a width and color are still given.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 网格无
 */
public class DividerItemDecoration4 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{false,false,false,false};
        return booleans ;
    }

    public DividerItemDecoration4(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
