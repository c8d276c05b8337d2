package com.map.common.ui.wheelview;

/** An item of a picker wheel names the text the wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
