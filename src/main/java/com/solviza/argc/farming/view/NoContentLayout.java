/*
 * An empty-state page that inflates its layout through BasePageView and shows an optional message.
 * The source/page/content constructors store their arguments and then call setupUI, which writes
 * content into the description text only when it is non-empty. transparent() can be chained after
 * construction to clear the background and resize the icon.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.ArgclibFarmingNoContentLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;

public class NoContentLayout extends BasePageView<ArgclibFarmingNoContentLayoutBinding> {


    /**
     * Only the two- and four-argument constructors set this; the layout-inflation constructors
     * leave it at -1 and page at "".
     */
    public int source = -1;
    public String page = "";

    /**
     * Does nothing until the binding exists. Otherwise it clears the container background and
     * fixes the icon height at 127 dp. It returns this so it can chain, e.g. new
     * NoContentLayout(ctx, s, p).transparent().
     */
    public NoContentLayout transparent() {
        if (mBinding != null) {
            mBinding.mContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams lp = mBinding.emptrySrcIc.getLayoutParams();
            if (lp != null) {
                lp.height = SizeUtils.dp2px(127);
                mBinding.emptrySrcIc.setLayoutParams(lp);
            }
        }
        return this;
    }

    /**
     * Message for descTv; when empty, setupUI leaves the layout's own text in place.
     */
    public String content = "";

    public NoContentLayout(@NonNull Context context) {
        super(context);
    }

    public NoContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoContentLayout(@NonNull Context context, int source, String page, String content) {
        super(context);
        this.source = source;
        this.page = page;
        this.content = content;
        setupUI();
    }

    /**
     * content stays "" here, so setupUI keeps the layout's default description.
     */
    public NoContentLayout(@NonNull Context context, int source, String page) {
        super(context);
        this.source = source;
        this.page = page;
        setupUI();
    }


    /**
     * 布局资源XML ID
     *
     * @return XML ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.argclib_farming_no_content_layout;
    }


    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * 适配UI
     */
    public void setupUI() {
        // Any exception raised while setting the text is swallowed, leaving the default text
        // shown.
        try {
            if (ObjectUtils.isNotEmpty(content)) {
                mBinding.descTv.setText(content);
            }
        } catch (Exception e) {

        }
    }


}
