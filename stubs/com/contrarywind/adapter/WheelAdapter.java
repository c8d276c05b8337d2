/* Stand-in for Android-PickerView's wheelview (com.contrarywind): the items a WheelView shows (not served by the registry). */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
