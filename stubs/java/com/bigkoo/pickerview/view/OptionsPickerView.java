// Stand-in for Android-PickerView (view.OptionsPickerView): one wheel, or two linked wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        fill(wheel1, texts(options1), 0);
        fillSecond(0);
    }

    private void fillSecond(int index1) {
        fill(wheel2, texts(options2 != null && index1 < options2.size() ? options2.get(index1) : null), 0);
    }

    private static String[] texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts.toArray(new String[0]);
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The third index is always 0 and the view is null here, whereas the library can show
            // a third linked wheel and passes the clicked view.
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getVisibility() == NumberPicker.VISIBLE ? wheel2.getValue() : 0, 0, null);
        }
    }
}
