/*
 * Binds each service-area bean to a list item by filling the item's flContent frame with one child
 * view. A bean whose cmd equals LOAN_BANK gets a HomeServiceAreaBankingView, and any other bean
 * gets an ImageView showing its resId. The banking view built during binding is kept in
 * mHomeServiceAreaBankingView, which touchByCmd later uses to simulate a tap on it;
 * setHomeServiceAreaBankingView lets a caller replace that reference.
 */
package com.solviza.widget.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.widget.home.view.HomeServiceAreaBankingView;

public class HomeServiceAreaAdapter extends BaseQuickAdapter<HomeServiceAreaBean, BaseViewHolder> {

    public static final String CHOOSE_PLAN = "1020";//方案
    public static final String LOAN_BANK = "1021";//金融贷款
    public static final String NJDD = "1022";//年检代答

    public static final String SERVICE_ORDER = "-1005";//服务订单

    public static final String SELL_GRAIN = "1019";//售粮
    public static final String XNYX = "1017";//虚拟营销
    //地图服务
    public static final String TYPE_MAP_CENTER = "1032";// 集团地图
    public static final String MAP_COLLABORATE = "1031";// 协同地图
    public static final String MAP_NYZJ = "1033";// 农医助手

    public static final String STQ = "1048"; //双提前
    public static final String NSWD = "1045"; //农事问答
    public static final String LWZB = "1044"; //联土直播
    /**
     * Holds only the most recently created or injected banking view; binding another loan item
     * overwrites it.
     */
    private HomeServiceAreaBankingView mHomeServiceAreaBankingView;

    /**
     * Builds a full-width image 86dp tall that draws the bean's bigResId as its background, not as
     * its image source; convert does not call it.
     */
    public static ImageView createImageViewByItem(HomeServiceAreaBean bean, Context context) {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(86f));
        imageView.setLayoutParams(lp);
        imageView.setAdjustViewBounds(true);
        imageView.setBackgroundResource(bean.bigResId);
        return imageView;
    }

    public HomeServiceAreaAdapter() {
        super(R.layout.item_home_service_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeServiceAreaBean item) {
        FrameLayout flContent = helper.getView(R.id.flContent);
        // Item views are reused, so the previous bind's child is cleared first; otherwise each
        // rebind would stack another view in the frame.
        flContent.removeAllViews();
        // Concatenation never yields null, so a null cmd becomes "null" and falls to the default
        // branch instead of making the switch throw; the string is written back onto the bean, and
        // touchByCmd's LOAN_BANK filter compares against it.
        String cmd = "" + item.cmd;
        item.cmd = cmd;
        switch (cmd) {
            case HomeServiceAreaAdapter.LOAN_BANK:
                mHomeServiceAreaBankingView = new HomeServiceAreaBankingView(flContent.getContext());
                flContent.addView(mHomeServiceAreaBankingView);
                break;
            default:
                // Match-parent width with wrap-content height and adjusted bounds lets the image
                // height follow the drawable's aspect ratio.
                ImageView imageView = getImageView();
                imageView.setImageResource(item.resId);
                flContent.addView(imageView);
                break;
        }
    }

    public ImageView getImageView() {
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(lp);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    public void setHomeServiceAreaBankingView(HomeServiceAreaBankingView homeServiceAreaBankingView) {
        mHomeServiceAreaBankingView = homeServiceAreaBankingView;
    }

    /**
     * Only cmd "10" is handled; any other value, including null (which becomes "null"), does
     * nothing.
     */
    public void touchByCmd(String cmd) {

        switch ("" + cmd) {
            case "10":
                if (mHomeServiceAreaBankingView != null) {
                    // The tap is forwarded only if a banking view exists and the current data
                    // still holds a LOAN_BANK bean; Stream.ofNullable turns a null data list into
                    // an empty stream, so that case also shows the toast.
                    if (ObjectUtils.isNotEmpty(
                            Stream.ofNullable(getData())
                                    .filter(y -> HomeServiceAreaAdapter.LOAN_BANK.equals(y.cmd))
                                    .toList()
                    )
                    ) {
                        mHomeServiceAreaBankingView.mEntry.performClick();
                    } else {
                        ToastUtils.showShort("功能暂不可用");
                    }
                } else {
                    ToastUtils.showShort("功能暂不可用");
                }
                break;
        }
    }
}
