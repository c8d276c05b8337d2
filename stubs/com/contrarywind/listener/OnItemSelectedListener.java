/* Stand-in for Android-PickerView's wheelview (com.contrarywind): told which item a wheel settled on (not served by the registry). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
