/*
 * Lets the user rate a service record with a RatingBar and pick one of up to three labels fetched
 * through HnCommVM, then submits both. onCreate builds the views and, if the context is both a
 * ViewModelStoreOwner and a LifecycleOwner, gets the shared view model and observes its label and
 * submit LiveData. It then requests the labels. Label results fill and show the three label views;
 * tapping one stores its text in dictId and highlights it. Confirm sends the record id, the
 * whole-number rating and dictId. A submit SUCCESS seen while mSubmitting is set posts an event
 * and dismisses. Observers are attached in onCreate, removed in onStop and attached again in
 * onStart.
 */
package com.solviza.dialog.hn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.hn.req.RecordEvaluationAddSourceBean;
import com.solviza.bean.hn.resp.NewServiceEvaluate;
import com.solviza.event.hn.RecordEvaluationAddSourceEvent;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.PaperButton;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceEvaluationDialog extends Dialog {

    protected Context mContext;
    protected HnCommVM mVm;
    protected RatingBar rgb_ping;
    protected TextView tv_type_ome;
    protected TextView tv_type_two;
    protected TextView tv_type_three;
    /**
     * The record being rated, given in the constructor and sent as the bean id.
     */
    protected String id;
    /**
     * The text of the chosen label. It stays null until a label is tapped, and submit is refused
     * while it is empty.
     */
    protected String dictId;
    protected List<NewServiceEvaluate> mServiceFindDictByTypeBeans;
    protected final List<String> content = new ArrayList<>();
    protected ArgcxLoadingIndicator mArgcxLoading;
    private Observer<Resource<Object>> mAddSourceObserver;
    private Observer<Resource<List<NewServiceEvaluate>>> mServiceLabelObserver;
    /**
     * Set just before a submit and cleared on its SUCCESS. LiveData replays its last value to a
     * newly added observer, so without this gate a success left from an earlier submit would toast
     * and dismiss as soon as the dialog observes.
     */
    private boolean mSubmitting;


    public ServiceEvaluationDialog(Context context, String id) {
        super(context);
        this.mContext = context;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view model exists, because the sources are added to it below.
        mArgcxLoading = new ArgcxLoadingIndicator(mContext);
        View view = LayoutInflater.from(mContext).inflate(com.solviza.argc.R.layout.service_evaluation_dialog, null);
        PaperButton queding = (PaperButton) view.findViewById(com.solviza.argc.R.id.queding);
        PaperButton quxiao = (PaperButton) view.findViewById(com.solviza.argc.R.id.quxiao);


        rgb_ping = (RatingBar) view.findViewById(com.solviza.argc.R.id.rgb_ping);
        tv_type_ome = (TextView) view.findViewById(com.solviza.argc.R.id.tv_type_ome);
        tv_type_two = (TextView) view.findViewById(com.solviza.argc.R.id.tv_type_two);
        tv_type_three = (TextView) view.findViewById(com.solviza.argc.R.id.tv_type_three);

        tv_type_ome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three label handlers differ only by index 0, 1 or 2. The empty check does
                // not check the size, so an index past the end throws, and the catch shows the
                // same toast as an empty list.
                if (ObjectUtils.isNotEmpty(mServiceFindDictByTypeBeans)) {
                    try {
                        dictId = String.valueOf(mServiceFindDictByTypeBeans.get(0).getContent());
                        setType(tv_type_ome);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                    }
                } else {
                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                }

            }
        });

        tv_type_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ObjectUtils.isNotEmpty(mServiceFindDictByTypeBeans)) {
                    try {
                        dictId = String.valueOf(mServiceFindDictByTypeBeans.get(1).getContent());
                        setType(tv_type_two);
                    } catch (Exception e) {
                        ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                }

            }
        });

        tv_type_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ObjectUtils.isNotEmpty(mServiceFindDictByTypeBeans)) {
                    try {
                        dictId = String.valueOf(mServiceFindDictByTypeBeans.get(2).getContent());
                        setType(tv_type_three);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                    }

                } else {
                    ToastUtils.showShort("参数获取失败,请稍后重试!!!");
                }

            }
        });


        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setDismiss();
            }
        });


        queding.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                recordEvaluationAddSource(id);

            }
        });



        setContentView(view);

        // With any other context mVm stays null: no labels are requested, and confirm still stops
        // at the empty dictId check.
        if (mContext instanceof ViewModelStoreOwner && mContext instanceof LifecycleOwner) {
            // The provider is keyed to the hosting activity, so this is the same HnCommVM instance
            // others in that activity use, and its LiveData may already hold values.
            mVm = new ViewModelProvider((ViewModelStoreOwner) mContext).get(HnCommVM.class);

            // The indicator follows both LiveData sources, covering the label fetch and the
            // submit.
            mArgcxLoading.addSource(mVm.mHnAddSourceLiveData);
            mArgcxLoading.addSource(mVm.mHnServiceLabelLiveData);


            mVm.mHnAddSourceLiveData.observe((LifecycleOwner) mContext, mAddSourceObserver = new Observer<Resource<Object>>() {
                @Override
                public void onChanged(Resource<Object> objectResource) {
                    if (!mSubmitting || objectResource == null) {
                        return;
                    }
                    // Only SUCCESS is handled. Other statuses leave the dialog open with
                    // mSubmitting still set.
                    switch (objectResource.status) {
                        case SUCCESS:
                            mSubmitting = false;
                            ToastUtils.showShort("提交成功");
                            RecordEvaluationAddSourceEvent mEvent = new RecordEvaluationAddSourceEvent();
                            EventBus.getDefault().post(mEvent);

                            setDismiss();
                            break;
                    }

                }
            });


            mVm.mHnServiceLabelLiveData.observe((LifecycleOwner) mContext, mServiceLabelObserver = new Observer<Resource<List<NewServiceEvaluate>>>() {
                @Override
                public void onChanged(Resource<List<NewServiceEvaluate>> listResource) {


                    switch (listResource.status) {
                        case SUCCESS:

                            // The count decides what shows. Three or more labels show all three
                            // views, two hide the third, and one shows only the first. Null or
                            // empty hides all three. INVISIBLE keeps the space the views take.
                            mServiceFindDictByTypeBeans = listResource.data;
                            if (ObjectUtils.isNotEmpty(mServiceFindDictByTypeBeans)) {
                                tv_type_ome.setText(mServiceFindDictByTypeBeans.get(0).getContent());
                                content.add(mServiceFindDictByTypeBeans.get(0).getContent());
                                tv_type_ome.setVisibility(View.VISIBLE);
                                if (mServiceFindDictByTypeBeans.size() > 1) {
                                    tv_type_two.setText(mServiceFindDictByTypeBeans.get(1).getContent());
                                    content.add(mServiceFindDictByTypeBeans.get(1).getContent());
                                    tv_type_two.setVisibility(View.VISIBLE);
                                    if (mServiceFindDictByTypeBeans.size() > 2) {
                                        tv_type_three.setText(mServiceFindDictByTypeBeans.get(2).getContent());
                                        content.add(mServiceFindDictByTypeBeans.get(2).getContent());
                                        tv_type_three.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_type_three.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    tv_type_three.setVisibility(View.INVISIBLE);
                                    tv_type_two.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                tv_type_ome.setVisibility(View.INVISIBLE);
                                tv_type_three.setVisibility(View.INVISIBLE);
                                tv_type_two.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }
            });


        }

        // Called after the observers are attached, so the result of this request reaches them.
        findDictByType();

    }


    /**
     * Does nothing when no view model was set up in onCreate.
     */
    private void findDictByType() {
        if (null != mVm) {
            mVm.hnServiceLabel();
        }
    }

    /**
     * The parameter is the same value as the id field; the confirm button passes that field.
     */
    private void recordEvaluationAddSource(String id) {
        if (TextUtils.isEmpty(dictId)) {
            ToastUtils.showShort("请选择服务标签");
            return;
        }

        // The cast drops the fraction: a rating of 3.5 becomes 3 and is sent as the string "3".
        int contractId = (int) rgb_ping.getRating();

        if (null != mVm) {
            RecordEvaluationAddSourceBean bean = new RecordEvaluationAddSourceBean();
            bean.setId(id);
            bean.setScore(contractId+"");

            // This local list is a different list from the content field; only the one chosen
            // dictId is sent.
            List<String> content = new ArrayList<>();
            content.add(dictId);
            bean.setDetailList(content);
            // Set before the request so the SUCCESS this request produces gets past the gate in
            // the observer.
            mSubmitting = true;
            mVm.hnAddSource(bean);
        }


    }


    /**
     * The window attributes are changed after super.show, once the window is set up. It is made
     * full width with wrap-content height, and a transparent window background leaves only the
     * layout's own background visible.
     */
    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(params);
    }

    /**
     * On the first show these are the same observer and owner already attached in onCreate, which
     * LiveData accepts without change. After an onStop they attach again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (null != mVm && mContext instanceof LifecycleOwner) {
            mVm.mHnAddSourceLiveData.observe((LifecycleOwner) mContext, mAddSourceObserver);
            mVm.mHnServiceLabelLiveData.observe((LifecycleOwner) mContext, mServiceLabelObserver);
        }
    }

    /**
     * Dialog.onStop runs when the dialog is dismissed. Removing the observers here stops them
     * updating or dismissing the closed dialog while the activity lives on.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != mVm) {
            mVm.mHnAddSourceLiveData.removeObserver(mAddSourceObserver);
            mVm.mHnServiceLabelLiveData.removeObserver(mServiceLabelObserver);
        }
    }

    public void setDismiss() {
        dismiss();
    }


    /**
     * Resets all three labels to gray, then highlights the tapped one, so only one label looks
     * selected at a time.
     */
    private void setType(TextView tv) {
        tv_type_ome.setTextColor(ColorUtils.getColor(R.color.color_999999));
        tv_type_ome.setBackgroundResource(com.solviza.argc.R.drawable.shape_login_pwd_bg);


        tv_type_two.setTextColor(ColorUtils.getColor(R.color.color_999999));
        tv_type_two.setBackgroundResource(com.solviza.argc.R.drawable.shape_login_pwd_bg);


        tv_type_three.setTextColor(ColorUtils.getColor(R.color.color_999999));
        tv_type_three.setBackgroundResource(com.solviza.argc.R.drawable.shape_login_pwd_bg);


        tv.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.color_06c38a));
        tv.setBackgroundResource(com.solviza.argc.R.drawable.shape_login_pwd_06c38a);
    }
}
