/*
 * Builds a debug menu as a list of TitleAndTextItemBean rows, where each row names a target
 * activity class and optionally a type code. A click skips header rows and rows without a class.
 * Rows aimed at CommonWebActivityCompat are dispatched on their type to build a web page or to
 * replay push messages read from an asset file, and every other row starts its class directly. The
 * layout also holds a map view, and the activity forwards its pause, resume, low-memory and
 * destroy callbacks to it.
 */
package com.solviza.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.Debug;
import com.solviza.activity.debug.LandAnalysisShareActivity;
import com.solviza.activity.debug.NcalendarActivity;
import com.solviza.activity.downfile.TansparentDownFileActivity;
import com.solviza.activity.show.SettingCenterActivity;
import com.solviza.activity.show.TstHttpNetworkActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DebugBinding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.CommonDialog3;
import com.solviza.jpush.JpushReceiver;
import com.solviza.jpush.PushAction;
import com.solviza.manager.BaseConfig;
import com.solviza.map.impl.AmapView;
import com.solviza.sdk.ZnConstant;
import com.solviza.sdk.enumconstant.MessageTypeEnum;
import com.solviza.util.AppAssetsFileUtils;
import com.solviza.webcompat.CommonWebActivityCompat;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends BaseActivity {
    ShowTextItemAdapter mShowTextItemAdapter;
    public DebugBinding mBinding;
    /**
     * Rows appear in insertion order; the first is a header row with no class, drawn with the
     * title background and ignored on click.
     */
    public void initDataAndRv() {
        List<TitleAndTextItemBean> list = new ArrayList<>();
        list.add(new TitleAndTextItemBean("功能清单", true, null));
        list.add(new TitleAndTextItemBean("下载文件", false, TansparentDownFileActivity.class));
        // Rows that share CommonWebActivityCompat are told apart only by the fourth argument,
        // which the click switch reads as bean.type.
        list.add(new TitleAndTextItemBean("消息跳转测试", false, CommonWebActivityCompat.class, 5));
        list.add(new TitleAndTextItemBean("网络测试", false, TstHttpNetworkActivity.class));
        list.add(new TitleAndTextItemBean("本地js测试", false, CommonWebActivityCompat.class, 3));
        list.add(new TitleAndTextItemBean("h5测试", false, BlankActivity.class));
        list.add(new TitleAndTextItemBean("配置信息", false, SettingCenterActivity.class));
        list.add(new TitleAndTextItemBean("卖果蔬测试", false, CommonWebActivityCompat.class, 1));
        list.add(new TitleAndTextItemBean("系统webview", false, CommonWebActivityCompat.class, 2));
        list.add(new TitleAndTextItemBean("x5内核", false, CommonWebActivityCompat.class, 4));
        list.add(new TitleAndTextItemBean("老黄历", false, NcalendarActivity.class));
        list.add(new TitleAndTextItemBean("地块详情测试", false, ShowLandDetailActivity.class));
        list.add(new TitleAndTextItemBean("地块评价分享测试", false, LandAnalysisShareActivity.class));
        mShowTextItemAdapter = new ShowTextItemAdapter(R.layout.debug_item_show_text, list);
        // position indexes the adapter's current data, so it maps back to the bean drawn in that
        // row.
        mShowTextItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TitleAndTextItemBean bean = mShowTextItemAdapter.getData().get(position);
            String text = bean.getText();
            boolean title = bean.isTitle();
            Class<? extends BaseActivity> activityClass = bean.getActivityClass();
            if (title) {
                return;
            }
            if(activityClass == null) {
                return;
            }
            // 跳转
            if (CommonWebActivityCompat.class == activityClass) {
                switch (bean.type) {
                    case 5:
                        // 获取消息跳转测试的配置
                        List<String> messageList = AppAssetsFileUtils.parseAssetJsonArray("test/消息跳转.json", String.class);
                        if(Debug.debug()) {
                            Log.i("消息", "模拟消息跳转[" + JSON.toJSONString(messageList) + "]");
                        }
                        // The parse result is checked for null before the loop, so a null result
                        // means no dialogs are shown.
                        if (messageList != null) {
                            for (String s : messageList) {
                                Optional<PushAction> itemOptional =
                                        Stream.ofNullable(JpushReceiver.PUSH_ACTION).filter((action) -> action.getTaskCmd().equals(s)).findFirst();
                                if(itemOptional.isPresent()) {
                                    PushAction pushAction = itemOptional.get();
                                    // The found entry is the element held by PUSH_ACTION itself,
                                    // so this assignment remains on that shared object after the
                                    // dialog closes.
                                    pushAction.taskCmdToId = "new_push_action_cmd";
                                    if(Debug.debug()) {
                                        Log.i("消息", "消息类型对应表[" + MessageTypeEnum.getEnum(pushAction.getTaskCmd()).getName() + "]");
                                    }
                                    // One dialog is shown per matched string, so an asset file
                                    // with three known commands opens three dialogs stacked on
                                    // each other.
                                    new CommonDialog3(this)
                                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                                            .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                                            .setTitle("消息")
                                            .setMessage(MessageTypeEnum.getEnum(pushAction.getTaskCmd()).getName())
                                            .setOnClickListener(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    switch (which) {
                                                        case DialogInterface.BUTTON_POSITIVE:
                                                            // Only the positive button runs the action's task
                                                            // with this activity as context; the negative button
                                                            // runs no code here.
                                                            pushAction.dispatchTask(DebugActivity.this);
                                                            break;
                                                        case DialogInterface.BUTTON_NEGATIVE:
                                                            break;
                                                    }
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                        break;
                    case 1:
                        // The page address depends on BaseConfig.isReleasePro(), so the same row
                        // opens a different host in release and non-release configurations.
                        String url = BaseConfig.isReleasePro() ? "https://prod.vendor.example/app/#/" : "https://crop.vendor.example/yxapp/#/";
                        new WebPageBuilderCompat()
                                .setTitle("卖果蔬")
                                .setHideTitleBar(true)
                                .setTitleIsBold(true)
                                .setUrl(url)
                                .setJsObject(new CommArgcWebJsObject())
                                .buildPage();
                        break;
                    case 3:
                        // Loads a page bundled in the app's assets rather than a remote one, with
                        // an empty title and the title bar hidden.
                        new WebPageBuilderCompat()
                                .setTitle("")
                                .setHideTitleBar(true)
                                .setTitleIsBold(true)
                                .setUrl("file:///android_asset/h5/index.html")
                                .setJsObject(new CommArgcWebJsObject())
                                .buildPage();
                        break;
                    case 2:
                        // This is the only case that calls setIsSystemWeb(true); the other cases
                        // leave that builder setting at whatever default it has.
                        new WebPageBuilderCompat()
                                .setTitle("粮王争霸")
                                .setHideTitleBar(true)
                                .setTitleIsBold(true)
                                .setUrl(ZnConstant.Html.HTML_GRAINKINGS)
                                .setIsSystemWeb(true)
                                .setJsObject(new CommArgcWebJsObject())
                                .buildPage();
                        break;
                    case 4:
                        // Unlike the other web cases, this one keeps the title bar visible.
                        String url1 = "https://debugtbs.qq.com";
                        new WebPageBuilderCompat()
                                .setTitle("")
                                .setHideTitleBar(false)
                                .setTitleIsBold(true)
                                .setUrl(url1)
                                .setJsObject(new CommArgcWebJsObject())
                                .buildPage();
                        break;
                    default:
                }
            } else {
                // Non-web rows are started by class alone, with no extras.
                ActivityUtils.startActivity(activityClass);
            }
        });
        // Replaces the vertical layout manager set in onCreate, so the one set here is what the
        // list actually uses.
        mBinding.mListview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListview.setAdapter(mShowTextItemAdapter);
        // Each call adds another divider, so calling this method more than once would draw doubled
        // dividers; onCreate calls it once.
        mBinding.mListview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initDataAndRv runs, because that method reads
        // mBinding.mListview.
        mBinding = DataBindingUtil.setContentView(this, R.layout.debug_layout);
        mBinding.iAppCommTitleBar.mWidgetTvTitleTxt.setText("测试功能入口");
        mBinding.mListview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        initDataAndRv();
        // The map view needs the activity's pause, resume, destroy and low-memory calls forwarded to it.
        // Each forward checks it for null first.
        mMmapView = mBinding.iLandDisplayWindowContainer.iLandDisplayWindow.obtainAmapView();
        Debug.debug();
    }
    public AmapView mMmapView;
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mMmapView != null){
            mMmapView.onLowMemory();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mMmapView != null){
            mMmapView.onPause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(mMmapView != null){
            mMmapView.onResume();
        }
    }
    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity runs its own teardown in super.onDestroy.
        if(mMmapView != null){
            mMmapView.onDestroy();
        }
        super.onDestroy();
    }
    /**
     * An inner, non-static class, so each row holds a reference to its DebugActivity.
     */
    public class TitleAndTextItemBean {
        private String text;
        private boolean isTitle;

        @Nullable
        private Class<? extends BaseActivity> activityClass;

        /**
         * Stays -1 when the three-argument constructor is used; the click switch has no case for
         * -1.
         */
        public int type = -1;

        public TitleAndTextItemBean(String text, boolean isTitle, @Nullable Class<? extends BaseActivity> activityClass, int type) {
            this.text = text;
            this.isTitle = isTitle;
            this.activityClass = activityClass;
            this.type = type;
        }

        public TitleAndTextItemBean(String text, boolean isTitle, @Nullable Class<? extends BaseActivity> activityClass) {
            this.text = text;
            this.isTitle = isTitle;
            this.activityClass = activityClass;
        }

        @Nullable
        public Class<? extends BaseActivity> getActivityClass() {
            return activityClass;
        }

        public String getText() {
            return text;
        }

        public boolean isTitle() {
            return isTitle;
        }
    }

    /**
     * Binds each bean's text to one TextView and picks its background from the title flag, so
     * header rows look different from clickable rows.
     */
    public class ShowTextItemAdapter extends BaseQuickAdapter<TitleAndTextItemBean, BaseViewHolder> {

        public ShowTextItemAdapter(int layoutResId, @Nullable List<TitleAndTextItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TitleAndTextItemBean bean) {
            holder.setText(R.id.tv_item_show_text, bean.getText());
            if (bean.isTitle()) {
                holder.setBackgroundResource(R.id.tv_item_show_text, R.drawable.item_press_center_rectangle);
            } else {
                holder.setBackgroundResource(R.id.tv_item_show_text, R.drawable.selector_layout_center_pressed_gray);
            }
        }
    }
}
