/*
 * Lays out a list row as content filling the row plus a menu placed just past its right edge, and
 * opens it by scrolling scrollX up to the menu width. The nested touch listener on the
 * RecyclerView tracks the row under the finger, drags it with dragTo, snaps it with smoothTo on
 * release, and remembers the one open row so the next press elsewhere closes it.
 */
package com.quatafen.huatu.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑出菜单的列表行：第一个子 View 是内容（占满宽度），第二个是紧贴在右侧外面的菜单。
 * 滑动由 RecyclerView 上的 {@link OnSwipeItemTouchListener} 驱动，打开/关闭即滚动 scrollX。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View menu() {
        // Null when there is only a content child; the menu width is then 0 and the row cannot
        // open.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    int getMenuWidth() {
        View menu = menu();
        // Measured width, so 0 before the first measure pass.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    boolean isOpen() {
        // Any nonzero scroll counts as open, even a partial drag.
        return getScrollX() > 0;
    }

    void smoothTo(int x) {
        // Animates setScrollX over 200 ms; getScrollX reports intermediate values until it ends.
        ObjectAnimator.ofInt(this, "scrollX", x).setDuration(200).start();
    }

    void dragTo(int x) {
        // Clamped to 0..menu width: with a 240 px menu, 300 becomes 240 and -20 becomes 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // Content is measured with the parent's specs; if the resolved size differs, it is
        // measured again exactly so it fills the row.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        if (content.getMeasuredWidth() != width || content.getMeasuredHeight() != height) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        View menu = menu();
        if (menu != null) {
            // A fixed layout width is used exactly; MATCH_PARENT and WRAP_CONTENT are negative and
            // measure unconstrained; the height always matches the row.
            int w = menu.getLayoutParams().width;
            menu.measure(w >= 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        View menu = menu();
        if (menu != null) {
            // The menu stays outside the visible area until the row scrolls left by its width.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), b - t);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 被回收复用的行总是以关闭状态出现
        scrollTo(0, 0);
    }

    /**
     * 加在 RecyclerView 上：横向拖动手指下的行来打开/关闭菜单，同一时间只开一行；
     * 有行打开时，按在别处先把它关掉（这次按下不再当作点击）。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * Row under the current gesture; null when the press hit no row or closed an open one.
         */
        private SwipeItemLayout target;
        /**
         * Last row left open by a drag.
         */
        private SwipeItemLayout opened;
        private float downX, downY;
        /**
         * Scroll of the target at press time, so dragging an already open row continues from its
         * open position.
         */
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened.isOpen()) {
                        // A press counts as on the menu when its x falls in the last menu-width
                        // pixels of the row: row 1080 wide, menu 240, so x above 840.
                        boolean onMenu = opened == target && downX > opened.getWidth() - opened.getMenuWidth();
                        if (!onMenu) {
                            opened.smoothTo(0);
                            opened = null;
                            target = null;
                            // Returning true on the press claims the whole gesture; onTouchEvent
                            // then ignores it because dragging is false, so the press is not a
                            // click.
                            return true;
                        }
                    }
                    startScroll = target == null ? 0 : target.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (target == null) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    // Dragging starts only when horizontal motion exceeds both the touch slop and
                    // the vertical motion, so vertical list scrolling still works.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Keeps ancestors of the RecyclerView from taking over the horizontal
                        // drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging || target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moved 100 px left from a closed row gives scroll 100, then dragTo
                    // clamps it.
                    target.dragTo(startScroll + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at half the menu width: with 240 px, a release at 130 opens fully and
                    // at 110 closes.
                    boolean open = target.getScrollX() > target.getMenuWidth() / 2;
                    target.smoothTo(open ? target.getMenuWidth() : 0);
                    // Remembered so the next press outside its menu closes it first.
                    opened = open ? target : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
