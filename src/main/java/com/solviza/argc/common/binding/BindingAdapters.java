/*
 * Data binding adapters map custom layout attributes onto Android views: image resources,
 * counters, relative and formatted dates, layout transitions, location text, input limiting, shape
 * backgrounds, visibility, partial text size, HTML text and enabled/selected state. setCommonText
 * keeps its TextInputLimiter in a view tag so that a later binding can remove it. The other
 * adapters read only their arguments. The Boolean adapters for visibility, enabled and selected do
 * nothing on null and leave the view as it was.
 */
package com.solviza.argc.common.binding;

import android.animation.LayoutTransition;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.BindingAdapter;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.utils.TextInputLimiter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BindingAdapters {

    @BindingAdapter(value = "resourceId")
    public static void setImageResource(ImageView imageView, int resId) {
        // A resource ID of 0 or below leaves the current image unchanged.
        if (resId > 0) {
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter("count")
    public static void count(TextView view, int count) {
        // The cap starts at 999 itself: 998 shows "998", while 999 and above show "999+".
        view.setText(count < 999 ? String.valueOf(count) : "999+");
    }

    /**
     * Shows how long ago a "yyyy-MM-dd HH:mm:ss" timestamp was. Months are 30-day blocks and years
     * are 365-day blocks, each shown by integer division.
     */
    @BindingAdapter("dateFormat")
    public static void dateFormat(TextView view, String data) {
        SimpleDateFormat formatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(data);
            if (date == null) return;
            long now = System.currentTimeMillis();
            long recordTime = date.getTime();
            long diff = now - recordTime;
            // 86,400,000 ms fits in an int. A timestamp in the future gives a negative diff and
            // also lands in this branch.
            if (diff < 24 * 60 * 60 * 1000) {
                Calendar currC = Calendar.getInstance();
                currC.setTimeInMillis(now);
                Calendar obtainC = Calendar.getInstance();
                obtainC.setTimeInMillis(recordTime);
                // Within the last 24 hours, a different day-of-month means the record was
                // yesterday. Otherwise it is today and only the time is shown.
                if (currC.get(Calendar.DAY_OF_MONTH) != obtainC.get(Calendar.DAY_OF_MONTH)) {
                    view.setText("1天前");
                } else {
                    formatter.applyPattern("HH:mm");
                    view.setText(formatter.format(date));
                }
            } else if (diff < 30L * 24 * 60 * 60 * 1000) {
                view.setText(diff / (24 * 60 * 60 * 1000) + "天前");
            } else if (diff < 365L * 24 * 60 * 60 * 1000) {
                // For example, a diff of 45 days gives 45/30 = 1, so "1月前".
                view.setText(diff / (30L * 24 * 60 * 60 * 1000) + "月前");
            } else {
                view.setText(diff / (365L * 24 * 60 * 60 * 1000) + "年前");
            }
        } catch (Exception e) {
            // Any failure, including null or unparseable text, leaves the view's previous text in
            // place.
            e.printStackTrace();
        }
    }

    @BindingAdapter("layoutTransitionEnabled")
    public static void layoutTransition(ViewGroup viewGroup, Boolean enabled) {
        // On API levels up to and including M, the current transition is left untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // A null value counts as disabled and removes any transition.
            if (ObjectsCompat.equals(enabled, Boolean.TRUE)) {
                LayoutTransition transition = new LayoutTransition();
                transition.enableTransitionType(LayoutTransition.CHANGING);
                viewGroup.setLayoutTransition(transition);
            } else {
                viewGroup.setLayoutTransition(null);
            }
        }
    }



    @BindingAdapter("positionText")
    public static void positionText(TextView textView, PoiItem data) {
        // The view is hidden when the item is null or when province, city and district names are
        // all empty.
        if (data == null || (TextUtils.isEmpty(data.getProvinceName()) && TextUtils.isEmpty(data.getCityName()) && TextUtils.isEmpty(data.getAdName()))) {
            textView.setVisibility(View.GONE);
            return;
        }
        final StringBuilder builder = new StringBuilder();
        // The province is skipped when it equals the city name. Otherwise, province A, city B and
        // district C give "A·B·C".
        if (data.getProvinceName() != null && !data.getProvinceName().equals(data.getCityName())) {
            builder.append(data.getProvinceName()).append("·");
        }
        if (!TextUtils.isEmpty(data.getCityName())) {
            builder.append(data.getCityName()).append("·");
        }
        if (!TextUtils.isEmpty(data.getAdName())) {
            builder.append(data.getAdName());
        }
        textView.setText(builder.toString());
    }

    /**
     * With requireAll=false, missing attributes arrive as false or null, so leaving out commonText
     * removes any limiter.
     */
    @BindingAdapter(value = {"commonText", "regexp", "enableBreakLine"}, requireAll = false)
    public static void setCommonText(EditText editText, boolean enableInputLimit, String regexp, boolean enableBreakLine) {
        if (enableInputLimit) {
            // The tag holds the limiter attached by an earlier binding. It is removed first so
            // that rebinding does not stack several watchers.
            Object previousLimiter = editText.getTag(R.id.argclib_common_tag_input_limiter);
            if (previousLimiter instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) previousLimiter);
            }
            TextInputLimiter textInputLimiter = new TextInputLimiter();
            if (!TextUtils.isEmpty(regexp)) {
                textInputLimiter.setAllowedRegex(regexp);
            }
            // Enter is allowed only when enableBreakLine is true; it defaults to false when the
            // attribute is missing.
            textInputLimiter.setDisableEnterInput(!enableBreakLine);
            editText.addTextChangedListener(textInputLimiter);
            editText.setTag(R.id.argclib_common_tag_input_limiter, textInputLimiter);
        } else {
            Object textInputLimiter = editText.getTag(R.id.argclib_common_tag_input_limiter);
            if (textInputLimiter instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) textInputLimiter);
            }
        }
    }

    /**
     * Missing attributes default to 0, so an unset solid color gives a transparent fill and an
     * unset radius gives square corners.
     */
    @BindingAdapter(value = {"shape_solid", "shape_radius", "shape_stroke_color", "shape_stroke_width"}, requireAll = false)
    public static void setViewBackgroundShape(View view, @ColorInt int solidColor, float radius, @ColorInt int strokeColor, float strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        // Radius and stroke width are given in dp and converted to pixels.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(radius));
        gradientDrawable.setColor(solidColor);

        // A stroke is drawn only when both width and color are nonzero.
        if (strokeWidth != 0 && strokeColor != 0) {
            gradientDrawable.setStroke(SizeUtils.dp2px(strokeWidth), strokeColor);
        }
        view.setBackground(gradientDrawable);
    }

    @BindingAdapter("visibleGone")
    public static void visibleOrGone(View view, Boolean visible) {
        if (visible == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleOrInvisible(View view, Boolean visible) {
        if (visible == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * dateStr takes precedence over dateLong. When neither is set, the current time is formatted.
     */
    @BindingAdapter(value = {"dateStr", "dateLong", "dateFormatStr"}, requireAll = false)
    public static void dateFormat(TextView view, String dateStr, long dateLong, String dateFormatStr) {
        SimpleDateFormat formatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        try {
            Date date;
            if (!TextUtils.isEmpty(dateStr)) {
                formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
                date = formatter.parse(dateStr);
            } else {
                // A dateLong of 0, which is also the default when the attribute is missing, means
                // now.
                date = dateLong != 0 ? new Date(dateLong) : new Date();
            }
            if (!TextUtils.isEmpty(dateFormatStr)) {
                formatter.applyPattern(dateFormatStr);
            } else {
                formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
            }
            view.setText(formatter.format(date));
        } catch (ParseException ignored) {
        }
    }

    /**
     * Resizes one character range of text. The range is "start,end", where "^" means 0 and "$"
     * means the text length. For example, text "price: 100" with range "-3,$" gives start 7 and
     * end 10, so "100" is resized.
     */
    @BindingAdapter({"text", "range", "textSize"})
    public static void setTextSize(TextView view, String text, String sourceRegion, double size) {
        try {
            SpannableString content = new SpannableString(text);
            // The size is given in sp and converted to pixels.
            final int textSize = SizeUtils.sp2px((float) size);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);
            String[] ranges = sourceRegion.split(",");
            String sStart = ranges[0].trim();
            String sEnd = ranges[1].trim();
            int start = sStart.equals("^") ? 0 : Integer.parseInt(sStart);
            int end;
            if (sEnd.equals("$")) {
                end = text.length();
                // A negative start counts back from the end only when the end is "$".
                if (start < 0) {
                    start += end;
                }
            } else {
                end = Integer.parseInt(sEnd);
            }
            // An empty or negative range shows the text without any span.
            if (start < 0 || end < 0 || end <= start) {
                view.setText(text);
                return;
            }
            content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(content);

        } catch (Exception e) {
            e.printStackTrace();
            view.setText(text);
        }
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("html")
    public static void setHtmlText(TextView view, String text) {
        // Uses the single-argument fromHtml overload, which is deprecated on newer API levels,
        // hence the suppression.
        view.setText(Html.fromHtml(text));
    }

    @BindingAdapter("enabled")
    public static void enabled(View view, Boolean enabled) {
        // A null value keeps the current enabled state.
        if (enabled == null) return;
        view.setEnabled(enabled);
    }

    @BindingAdapter("selected")
    public static void selected(View view, Boolean selected) {
        // A null value keeps the current selected state.
        if (selected == null) return;
        view.setSelected(selected);
    }

}
