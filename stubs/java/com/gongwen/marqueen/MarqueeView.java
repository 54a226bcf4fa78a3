// Stand-in for MarqueeView "marqueen" (MarqueeView): a ViewFlipper over the factory's views, sliding upwards.
// A tap is reported with the tapped view inside the current item (the innermost one with an id, else the item
// itself), that item's data and its position; views with their own click listener handle their taps alone.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class MarqueeView extends ViewFlipper {
    private MarqueeFactory<?, ?> factory;
    private OnItemClickListener<View, Object> listener;
    private float downX, downY;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        this.factory = factory;
        removeAllViews();
        for (View view : factory.views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<View, Object> listener) {
        this.listener = listener;
        setClickable(true); // so the UP of a tap reaches dispatchTouchEvent
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && factory != null
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            int position = getDisplayedChild();
            View item = getCurrentView();
            if (item != null && position < factory.data.size()) {
                View tapped = find(item, ev.getX() + getScrollX() - item.getLeft(), ev.getY() + getScrollY() - item.getTop());
                if (tapped == null) {
                    tapped = item;
                }
                if (!tapped.hasOnClickListeners()) {
                    listener.onItemClickListener(tapped, factory.data.get(position), position);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static View find(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = find(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.getId() != NO_ID ? view : null;
    }
}
