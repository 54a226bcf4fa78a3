// Stand-in for MarqueeView "marqueen" (MarqueeFactory): turns each data item into one flipping view.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<V extends View, E> {
    final List<V> views = new ArrayList<>();
    List<E> data = new ArrayList<>();

    public MarqueeFactory(Context context) {
    }

    public abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        this.data = data;
        views.clear();
        for (E item : data) {
            views.add(generateMarqueeItemView(item));
        }
    }
}
