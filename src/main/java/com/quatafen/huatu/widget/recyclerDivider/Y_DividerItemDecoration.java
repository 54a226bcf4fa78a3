/*
 * Base for RecyclerView dividers. For each item, a subclass returns a four-entry boolean array
 * ordered left, top, right, bottom. getItemOffsets reserves lineWidth pixels on each side marked
 * true, and onDraw fills a rectangle of that thickness in the space just outside the child's
 * margins. Both methods ask the same array for the same layout position, so the reserved space and
 * the painted space line up. A subclass array shorter than four entries would throw when it is
 * indexed.
 */
package com.quatafen.huatu.widget.recyclerDivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Line thickness in whole pixels, used both as the offset and as the thickness of each painted
     * rectangle.
     */
    private int lineWidth;
    private Paint mPaint;

    /**
     * 第position的item的左右上下四个边是否需要offset，需要offset的话就绘制出来，不需要offset的话就不画。具体不同的需求：分割线的宽高不同，规律不根
     * 据swipcount有时候数目可能并不确定。在子类中实现这个函数会灵活一些。
     * @param position
     * @return
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);


    public Y_DividerItemDecoration(Context context, float lineWidthInDp, @ColorInt int color){
        // Converts dp to pixels and truncates toward zero: 1dp at density 2.75 gives 2 px, and
        // widths below 1 px become 0, which leaves no visible line.
        lineWidth = (int) TypedValue.applyDimension(  TypedValue.COMPLEX_UNIT_DIP,lineWidthInDp,context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public Y_DividerItemDecoration(Context context, int lineWidthInDp, @ColorInt int color) {
        // Widens the int width to float so that both constructors share the same conversion.
        this(context, (float)lineWidthInDp, color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited; ItemDecoration.onDraw paints before the item views,
        // so any item background overlaps these lines.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Uses the layout position so that the sides drawn match those that getItemOffsets
            // reserved for the same layout.
            int position = params.getViewLayoutPosition();
            boolean[] booleans = getItemSidesIsHaveOffsets(position);
            if(booleans[0])
                drawChildLeftVertical(child,c,parent);
            if(booleans[1])
                drawChildTopHorizontal(child,c, parent);
            if(booleans[2])
                drawChildRightVertical(child,c,parent);
            if(booleans[3])
                drawChildBottomHorizontal(child,c,parent);
        }
    }

    private void drawChildBottomHorizontal(View child, Canvas c, RecyclerView parent) {
        //增加横向分割线
        RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The line reaches lineWidth past both side margins so that it covers the corners where
        // vertical lines meet it; with left 100, no margin and width 2, it starts at x 98.
        int startLeft = child.getLeft() - params2.leftMargin-lineWidth;//横线的左侧横坐标
        int endRight = child.getRight() + params2.rightMargin+lineWidth;//横线的右侧横坐标
        int topBottom = child.getBottom() + params2.bottomMargin;//横线的竖坐标
        int bottomTop = topBottom + lineWidth;
        c.drawRect(startLeft, topBottom, endRight, bottomTop, mPaint);
    }

    private void drawChildTopHorizontal(View child, Canvas c, RecyclerView parent) {
        //增加横向分割线
        RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child.getLayoutParams();
        int startLeft = child.getLeft() - params2.leftMargin-lineWidth;//横线的左侧横坐标
        int endRight = child.getRight() + params2.rightMargin+lineWidth;//横线的右侧横坐标

        // The line fills the reserved strip above the top margin; with top 50, margin 4 and width
        // 2, it covers y 44 to 46.
        int bottomTop = child.getTop() - params2.topMargin;
        int topBottom = bottomTop-lineWidth;
        c.drawRect(startLeft, topBottom, endRight, bottomTop, mPaint);

    }

    private void drawChildLeftVertical(View child, Canvas c, RecyclerView parent) {
        //增加竖向分割线
        RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child.getLayoutParams();
        int topBottom = child.getTop() - params2.topMargin-lineWidth;//竖线的上侧竖坐标
        int bottomTop = child.getBottom() + params2.bottomMargin+lineWidth;//竖线的下侧竖坐标

        int startLeft = child.getLeft() -  params2.leftMargin;
        // Here endRight is the smaller x, one lineWidth left of the margin edge, so it is passed
        // to drawRect as the left edge of the rectangle.
        int endRight = child.getLeft() -  params2.leftMargin-lineWidth;


        c.drawRect(endRight, topBottom, startLeft, bottomTop, mPaint);
    }

    private void drawChildRightVertical(View child, Canvas c,RecyclerView parent) {
        //增加竖向分割线
        RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child.getLayoutParams();
        int topBottom = child.getTop() - params2.topMargin-lineWidth;//竖线的上侧竖坐标
        int bottomTop = child.getBottom() + params2.bottomMargin+lineWidth;//竖线的下侧竖坐标

        // The strip starts at the outer edge of the right margin and is lineWidth wide, running
        // vertically past the top and bottom by lineWidth.
        int startLeft = child.getRight() + params2.rightMargin;
        int endRight = child.getRight() + params2.rightMargin+lineWidth;
        c.drawRect(startLeft, topBottom, endRight, bottomTop, mPaint);
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)  view.getLayoutParams();
        int position = lp.getViewLayoutPosition();
        boolean[] booleans = getItemSidesIsHaveOffsets(position);
        // Each true side gets exactly lineWidth pixels of space; a false side gets 0, so no space
        // is added and nothing is drawn there.
        int leftOffset = booleans[0]?lineWidth:0;
        int topOffset = booleans[1]?lineWidth:0;
        int rightOffset = booleans[2]?lineWidth:0;
        int bottomOffset = booleans[3]?lineWidth:0;

        outRect.set(leftOffset,topOffset,rightOffset,bottomOffset);

    }



}
