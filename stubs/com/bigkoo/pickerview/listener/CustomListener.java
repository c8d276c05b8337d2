/* Stand-in for Android-PickerView (com.bigkoo.pickerview): wires the views of a caller's picker layout (not served by the registry). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
