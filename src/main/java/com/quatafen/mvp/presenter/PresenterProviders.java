/*
 * Builds a target's presenters from its CreatePresenter list into a store keyed by canonical class
 * name, each through its no-argument constructor. It then fills every PresenterVariable field from
 * that store by the field's declared type, and getPresenter(i) returns the presenter of the i-th
 * listed class.
 */
package com.quatafen.mvp.presenter;

import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;

import java.lang.reflect.Field;

/**
 * Creates the presenters named by a page's {@link CreatePresenter} and fills its {@link PresenterVariable} fields.
 */
public class PresenterProviders {

    private final PresenterStore<BasePresenter> mPresenterStore = new PresenterStore<>();
    private final Class<?>[] mClasses;

    private PresenterProviders(Object target) {
        CreatePresenter create = target.getClass().getAnnotation(CreatePresenter.class);
        // Without the annotation the list is empty, so no presenters are made and getPresenter
        // returns null for any non-negative index.
        mClasses = create == null ? new Class<?>[0] : create.presenter();
        try {
            for (Class<?> clazz : mClasses) {
                mPresenterStore.put(clazz.getCanonicalName(), (BasePresenter) clazz.newInstance());
            }
            // getDeclaredFields sees only the target's own class, not its superclasses, and a
            // field's type must be the listed class itself for its name to match a key.
            for (Field field : target.getClass().getDeclaredFields()) {
                if (field.getAnnotation(PresenterVariable.class) != null) {
                    field.setAccessible(true);
                    field.set(target, mPresenterStore.get(field.getType().getCanonicalName()));
                }
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static PresenterProviders inject(Object target) {
        return new PresenterProviders(target);
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(int index) {
        return index < mClasses.length ? (P) mPresenterStore.get(mClasses[index].getCanonicalName()) : null;
    }

    public PresenterStore getPresenterStore() {
        return mPresenterStore;
    }
}
