/*
 * Shows a bottom-anchored dialog around a CalendarView and hands the user's chosen days to a
 * listener when the confirm view is clicked. `initView` binds two observable strings for the
 * header: a "<year>年<month>月" label and the shown year. It also registers the dialog for the
 * view's month, year and year-grid callbacks, which keep those strings and the header visibility
 * in step. `setMonthStyle` must be called to choose both the month renderer and the selection
 * getter that confirm reads. Without it, confirm finds no result and only dismisses.
 */
package com.map.common.ui.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.map.common.ui.R;
import com.map.common.ui.databinding.CalendarDialogBinding;
import com.map.common.ui.dialog.BaseDialog;
import com.solviza.calendarview.Calendar;
import com.solviza.calendarview.CalendarView;

import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener and as the calendar's month, year and year-grid listener, so
 * every callback lands on the fields below.
 */
public class CalendarDialog extends BaseDialog<CalendarDialogBinding> implements View.OnClickListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, CalendarView.OnYearViewChangeListener {
    /**
     * Header label text, always written in the form year + "年" + month + "月" by `initView` and
     * `onMonthChange`.
     */
    ObservableField<String> date = new ObservableField<>();
    /**
     * Decimal string of the year currently shown; `onClick` parses it back with `Integer.valueOf`,
     * so only digits may be written here.
     */
    ObservableField<String> year = new ObservableField<>();
    private CalendarDialogListener calendarDialogListener;
    /**
     * Null until `setMonthStyle` runs; with a null style the confirm branch collects nothing and
     * just dismisses.
     */
    private Style style;

    public CalendarDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog, R.layout.ui_lib_layout_dialog_bottom_calendar);
    }

    @Override
    protected void initView() {
        postYear(binding.calendarView.getCurYear());
        binding.setDate(date);
        binding.setYear(year);
        binding.setClick(this);
        // The title widget forwards its clicks here as well, so `onClick` tells sources apart by
        // view id or identity.
        binding.dialogTitle.setOnClick(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        // Seeds the label before any month change fires; a view showing year Y, month M gives
        // "Y年M月".
        date.set(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        // From here on the label follows paging, the year follows year changes, and the header
        // swaps when the year grid opens or closes.
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnYearViewChangeListener(this);
        binding.tvDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ui_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_ui_confirm) {
            // Which getter is read depends only on `style`, so the renderer chosen in
            // `setMonthStyle` and the data returned here stay matched.
            List<Calendar> result = null;
            if (style == Style.RANGE) {
                result = binding.calendarView.getSelectCalendarRange();
            } else if (style == Style.MULTI) {
                result = binding.calendarView.getMultiSelectCalendars();
            } else if (style == Style.SINGLE) {
                // A singleton list always has size 1, so the SINGLE case never takes the
                // empty-result exit below.
                result = Collections.singletonList(binding.calendarView.getSelectedCalendar());
            }
            // Null when `style` is unset or a getter returned null, empty when nothing is picked;
            // either way the dialog closes without notifying the listener.
            if (result == null || result.size() == 0) {
                dismiss();
                return;
            }
            if (calendarDialogListener != null) {
                calendarDialogListener.confirm(result);
            }
            dismiss();
        } else if (v == binding.tvDate) {
            // Reopens the year grid at the year last written to `year`; the null fallback uses the
            // view's current year.
            binding.calendarView.showYearSelectLayout(year.get() == null
                    ? binding.calendarView.getCurYear()
                    : Integer.valueOf(year.get()));

        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        postYear(year);
        date.set(year + "年" + month + "月");

    }

    /**
     * Reads `binding` without a null check, so it must only be called once the binding exists.
     */
    public void setHintLanguage(String hintLanguage) {
        binding.tvHint.setVisibility(View.VISIBLE);
        binding.tvHint.setText(hintLanguage);
    }

    /**
     * Also reads `binding` unchecked, so the same precondition holds; any style other than RANGE
     * or MULTI, null included, gets the single-day renderer. Returns this so calls can be chained.
     */
    public CalendarDialog setMonthStyle(Style style) {
        this.style = style;
        if (style == Style.RANGE) {
            binding.calendarView.setMonthView(CustomRangeMonthView2.class);
        } else if (style == Style.MULTI) {
            binding.calendarView.setMonthView(CustomMultiMonthView2.class);
        } else {
            binding.calendarView.setMonthView(SingleMonthView2.class);
        }
        return this;
    }

    /**
     * Unlike the setters above, this one is skipped silently while `binding` is still null.
     */
    public void setTitle(String title) {
        if (binding != null) {
            binding.dialogTitle.setTitle(title);
        }

    }

    /**
     * True once the year grid has closed: the year bar hides and the title and date label show.
     * False (the grid is open) reverses this.
     */
    void showShowTitle(boolean isShow) {
        if (isShow) {
            binding.yearBar.setVisibility(View.GONE);
            binding.dialogTitle.setVisibility(View.VISIBLE);
            binding.tvDate.setVisibility(View.VISIBLE);
        } else {
            binding.yearBar.setVisibility(View.VISIBLE);
            binding.dialogTitle.setVisibility(View.GONE);
            binding.tvDate.setVisibility(View.GONE);
        }
    }

    /**
     * Exposes the underlying view so callers can configure it further, e.g. ranges or selection
     * mode.
     */
    public CalendarView getCalendar() {
        return binding.calendarView;
    }

    @Override
    public void onYearChange(int year) {
        this.year.set(String.valueOf(year));
    }

    @Override
    public void onYearViewChange(boolean isClose) {
        // `isClose` true means the grid has closed, so the title and date label come back.
        showShowTitle(isClose);
    }

    void postYear(int year) {
        this.year.set(String.valueOf(year));
    }

    public CalendarDialog setCalendarDialogListener(CalendarDialogListener calendarDialogListener) {
        this.calendarDialogListener = calendarDialogListener;
        return this;
    }

    public interface CalendarDialogListener {
        /**
         * Called only with a non-null, non-empty list, just before the dialog dismisses itself.
         */
        void confirm(List<com.solviza.calendarview.Calendar> list);
    }

    public enum Style {
        MULTI,
        RANGE,
        SINGLE,
    }
}
