/*
 * Data-binding adapters turn raw weather strings and factor lists into view state. They set a
 * ConstraintLayout weight, load a sized image through Glide, and show numbers to one decimal
 * place, with a smaller fraction in the temperature case. A table row cell looks up a factor value
 * by the key of the column rule at its index. The header cell shows that rule's name and unit.
 * Cells whose index is past the end of the rule list are hidden.
 */
package com.solviza.argc.weather.util;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.solviza.argc.weather.bean.Factor;
import com.solviza.argc.weather.bean.WeatherFactor;

import java.util.List;
import java.util.Locale;

public class WeatherBindingAdapters {

    @BindingAdapter("horizontalWeight")
    public static void setHorizontalWeight(View view, int weight) {
        // The cast throws ClassCastException unless the view sits directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.horizontalWeight = weight;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"img", "isRound", "radius"}, requireAll = false)
    public static void setImg(ImageView view, String url, boolean isRound, int radius) {
        if (null == url) return;
        String matchUrl = GlideUtil.matchUrl(url);
        int width = view.getWidth();
        // Before layout the width is 0, so a 100dp fallback is passed as the requested image size.
        if (width == 0) width = SizeUtils.dp2px(100);
        matchUrl = OssService.setSize(matchUrl, width);
        Glide.with(view.getContext())
                .load(matchUrl)
                .into(view);
    }

    @BindingAdapter(value = "weatherFormat", requireAll = false)
    public static void setWeatherFormat(TextView view, String data) {
        if (!TextUtils.isEmpty(data)) {
            // A non-numeric string makes Float.parseFloat throw; for example "12.345" is shown as
            // "12.3".
            float num = Float.parseFloat(data);
            //数字保留1位小数
            view.setText(String.format(Locale.CHINA, "%.1f", num));
        }
    }

    @BindingAdapter(value = {"weatherTemp", "weatherSize"}, requireAll = false)
    public static void setWeatherTemp(TextView view, String data, int textSize) {
        if (!TextUtils.isEmpty(data)) {
            float num = Float.parseFloat(data);
            //数字保留1位小数，小数部分字体减小
            String s = String.format(Locale.CHINA, "%.1f", num);
            String[] split = s.split("\\.");
            // For example "23.46" gives "23.5", split into "23" and "5"; ".5" is sized at
            // textSize, or 36 when none is given, while "23" keeps the view's size.
            SpannableString span = new SpanStringBuilder("." + split[1]).size(textSize > 0 ? textSize : 36).build();
            view.setText(split[0]);
            view.append(span);
        }
    }

    /**
     * 设置表格因子数据
     *
     * @param view       表格数据
     * @param factors    当前天气数据
     */
    @BindingAdapter(value = {"data_factors", "table_factors", "data_index"}, requireAll = true)
    public static void tableDatafactors(TextView view, List<Factor> factors, List<WeatherFactor> regulation, int index) {
        if (null == factors) return;
        // The regulation list is assumed non-null here; an index past its end means this column
        // does not exist, so the cell is removed from layout.
        if (regulation.size() <= index) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            String key = regulation.get(index).key;
            // Finds the first factor whose key equals the column rule's key.
            Optional<IntPair<Factor>> indexedOptional = Stream.of(factors).findIndexed((i, o) -> key.equals(o.getKey()));
            double value = 0;
            if (indexedOptional != null && indexedOptional.isPresent()) {
                value = indexedOptional.get().getSecond().getValue();
            }
            // A column with no matching factor shows "0.0" rather than a placeholder.
            view.setText(String.format(Locale.getDefault(), "%.1f", value));
        }
    }

    /**
     * 设置table表头因子数据
     */
    @BindingAdapter(value = {"table_factors", "table_index"}, requireAll = true)
    public static void tableHeadfactors(TextView view, List<WeatherFactor> regulation, int index) {
        // A null rule list shows "--" and leaves visibility as it was.
        if (null == regulation) {
            view.setText("--");
            return;
        }
        if (regulation.size() <= index) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            WeatherFactor weatherFactor = regulation.get(index);
            // For example, name "Temperature" and unit "℃" produce "Temperature (℃)".
            view.setText(String.format("%s (%s)", weatherFactor.name, weatherFactor.unit));
        }

    }
}
