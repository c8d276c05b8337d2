/*
 * A home-page widget whose click opens a web page. A tap looks up the menu entry with id "6" in
 * UserRoleManager's menu list and opens that entry's URL in a bold-titled web page, or shows a
 * short failure toast when no URL is found. The layout comes from getLayoutId, and map-life
 * switching is handed to HomeWidgetUtils.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.NongjididiBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserRoleManager;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

public class HomeNojiDidiView extends BasePageView<NongjididiBinding> implements HomeWidget {
    public HomeNojiDidiView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // The click handler is installed here rather than in a constructor, so taps do nothing
        // until init has run.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stream.ofNullable gives an empty stream when the menu list is null, so a missing
                // list ends in the toast branch rather than throwing. ObjectUtils.equals also
                // accepts a null menuId, and the first entry whose id is "6" wins.
                Optional<SecondaryPageBean> secondaryPageBeanOptional = Stream.ofNullable(UserRoleManager.httpMenuList)
                        .filter(secondaryPageBean -> ObjectUtils.equals("6", secondaryPageBean.menuId))
                        .findFirst();
                // url stays null when no entry matches, so the emptiness check below covers that
                // case too.
                String url=null;
                if (secondaryPageBeanOptional.isPresent()) {
                    SecondaryPageBean secondaryPageBean = secondaryPageBeanOptional.get();
                    if (null != secondaryPageBean) {
                        url=secondaryPageBean.getUrl();
                    }
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a matched entry with no
                // URL also falls through to the toast.
                if (!TextUtils.isEmpty(url)) {
                    new WebPageBuilderCompat()
                            .setTitleIsBold(true)
                            .setFitSystemWindow(true)
                            .setJsObject(new CommArgcWebJsObject())
                            .setUrl(url)
                            .buildPage();
                } else {
                    ToastUtils.showShort("获取跳转链接失败");
                }

            }
        });
    }


    public HomeNojiDidiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNojiDidiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_map_nojididi_layout;
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
