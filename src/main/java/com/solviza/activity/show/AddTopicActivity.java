/*
 * Lets the user type or pick a topic and returns it to the calling activity as the
 * "forward_topic_key" result extra. onCreate binds the layout, subscribes to the view model's
 * suggestion LiveData and reads any topic passed in by the caller. It then starts a text watcher
 * that queries suggestions again on every edit. Suggestions fill a list capped at ten entries.
 * Tapping one, or the add button with non-blank text, finishes with RESULT_OK. onDestroy passes a
 * join point built from the static metadata to PermissionAspect before the normal teardown.
 */
package com.solviza.activity.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.adapter.TopicAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.ActAddTopicBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.SearchKeyResult;
import com.solviza.vm.AddTopicViewModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddTopicActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Upper bound on suggestions shown; longer result lists are cut to their first ten.
     */
    private final static int MAX_SHOW_RESULT_LIMIT = 10;

    // Join point metadata for the onDestroy advice of PermissionAspect
    private static JoinPoint.StaticPart onDestroyStaticPart;

    private AddTopicViewModel addTopicViewModel;

    private ActAddTopicBinding mView;

    private TopicAdapter mAdapter;

    static {
        initStaticParts();
    }

    /**
     * Runs once at class load from the static block, so onDestroyStaticPart is set before any
     * instance can be destroyed.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AddTopicActivity.java", AddTopicActivity.class);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.show.AddTopicActivity", "", "", "",
                        "void"), 153);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.act_add_topic);

        addTopicViewModel = new ViewModelProvider(this).get(AddTopicViewModel.class);
        // Registered before getIntentData issues the first query. LiveData delivers only once the
        // activity is started, so mAdapter, created later in this method, exists before
        // topicListDataChange runs.
        addTopicViewModel.getTopicResultList().observe(this, resource -> AddTopicActivity.this.topicListDataChange(resource));

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
        }

        mView.setHost(this);
        mView.setOnClickListener(this);
        // Runs before observeInputSearch adds the watcher, so filling the field from the intent
        // does not fire a second query.
        getIntentData();
        KeyboardUtils.showSoftInput(mView.topicKey);

        mAdapter = new TopicAdapter();
        mAdapter.setOnItemClickListener(this);
        mView.relatedTopicList.setAdapter(mAdapter);
        mView.relatedTopicList.setItemAnimator(null);//去除局部刷新闪动
        observeInputSearch();
    }

    /**
     * Both exits, the add button and a suggestion tap, end here. Each sets RESULT_OK with the
     * topic under the same key the caller used to pass one in, then finishes with no transition
     * animation.
     */
    private void backToPublishActivity(String topic) {
        Intent intentData = new Intent();
        intentData.putExtra("forward_topic_key", topic);
        setResult(RESULT_OK, intentData);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A non-blank extra switches to edit mode. The title becomes "Edit topic", the field is
     * prefilled, the counter shows length over 8 (e.g. a 3-character topic gives "3/8") and the
     * button is enabled. A blank or missing extra disables the button; with no intent at all the
     * button keeps its layout state. Suggestions are requested in every case, with "" when nothing
     * was passed.
     */
    private void getIntentData() {
        String topic = "";
        Intent intent = getIntent();
        if (null != intent) {
            String topicValue = intent.getStringExtra("forward_topic_key");
            if (!StringUtils.isTrimEmpty(topicValue)) {
                mView.tvTitle.setText("修改话题");
                topic = topicValue;
                mView.topicKey.setText(topicValue);
                mView.tvWordCount.setText(topicValue.length() + "/8");
                mView.btnAddTopic.setEnabled(true);
            } else {
                mView.btnAddTopic.setEnabled(false);
            }
        }
        addTopicViewModel.getTopicList(topic);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_topic:
                // The returned topic is trimmed. Blank input shows "Topic can't be empty" and
                // keeps the screen open.
                String editText = mView.topicKey.getText().toString().trim();
                if (StringUtils.isTrimEmpty(editText)) {
                    ToastUtils.showShort("话题不能为空");
                    return;
                }
                backToPublishActivity(editText);
                break;
            default:
                break;
        }
    }

    private void topicListDataChange(Resource<List<SearchKeyResult>> resource) {
        switch (resource.status) {
            case SUCCESS:
                // Null data counts as no results. subList gives a view of the first ten entries,
                // e.g. 25 results show indices 0 to 9. Any status other than SUCCESS leaves the
                // current list as it is.
                List<SearchKeyResult> resultList = null == resource.data ? new ArrayList<>() : resource.data;
                if (resultList.size() > MAX_SHOW_RESULT_LIMIT) {
                    mAdapter.setNewData(resultList.subList(0, MAX_SHOW_RESULT_LIMIT));
                } else {
                    mAdapter.setNewData(resultList);
                }
                break;
            default:
                break;
        }
    }

    private void observeInputSearch() {
        mView.topicKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read before the clear below, so it keeps the old text for the rest of this call.
                String elementKey = mView.topicKey.getText().toString();
                // Only input that is exactly one space is rejected, with the toast "Can't start
                // with a space". Clearing the Editable fires this watcher again with empty text,
                // which disables the button. The outer call then still sees " " in elementKey,
                // which is trim-empty, so it also queries with "" and disables.
                if (s.toString().length() == 1 && " ".equals(s.toString())) {
                    ToastUtils.showShort("开头不能为空格!");
                    s.clear();
                }
                // Each non-blank edit queries suggestions again and enables the button; blank text
                // queries with "" and disables it.
                if (!StringUtils.isTrimEmpty(elementKey)) {
                    addTopicViewModel.getTopicList(elementKey);
                    mView.btnAddTopic.setEnabled(true);
                } else {
                    addTopicViewModel.getTopicList("");
                    mView.btnAddTopic.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A picked suggestion is returned as is, without the trim or blank check the button
        // applies.
        SearchKeyResult result = (SearchKeyResult) adapter.getItem(position);
        backToPublishActivity(result.getContent());
    }

    @Override
    protected void onDestroy() {
        // The join point carries this activity as both this and target, and the aspect runs before
        // super.onDestroy.
        JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
    }
}
