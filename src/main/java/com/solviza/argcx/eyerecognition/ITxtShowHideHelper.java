/*
 * Static helpers that put text into a TextView or EditText and show or hide it depending on
 * whether the text is empty. The shorter overloads all delegate to the four-argument form.
 */
package com.solviza.argcx.eyerecognition;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ITxtShowHideHelper {

    public static void setText(TextView textView,String before, String value, boolean hide){
        if (textView != null) {
            if (!TextUtils.isEmpty(value)) {
                // With before "Area: " and value "12", the view shows "Area: 12"; an empty before
                // leaves just the value.
                textView.setText(TextUtils.isEmpty(before)?value:before+value);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setText("");
                // The text is cleared either way, but the view goes GONE only when hide is true.
                if (hide)textView.setVisibility(View.GONE);
            }
        }
    }

    public static void setText(TextView textView, String value){
        setText(textView, "", value, true);
    }

    public static void setText(TextView textView, String value,boolean hide){
        setText(textView, "", value, hide);
    }

    public static void setText(EditText textView, String value, boolean moveEnd){
        setText(textView, "", value, false);
        // This form never hides the field; with moveEnd it puts the cursor after the last
        // character.
        if (moveEnd && textView!=null && textView.getText()!=null) textView.setSelection(textView.getText().length());
    }

}
