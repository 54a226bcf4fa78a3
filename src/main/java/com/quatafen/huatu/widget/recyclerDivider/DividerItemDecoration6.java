/*
 * Puts a bottom line under every item and a right line beside even positions. The sides array is
 * ordered left, top, right, bottom.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;

/**
 * 底部横线，偶数位置加右侧竖线
 */
public class DividerItemDecoration6 extends Y_DividerItemDecoration {

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。
     *
     * @param position
     * @return
     */
    @Override
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] booleans=new boolean[]{false,false,false,true};
        // Position 0 gives {false,false,true,true}, and position 1 keeps only the bottom line.
        if(position%2 == 0){
            booleans[2]=true;
        }
        return booleans ;
    }


    public DividerItemDecoration6(Context context, int lineWidthInDp, int color) {
        super(context, lineWidthInDp, color);
    }
}
