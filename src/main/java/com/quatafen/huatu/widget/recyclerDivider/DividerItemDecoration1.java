/*
 * Reserves and draws a line on the left and top of every item, and on the right of odd positions.
 * The sides array is ordered left, top, right, bottom.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 左侧和上方分割线，奇数位置加右侧竖线
 */
public class DividerItemDecoration1 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{true,true,false,false};
        // Position 3 gives {true,true,true,false}, while position 2 keeps the right side false.
        if(position%2 == 1){
            booleans[2]=true;
        }
        return booleans ;
    }


    public DividerItemDecoration1(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
