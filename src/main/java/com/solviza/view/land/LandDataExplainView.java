/*
 * Shows the soil-test explanations on a land detail screen and stays hidden by default.
 * initFromActivity checks a dictionary flag and then observes the activity-scoped
 * LandDetailViewModel's soil-fertility LiveData. On success, the first JSON object is turned into
 * a map of explanation strings keyed by range key. Those strings are joined in a fixed order, each
 * led by a star image span, and the view becomes visible only if some text results. An error shows
 * a toast; other statuses change nothing.
 */
package com.solviza.view.land;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewLandDataExplainBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.LandSoilDataRange;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vm.LandDetailViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地块详情页，添加测土配方内容
 */

public class LandDataExplainView extends FrameLayout {

    private ViewLandDataExplainBinding mBinding;

    public LandDataExplainView(@NonNull Context context) {
        super(context);
        init();
    }

    public LandDataExplainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandDataExplainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout becomes this FrameLayout's children, and
        // mBinding.explain is ready for setExplainTextToView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_land_data_explain, this, true);
    }

    /**
     * The placeholder characters are covered by a StarImageSpan, so the star drawable replaces
     * them when rendered. EXCLUSIVE_EXCLUSIVE keeps text appended afterwards out of the span.
     */
    private void appendHeaderStar(SpannableStringBuilder builder, Drawable drawable) {
        int start = builder.length();
        final String hint = "<img_star>";
        builder.append(hint);
        int end = builder.length();
        builder.setSpan(new StarImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void initFromActivity(FragmentActivity activity) {
        // When the flag is off, the view hides and never subscribes, so it stays gone.
        if (!DictLiveDataFactory.getDictManager().isEnableSoilState()) {
            setVisibility(GONE);
            return;
        }
        LandDetailViewModel viewModel = ViewModelProviders.of(activity)
                .get(LandDetailViewModel.class);
        // ViewModelProviders.of(activity) returns the instance shared with the activity, and
        // observing with the activity as owner ties updates to its lifecycle.
        viewModel.landSoilFertilityLiveData.observe(activity, this::onLandSoilDataResult);
        // 默认先不显示，只有网络请求返回化验单结果才会显示
        setVisibility(GONE);
    }

    private void onLandSoilDataResult(Resource<List<JSONObject>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                // Only the first element is used; a null or empty list leaves the current
                // visibility unchanged.
                if (ObjectUtils.isNotEmpty(listResource.data)) {
                    JSONObject object = listResource.data.get(0);
                    parseSoilDataToView(object);
                }
                break;
            case ERROR:
                // The error path also leaves visibility as it was.
                ToastUtils.showShort(listResource.message);
                break;
            default:
                break;
        }
    }

    private void parseSoilDataToView(JSONObject object) {
        Map<LandSoilDataRange.RangeKey, String> map = new HashMap<>();
        Stream.of(LandSoilDataRange.RangeKey.all())
                .forEach(k -> {
                    // Keys missing from the JSON, or not holding an object, are skipped; a null
                    // "explain" is still stored but later filtered out.
                    JSONObject o = object.getJSONObject(k.key);
                    if (o != null) {
                        String explain = o.getString("explain");
                        map.put(k, explain);
                    }
                });
        setExplainTextToView(map);
    }

    private void setExplainTextToView(Map<LandSoilDataRange.RangeKey, String> value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        Drawable starDrawable = ResourceUtils.getDrawable(R.drawable.ic_vector_star);
        // The star is squared to the text size in pixels so that it matches the glyph height.
        int drawableSize = (int) mBinding.explain.getTextSize();
        starDrawable.setBounds(0, 0, drawableSize, drawableSize);

        // This array, not the order of RangeKey.all(), sets the display order, and keys absent
        // from it are never shown.
        LandSoilDataRange.RangeKey[] rangeKeys;
        rangeKeys = new LandSoilDataRange.RangeKey[]{
                LandSoilDataRange.RangeKey.PH,
                LandSoilDataRange.RangeKey.AN,
                LandSoilDataRange.RangeKey.MATTER,
                LandSoilDataRange.RangeKey.K,
                LandSoilDataRange.RangeKey.P,
                LandSoilDataRange.RangeKey.NN
        };
        for (LandSoilDataRange.RangeKey rangeKey : rangeKeys) {
            String explainText = value.get(rangeKey);
            // A null or empty explanation adds neither a star nor a line; for example, with only
            // PH and K present, the text is two star-led lines, each ending in a newline.
            if (!StringUtils.isEmpty(explainText)) {
                appendHeaderStar(builder, starDrawable);
                builder.append(explainText).append("\n");
            }
        }
        // The builder is empty only when no key contributed, and in that case the view is hidden.
        boolean isEmpty = TextUtils.isEmpty(builder);
        setVisibility(isEmpty ? GONE : VISIBLE);
        if (!isEmpty) {
            mBinding.explain.setText(builder);
        }
    }

    public static class StarImageSpan extends ImageSpan {
        public StarImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            //获取paint的测量信息
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // This is the midpoint between ascent and descent around baseline y; with y=100,
            // ascent=-30 and descent=8 it gives (−30+200+8)/2 = 89.
            float centerY = (metrics.ascent + y + y + metrics.descent) / 2;
            // This offsets the drawable so its middle meets centerY; bounds 0..40 give 89 − 20 =
            // 69. The bounds average uses integer division.
            int transY = (int) (centerY - (b.getBounds().bottom + b.getBounds().top) / 2);
            // Saving and restoring the canvas keeps the translation from shifting whatever is
            // drawn after the span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
