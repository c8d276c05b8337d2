/*
 * Help dialog that pages through three inflated help views in a ViewPager, with one indicator dot
 * per page highlighting the current page. The start page can be chosen with setDefaultPosition
 * before the dialog is first shown, because onCreate builds the pager and reads that position.
 * toArticleHelp separately opens ArticleActivity for an article id read from BaseConfig. Back
 * press and outside touch are turned off, so only the close button dismisses it.
 */
package com.solviza.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.argc.databinding.DialogRemoteHelpBinding;
import com.solviza.bean.Article;
import com.solviza.manager.BaseConfig;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteHelperDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Indicator dots, matched by index to the pages in viewList.
     */
    private ArrayList<View> dots;

    /**
     * Index of the highlighted dot, which also serves as the initial page. It must be 0 to 2 when
     * onCreate runs, or dots.get fails.
     */
    private int oldPosition = 0;
    private ViewPagerAdapter adapter;
    private List<View> viewList = new ArrayList<>();
    private View remoteHelpView1, remoteHelpView2, remoteHelpView3, remoteHelpView4;

    private DialogRemoteHelpBinding bindingView;
    private int currentItem;

    public RemoteHelperDialog(Context context) {
        this(context, R.style.Theme_dialog);
    }

    /**
     * Uses findViewById on the dialog, so it must run after setContentView in onCreate. Dots and
     * pages are added in the same order, so index i in one list matches index i in the other.
     */
    private void initViews() {
        dots = new ArrayList<View>();
        dots.add(findViewById(com.solviza.argc.R.id.dot_1));
        dots.add(findViewById(com.solviza.argc.R.id.dot_2));
        dots.add(findViewById(com.solviza.argc.R.id.dot_4));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        remoteHelpView1 = inflater.inflate(com.solviza.argc.R.layout.remote_help_view1, null);

        remoteHelpView2 = inflater.inflate(com.solviza.argc.R.layout.remote_help_view2, null);
        remoteHelpView4 = inflater.inflate(com.solviza.argc.R.layout.remote_help_view4, null);

        viewList.add(remoteHelpView1);
        viewList.add(remoteHelpView2);
        viewList.add(remoteHelpView4);

        adapter = new ViewPagerAdapter();
        bindingView.vp.setAdapter(adapter);
        // Highlights the starting dot before the listener is attached; only later selections go
        // through onPageSelected.
        dots.get(oldPosition).setBackgroundResource(com.solviza.argc.R.drawable.dot_focused);
        bindingView.vp.setCurrentItem(oldPosition);// 设置初始显示的view
        bindingView.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // 描点
                dots.get(oldPosition).setBackgroundResource(com.solviza.argc.R.drawable.dot_normal);
                dots.get(position).setBackgroundResource(com.solviza.argc.R.drawable.dot_focused);
                oldPosition = position;
                currentItem = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.close) {
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(getContext()) ,com.solviza.argc.R.layout.dialog_remote_help , null , false);
        setContentView(bindingView.getRoot());
        initViews();
        // With cancelling turned off, the close button handled in onClick is the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindingView.close.setOnClickListener(this);
    }

    protected RemoteHelperDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected RemoteHelperDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    //初始显示第几个view
    public void setDefaultPosition(int position) {
        // Also sets currentItem. It takes effect only when called before onCreate builds the
        // pager.
        this.oldPosition = position;
        this.currentItem = position;
    }

    public void toArticleHelp(int position) {
        Article article = new Article();
        // Positions 0 to 3 each pick one of four ids from BaseConfig's remoteTips; any other
        // position leaves article.id as a new Article has it.
        switch (position) {
            case 0:
                article.id = BaseConfig.get().remoteTips.getXt();
                break;
            case 1:
                article.id = BaseConfig.get().remoteTips.getZs1();
                break;
            case 2:
                article.id = BaseConfig.get().remoteTips.getZs2();
                break;
            case 3:
                article.id = BaseConfig.get().remoteTips.getYs();
                break;
            default:
                break;
        }
        Intent intent = new Intent(getContext() , ArticleActivity.class);
        intent.putExtra("extra_article_id" , article.id);
        // The dialog is not dismissed here, so it stays open beneath the started activity.
        ActivityUtils.startActivity(intent);
    }

    /**
     * Serves the prebuilt views directly. Each page's view is its own key object, which
     * isViewFromObject compares by identity. destroyItem detaches the view so the same view can be
     * added again when the page comes back.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


}
