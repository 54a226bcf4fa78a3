/*
 * Keeps presenters in a map by caller key, with a fixed prefix on each key. For example,
 * put("Main", p) stores p under "PresenterStore.DefaultKey:Main", and reusing a key replaces the
 * earlier presenter.
 */
package com.quatafen.mvp.presenter;

import java.util.HashMap;

public class PresenterStore<P extends BasePresenter> {
    private static final String DEFAULT_KEY = "PresenterStore.DefaultKey";
    private HashMap<String, P> mMap = new HashMap<>();

    final void put(String key, P presenter) {
        mMap.put(DEFAULT_KEY + ":" + key, presenter);
    }

    final P get(String key) {
        return mMap.get(DEFAULT_KEY + ":" + key);
    }

    public final void clear() {
        mMap.clear();
    }

    public int getSize() {
        return mMap.size();
    }

    HashMap<String, P> getMap() {
        return mMap;
    }
}
