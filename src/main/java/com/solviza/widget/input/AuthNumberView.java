/*
 * The hidden EditText holds the code. Its TextWatcher copies each character into the matching box
 * through render and redraws the highlight. At full length it passes the text to every listener.
 * The keyboard is requested when the view is attached, when the row of boxes is tapped, and on
 * performClick. resetCode and getCode both work on the EditText, so clearing also redraws the
 * boxes.
 */
package com.solviza.widget.input;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of an SMS verification code: one box per digit over an invisible number field that takes
 * the keyboard. The box of the next digit is highlighted; when every box holds a digit the code goes
 * to the {@link CodeFinishListener}s. Tapping anywhere brings the keyboard up.
 */
public class AuthNumberView extends FrameLayout {

    /** Digits of a code. */
    public static final int CODE_LENGTH = 6;

    private static final int COLOR_BOX = Color.parseColor("#DDDDDD");
    private static final int COLOR_BOX_FOCUSED = Color.parseColor("#13C26B");

    /** Told each time all digits are filled in. */
    public interface CodeFinishListener {
        void addCodeFinishListener(String code);
    }

    private final EditText mInput;
    /**
     * One box per position; box i shows character i of the field.
     */
    private final List<TextView> mBoxes = new ArrayList<>();
    /**
     * Holds no duplicates; addCodeFinishListene checks before adding.
     */
    private final List<CodeFinishListener> mListeners = new ArrayList<>();

    public AuthNumberView(Context context) {
        this(context, null);
    }

    public AuthNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#1D2C51"));
            // Zero width with weight 1 shares the row equally among the six boxes, each 48dp tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(48), 1f);
            // Only the gaps between boxes get a margin.
            lp.leftMargin = i == 0 ? 0 : dp(8);
            row.addView(box, lp);
            mBoxes.add(box);
        }
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input stops at six characters.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Cursor, background and text are hidden, so only the boxes show the code.
        mInput.setCursorVisible(false);
        mInput.setBackground(null);
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setLongClickable(false);
        // Lies over the boxes so a tap focuses it; its own text is invisible.
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        // Added after the input, the row is drawn above it.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The click listener makes the row take taps and raise the keyboard.
        row.setOnClickListener(v -> showKeyboard());
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are redrawn before listeners run, so the last digit shows first.
                render(s.toString());
                // Fires on every change that ends at six characters, for example again after the
                // last digit is deleted and retyped.
                if (s.length() == CODE_LENGTH) {
                    String code = s.toString();
                    // Iterates a copy, so a listener can add listeners without a
                    // ConcurrentModificationException.
                    for (CodeFinishListener listener : new ArrayList<>(mListeners)) {
                        listener.addCodeFinishListener(code);
                    }
                }
            }
        });
        // Draws the empty boxes with the first one highlighted.
        render("");
    }

    private void render(String code) {
        for (int i = 0; i < mBoxes.size(); i++) {
            TextView box = mBoxes.get(i);
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setCornerRadius(dp(4));
            // Example: two digits highlight box 2, the third box. Six digits give min(6, 5) = 5,
            // so the last box stays highlighted.
            boolean next = i == Math.min(code.length(), CODE_LENGTH - 1);
            frame.setStroke(dp(1), next ? COLOR_BOX_FOCUSED : COLOR_BOX);
            box.setBackground(frame);
        }
    }

    private int dp(float value) {
        // The cast truncates; 4dp at density 2.625 gives 10 pixels, not 10.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showKeyboard() {
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so the focus request runs after attaching has finished.
        post(this::showKeyboard);
    }

    @Override
    public boolean performClick() {
        showKeyboard();
        return super.performClick();
    }

    /** Adds a listener told each time the code is complete. */
    public void addCodeFinishListene(CodeFinishListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Clears the digits, e.g. after a wrong code or a resend. */
    public void resetCode() {
        // The TextWatcher redraws the empty boxes, and length 0 tells no listener.
        mInput.setText("");
    }

    /** The digits typed so far. */
    public String getCode() {
        return mInput.getText().toString();
    }
}
