/*
 * Static data binding adapters that the data binding library calls whenever a layout binds one of
 * the attribute names listed in each @BindingAdapter annotation. They turn model values into view
 * state: contract terms, relative and formatted dates, counts, phone numbers, weather and table
 * values become text, Glide loads images with crop, rounding and error fallbacks, and other
 * methods change layout params, visibility, backgrounds and listeners. The class keeps no state of
 * its own, and each adapter works only on the view and values passed to it. Several adapters cast
 * the view's layout params to a specific type, so they only work under a parent that creates that
 * type.
 */
package com.solviza.binding;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.GlideApp;
import com.solviza.GlideRequest;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ContractProductView;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Contract;
import com.solviza.bean.Factor;
import com.solviza.bean.WarnNotity;
import com.solviza.bean.WeatherFactor;
import com.solviza.service.OssService;
import com.solviza.util.LimitTextInputTextWatcher;
import com.solviza.util.PageLiveData;
import com.solviza.util.SpanStringBuilder;
import com.solviza.util.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BindingAdapters {
    /**
     * Rebuilds the rows each time it is bound. Old children are removed, then one
     * view_contract_product row is inflated and bound for each material. When the contract or its
     * materials list is null, the existing children stay as they are.
     */
    @BindingAdapter({"products"})
    public static void addContractProducts(LinearLayout layout, Contract.OnlineSign.UnilateralContract unilateralContract) {
        if (unilateralContract != null && unilateralContract.materials != null) {
            // Clearing first stops a rebind from adding a second copy of every row.
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(layout.getContext());
            for (Contract.OnlineSign.UnilateralContract.Materials m : unilateralContract.materials
            ) {
                // attachToRoot is true, so inflate adds the row to the layout itself and no
                // addView call is needed.
                ContractProductView binding = DataBindingUtil.inflate(
                        inflater, R.layout.view_contract_product, layout, true);
                binding.setMaterial(m);
            }
        }
    }

    /**
     * Walks a two-level JSONObject. Each top-level value is cast to JSONObject, and each inner
     * value becomes one 14sp black TextView with 4dp top and bottom margins, added in the map's
     * iteration order. A top-level value that is not a JSONObject throws ClassCastException.
     */
    @BindingAdapter({"projects"})
    public static void addContractProjects(LinearLayout layout, Contract.OnlineSign.TwoPartyContract twoPartyContract) {
        if (twoPartyContract != null && twoPartyContract.project != null) {
            layout.removeAllViews();
            JSONObject jsonObject = twoPartyContract.project;
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()
            ) {
                JSONObject project = (JSONObject) entry.getValue();
                for (Map.Entry<String, Object> pjEntry : project.entrySet()
                ) {
                    TextView textView = new TextView(layout.getContext());
                    String content = pjEntry.getValue().toString();
                    // Values that are empty or only whitespace are skipped. The TextView was
                    // already created but is never added.
                    if (StringUtils.isTrimEmpty(content)) {
                        continue;
                    }
                    textView.setText(pjEntry.getValue().toString());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setTextColor(Color.BLACK);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = SizeUtils.dp2px(4);
                    lp.bottomMargin = SizeUtils.dp2px(4);
                    layout.addView(textView, lp);
                }
            }
        }
    }

    /**
     * A two-party contract shows breakDate with the day unit, and any other contract shows
     * breakRatio with a percent sign. The left margin is 118dp for two-party and 182dp otherwise.
     * contract, onlineSign and the matching sub-contract must be non-null.
     */
    @BindingAdapter({"contractExtra1"})
    public static void contractExtra1(TextView textView, Contract contract) {
        String text = "";
        if (contract.isTwoParty()) {
            text = contract.onlineSign.twoPartyContract.breakDate + "天";
        } else {
            text = contract.onlineSign.unilateralContract.breakRatio + "%";
        }
        textView.setText(text);
        // The margin is written into the existing params object; setLayoutParams is not called
        // here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.leftMargin = contract.isTwoParty() ? SizeUtils.dp2px(118) : SizeUtils.dp2px(182);
    }

    @BindingAdapter({"contractExtra2"})
    public static void contractExtra2(TextView textView, Contract contract) {
        // Both sub-contracts are read before the branch, so onlineSign itself must be non-null
        // even though only one of them is used.
        Contract.OnlineSign onlineSign = contract.onlineSign;
        Contract.OnlineSign.TwoPartyContract twoParty = onlineSign.twoPartyContract;
        Contract.OnlineSign.UnilateralContract unilateral = onlineSign.unilateralContract;
        String text = "";
        if (contract.isTwoParty()) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // When breakMoney is null, breakMoneyNew is formatted with at most two decimals and
            // the ten-thousand-yuan unit: 1.5 gives "1.5万元", 2.0 gives "2万元" and 1.234 gives
            // "1.23万元". Otherwise breakMoney is shown as is, with the yuan unit.
            text = twoParty.breakMoney == null ? decimalFormat.format(twoParty.breakMoneyNew) + "万元" : twoParty.breakMoney + "元";
        } else {
            text = unilateral.breakDate + "天";
        }
        textView.setText(text);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.leftMargin = contract.isTwoParty() ? SizeUtils.dp2px(118) : SizeUtils.dp2px(182);
    }

    @BindingAdapter({"count"})
    public static void count(TextView view, int count) {
        // The test is strictly less than 999, so 998 shows "998" but 999 and above show "999+".
        view.setText(count < 999 ? count + "" : "999+");
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter({"dateFormat"})
    public static void dateFormat(TextView view, String dateTime) {
        // The cast depends on getDateTimeInstance returning a SimpleDateFormat. The same formatter
        // is reused later for output after its pattern is changed.
        SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        df.applyPattern("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(dateTime);
            if (date != null) {
                long now = System.currentTimeMillis();
                long time = date.getTime();
                // d is the age in milliseconds. A future timestamp gives a negative d and so falls
                // into the under-one-day branch.
                long d = now - time;
                // 24*60*60*1000 is 86,400,000 and fits in an int. The later thresholds use a long
                // literal because 30 days is 2,592,000,000 ms, which is above Integer.MAX_VALUE.
                if (d < 24 * 60 * 60 * 1000) {
                    Calendar now_cal = Calendar.getInstance();
                    now_cal.setTimeInMillis(now);
                    Calendar old_cal = Calendar.getInstance();
                    old_cal.setTimeInMillis(time);
                    // Only the day of month is compared. A time of 23:00 seen at 01:00 the next
                    // morning is under 24h old but shows as one day ago, while a same-day time
                    // shows as HH:mm.
                    if (now_cal.get(Calendar.DAY_OF_MONTH) != old_cal.get(Calendar.DAY_OF_MONTH)) {
                        view.setText("1天前");
                    } else {
                        df.applyPattern("HH:mm");
                        view.setText(df.format(date));
                    }
                } else if (d < 30L * 24 * 60 * 60 * 1000) {
                    // Whole days by integer division: 47.5 hours gives 1.
                    view.setText(d / (24 * 60 * 60 * 1000) + "天前");
                } else if (d < 365L * 24 * 60 * 60 * 1000) {
                    // Months are counted as 30-day blocks, so an age of 45 days gives 1 month and
                    // 364 days gives 12.
                    view.setText(d / (30L * 24 * 60 * 60 * 1000) + "月前");
                } else {
                    view.setText(d / (365L * 24 * 60 * 60 * 1000) + "年前");
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Both attributes are required. time is parsed with the caller's pattern in the default
     * locale, and the resulting epoch millis go to TimeUtil.formatTime. On ParseException the text
     * is left unchanged.
     */
    @BindingAdapter(value = {"formatTime", "srcTimeFormat"})
    public static void formatTime(TextView text, String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = sdf.parse(time);
            String transformTime = TimeUtil.formatTime(date.getTime());
            text.setText(transformTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"layoutTransitionEnabled"})
    public static void layoutTransition(ViewGroup layout, Boolean enable) {
        // Runs only on API levels above M (23); on M and below the existing transition is left
        // alone.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // ObjectsCompat.equals accepts a null Boolean, so null counts the same as false and
            // removes the transition.
            if (ObjectsCompat.equals(enable, Boolean.TRUE)) {
                LayoutTransition transition = new LayoutTransition();
                // CHANGING is turned on so that size changes of children inside the group are
                // animated as well as adds and removes.
                transition.enableTransitionType(LayoutTransition.CHANGING);
                layout.setLayoutTransition(transition);
            } else layout.setLayoutTransition(null);
        }
    }

    /**
     * The margin is in pixels and the cast truncates it, so 12.7 becomes 12. The parent must
     * supply MarginLayoutParams or the cast throws. setLayoutParams makes the new value apply.
     */
    @BindingAdapter({"marginLeft"})
    public static void marginLeft(View view, float margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = (int) margin;
        view.setLayoutParams(lp);
    }

    /**
     * Same contract as marginLeft, but for the top margin.
     */
    @BindingAdapter({"marginTop"})
    public static void marginTop(View view, float margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = (int) margin;
        view.setLayoutParams(lp);
    }

    /**
     * Joins province, city and district with "·" separators. A null poi, or one whose three names
     * are all empty, hides the view; only that case changes visibility.
     */
    @BindingAdapter({"positionText"})
    public static void positionText(TextView textView, PoiItem poiItem) {
        if (poiItem == null || (TextUtils.isEmpty(poiItem.getProvinceName()) &&
                TextUtils.isEmpty(poiItem.getCityName()) &&
                TextUtils.isEmpty(poiItem.getAdName()))) {
            textView.setVisibility(View.GONE);
            return;
        }

        StringBuilder positionStr = new StringBuilder();

        // The province is left out when it is null or equal to the city. For example, province A,
        // city B and district C give "A·B·C", while province B, city B and district C give "B·C".
        if (poiItem.getProvinceName() != null && !poiItem.getProvinceName().equals(poiItem.getCityName())) {
            positionStr.append(poiItem.getProvinceName());
            positionStr.append("·");
        }

        // Every city is followed by a separator, so an empty district leaves a trailing "·".
        if (!TextUtils.isEmpty(poiItem.getCityName())) {
            positionStr.append(poiItem.getCityName());
            positionStr.append("·");
        }

        if (!TextUtils.isEmpty(poiItem.getAdName())) {
            positionStr.append(poiItem.getAdName());
        }
        textView.setText(positionStr.toString());
    }

    /**
     * resId 0 means no change. Otherwise only the left drawable (index 0) is replaced, and the
     * current top, right and bottom drawables are passed back so they stay.
     */
    @BindingAdapter({"drawableLeft"})
    public static void setDrawableLeft(TextView view, int resId) {
        if (resId != 0) {
            Drawable[] drawables = view.getCompoundDrawables();
            view.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(view.getResources(), resId, view.getContext().getTheme()), drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Builds "operator | distance km | working time" from three remindMap keys.
     */
    @BindingAdapter({"farmTaskInfo"})
    public static void setFarmTaskInfo(TextView view, WarnNotity item) {
        String org = item.remindMap.getString("machineryOperatorName");
        String distance = item.remindMap.getString("distance");
        //workingTime
        String workingTime = item.remindMap.getString("workingTime");
        try {
            // The distance is rounded half up to two places: "3.14159" gives "3.14" and "2.005"
            // gives "2.01". A non-numeric string throws NumberFormatException, a subclass of
            // IllegalArgumentException, so the raw string is shown instead.
            BigDecimal b = new BigDecimal(distance);
            distance = b.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        view.setText(org + "  |  " + "距您" + distance + "公里" + "  |  " + workingTime);
    }

    /**
     * The parent must be a ConstraintLayout. The int weight is stored into the float
     * horizontalWeight used when the view is in a horizontal chain.
     */
    @BindingAdapter({"horizontalWeight"})
    public static void setHorizontalWeight(View view, int horizontalWeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.horizontalWeight = horizontalWeight;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"html"})
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
    }

    /**
     * requireAll is false, so a missing attribute arrives as null. A null or empty url shows
     * errorSrc directly, and a null errorSrc clears the image. Otherwise GlideUtil loads the url
     * with errorSrc as the fallback.
     */
    @BindingAdapter(value = {"httpImg", "errorSrc"}, requireAll = false)
    public static void setHttpImg(ImageView imageView, String url, Drawable errorSrc) {
        if (ObjectUtils.isEmpty(url)) {
            imageView.setImageDrawable(errorSrc);
        } else {
            GlideUtil.loads(imageView.getContext(), url, imageView,
                    errorSrc != null ? errorSrc : null);
        }
    }

    /**
     * Missing attributes arrive as null, false or 0. An empty url falls back to errorImg, and if
     * both are empty the method returns and the previous image stays.
     */
    @BindingAdapter(value = {"img", "isRound", "radius", "errorImg"}, requireAll = false)
    public static void setImg(ImageView imageView, String url, boolean isRound, int radius, String errorImg) {
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(errorImg)) return;
            url = errorImg;
        }
        final String sourceUrl = GlideUtil.matchUrl(url);

        // getWidth is 0 before the first layout pass, so 100dp is used as the size passed to
        // OssService.setSize.
        int dimension = imageView.getWidth();
        if (dimension == 0) {
            dimension = SizeUtils.dp2px(100);
        }
        final String urlFinal = OssService.setSize(sourceUrl, dimension);

        // Each GlideRequest call returns a request, so normal is reassigned to add the circle
        // crop, error fallback and corner rounding in turn.
        GlideRequest<Drawable> normal = GlideApp.with(imageView).load(urlFinal).centerCrop();
        if (isRound) {
            normal = normal.circleCrop();
        }
        if (!TextUtils.isEmpty(errorImg)) {
            // The error request loads errorImg as given, without the matchUrl and setSize steps
            // used for the main url, and copies the circle crop when isRound is set.
            GlideRequest<Drawable> error = GlideApp.with(imageView).load(errorImg).centerCrop();
            if (isRound) {
                GlideRequest<Drawable> round = error.circleCrop();
                normal = normal.error(round);
            } else {
                normal = normal.error(error);
            }
        }

        // radius is in dp. A view with CENTER_CROP scale type gets the combined crop-and-corner
        // option, and any other scale type gets corner rounding only.
        if (radius != 0) {
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                normal = normal.centerCropAndRoundCorner(SizeUtils.dp2px(radius));
            } else {
                normal = normal.roundCorner(SizeUtils.dp2px(radius));
            }
        }

        normal.into(imageView);
    }

    @BindingAdapter({"marginBottom"})
    public static void setMarginBottom(View view, float margin) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) margin;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter(value = {"normalText", "disableEnterInput"}, requireAll = false)
    public static void setNormalText(EditText editText, boolean normalText, boolean disableEnterInput) {
        if (normalText) {
            LimitTextInputTextWatcher watcher = new LimitTextInputTextWatcher(editText);
            watcher.setDisableEnterInput(disableEnterInput);
            editText.addTextChangedListener(watcher);
        }
    }

    @BindingAdapter("android:phoneNumberDisplay")
    public static void setPhoneNumberDisplay(TextView view, String phoneNum) {
        // formats as xxx-xxxx-xxxx
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        // The second insert index counts the dash already added, so it falls after the seventh
        // original digit: "13812345678" becomes "138-1234-5678".
        if (phoneNum.length() > 8) {
            StringBuilder stringBuilder = new StringBuilder(phoneNum);
            stringBuilder.insert(3, "-");
            stringBuilder.insert(8, "-");
            view.setText(stringBuilder.toString());
        } else if (phoneNum.length() > 3) {
            StringBuilder stringBuilder = new StringBuilder(phoneNum);
            stringBuilder.insert(3, "-");
            view.setText(stringBuilder.toString());
        } else {
            view.setText(phoneNum);
        }
    }

    @BindingAdapter("ptrListener")
    public static void setPtrListener(SmartRefreshLayout refreshLayout, PageLiveData model) {
        refreshLayout.setOnRefreshListener(model);
        refreshLayout.setOnLoadMoreListener(model);
    }

    /**
     * All three attributes are required. range is "start,end", where "^" means 0 and "$" means the
     * text length. A negative start with "$" counts back from the end: "12.5kg" with "-2,$" gives
     * start 4 and end 6, so "kg" is drawn at textSizeSP.
     */
    @BindingAdapter(value = {"text", "range", "textSize"})
    public static void setTextSize(TextView textView, String text, String range, double textSizeSP) {
        try {
            SpannableString spannableString = new SpannableString(text);
            int size = SizeUtils.sp2px((float) textSizeSP);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);

            String[] rangStr = range.split(",");
            String startStr = rangStr[0].trim();
            String endStr = rangStr[1].trim();
            int start = startStr.equals("^") ? 0 : Integer.parseInt(startStr);
            int end;
            if (endStr.equals("$")) {
                end = text.length();
                if (start < 0) {
                    start = start + end;
                }
            } else {
                end = Integer.parseInt(endStr);
            }

            // A negative index, or an end at or before start, shows the text without a span.
            if (start < 0 || end < 0 || end <= start) {
                textView.setText(text);
            } else {
                spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(text);
        }
    }

    /**
     * Both attributes are required. DateFormatUtils formats the epoch millis with the given
     * pattern in the default time zone and locale.
     */
    @BindingAdapter({"timeInMillis", "format"})
    public static void setTime(TextView textView, long timeInMillis, String format) {
        String result = DateFormatUtils.format(timeInMillis, format);
        textView.setText(result);
    }

    @BindingAdapter({"valveState"})
    @SuppressLint("SetTextI18n")
    public static void setValveState(TextView textView, String status) {
        if (status == null) {
            return;
        }
        // Maps the status codes "0" to "3" to valve labels. Null or any other code leaves the
        // current text.
        switch (status) {

            case "1":
                textView.setText("点击打开阀门");
                break;
            case "2":
                textView.setText("阀门开启中");
                break;
            case "3":
                textView.setText("点击关闭阀门");
                break;
            case "0":
                textView.setText("阀门关闭中");
                break;

        }
    }

    /**
     * A new GradientDrawable is built on each bind. radius and stroke width are in dp, and a
     * missing solid color arrives as 0, which is transparent.
     */
    @BindingAdapter(value = {"shape_solid", "shape_radius", "shape_stroke_width", "shape_stroke"}, requireAll = false)
    public static void setViewBackgroundShape(View view,
                                              @ColorInt int solidColor,
                                              int radius,
                                              int strokeWdt, @ColorInt int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px((float) radius));
        drawable.setColor(solidColor);
        // A stroke is drawn only when both width and color are non-zero, so a stroke color of 0
        // always means no stroke.
        if (strokeWdt != 0 && strokeColor != 0) {
            drawable.setStroke(SizeUtils.dp2px((float) strokeWdt), strokeColor);
        }
        view.setBackground(drawable);
    }

    /**
     * The value is in pixels and truncated to int. It replaces the existing height in the view's
     * current layout params.
     */
    @BindingAdapter("viewHeight")
    public static void setViewHeight(View view, float height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) height;
        view.setLayoutParams(lp);
    }

    /**
     * Same as viewHeight, but sets the width from its argument.
     */
    @BindingAdapter("viewWidth")
    public static void setViewWidth(View view, float height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) height;
        view.setLayoutParams(lp);
    }

    @BindingAdapter(value = {"weatherTemp", "weatherSize"}, requireAll = false)
    public static void setWeatherTemp(TextView textView, String text, int size) {
        if (!TextUtils.isEmpty(text)) {
            float temp = Float.parseFloat(text);
            // Locale.CHINA makes the decimal separator a dot, which the split on "\\." relies on.
            // "23.46" becomes "23.5" and splits into "23" and "5"; "-3" becomes "-3.0".
            String result = String.format(Locale.CHINA, "%.1f", temp);
            String[] results = result.split("\\.");
            SpanStringBuilder builder = new SpanStringBuilder("." + results[1]);
            // Only the ".d" part gets the custom size, 36 when size is missing or not positive,
            // and the integer part keeps the TextView's own size.
            SpannableString sb = builder.size(size <= 0 ? 36 : size).build();
            textView.setText(results[0]);
            textView.append(sb);
        }
    }

    /**
     * index picks a header column. The first Factor whose key matches that header's key gives the
     * value, shown with one decimal and 0.0 when none matches. A null factors list returns before
     * anything changes.
     */
    @BindingAdapter(value = {"data_factors", "table_factors", "data_index"}, requireAll = true)
    public static void tableDatafactors(TextView tv, List<Factor> factors, List<WeatherFactor> headFactors, int index) {
        if (factors == null) {
            return;
        }

        if (headFactors.size() > index) {
            tv.setVisibility(View.VISIBLE);
            WeatherFactor headFactor = headFactors.get(index);
            String key = headFactor.key;
            // findIndexed returns an Optional holding the match's position and the Factor;
            // getSecond takes the Factor.
            Optional<IntPair<Factor>> indexedFactor = Stream.of(factors)
                    .findIndexed((int idx, Factor factor) -> key.equals(factor.getKey()));
            double value = 0;
            if (indexedFactor != null && indexedFactor.isPresent()) {
                value = indexedFactor.get().getSecond().getValue();
            }

            tv.setText(String.format(Locale.getDefault(), "%.1f", value));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * A null header list shows "--" without touching visibility. An index within the list shows
     * "name (unit)", and any other index hides the view.
     */
    @BindingAdapter(value = {"table_factors", "table_index"}, requireAll = true)
    public static void tableHeadfactors(TextView tv, List<WeatherFactor> headFactors, int index) {
        if (headFactors == null) {
            tv.setText("--");
            return;
        }
        if (headFactors.size() > index) {
            tv.setVisibility(View.VISIBLE);
            WeatherFactor headFactor = headFactors.get(index);
            tv.setText(String.format("%s (%s)", headFactor.name, headFactor.unit));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * GONE takes the view out of layout, so siblings move into its space.
     */
    @BindingAdapter(value = {"visibleGone"})
    public static void visibleOrGone(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout and only stops drawing it.
     */
    @BindingAdapter(value = {"visibleInvisible"})
    public static void visibleOrInvisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This overload has the same name as the relative-date adapter but a different parameter list,
     * and binding picks it by these attributes. A non-empty dateStr is parsed with the fixed
     * pattern; otherwise dateLong is used, and a dateLong of 0 means the current time.
     */
    @BindingAdapter(value = {"dateStr", "dateLong", "dateFormatStr"}, requireAll = false)
    public static void dateFormat(TextView view, String dateStr, long dateLong, String dateFormatStr) {
        SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        try {
            Date date;
            if (!TextUtils.isEmpty(dateStr)) {
                df.applyPattern("yyyy-MM-dd HH:mm:ss");
                date = df.parse(dateStr);
            } else {
                date = dateLong != 0 ? new Date(dateLong) : new Date();
            }

            // The output pattern is dateFormatStr when given and the same fixed pattern otherwise.
            // A parse failure is swallowed and the text stays as it was.
            if (!TextUtils.isEmpty(dateFormatStr)) {
                df.applyPattern(dateFormatStr);
            } else {
                df.applyPattern("yyyy-MM-dd HH:mm:ss");
            }
            view.setText(df.format(date));
        } catch (ParseException e) {
        }
    }

    @BindingAdapter("enabled")
    public static void enabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("selected")
    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("android:onFocusChange")
    public static void setClickListener(View view, View.OnFocusChangeListener onFocusChangeListener) {
        view.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * A zero or negative id is ignored, so the image already set stays.
     */
    @BindingAdapter("resourceId")
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId > 0) {
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter(value = {"tag"})
    public static void setTag(View view, Object tag){
        view.setTag(tag);
    }
}
