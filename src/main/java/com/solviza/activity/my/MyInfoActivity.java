/*
 * Shows the signed-in user's profile (avatar, name, phone, sex, birthday, introduction and a
 * binding row) and lets each part be changed. onStart fills the views from the user cached by
 * UserManager. Sex and birthday pickers write the new label first and then send it through
 * LoginViewModelCompat, whose observers copy that label into the stored user on success. An avatar
 * picked through PictureSelector comes back in onActivityResult and goes to getOss for upload,
 * then on to the view-model update. The binding label comes from queryWechat, run at creation, on
 * a bind click with no data, and after the binding screen returns OK.
 */
package com.solviza.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.Debug;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.activity.binding.BindingSetupActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.DialogFactory;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.MapperUser;
import com.solviza.bean.User;
import com.solviza.dialog.ChooseAvatarPopWindow;
import com.solviza.event.PointsEvent;
import com.solviza.helper.MediaBean;
import com.solviza.helper.my.NewUpdateAvatarHelper;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pickerview.builder.OptionsPickerBuilder;
import com.solviza.pickerview.builder.TimePickerBuilder;
import com.solviza.pickerview.listener.CustomListener;
import com.solviza.pickerview.listener.OnOptionsSelectListener;
import com.solviza.pickerview.listener.OnTimeSelectChangeListener;
import com.solviza.pickerview.listener.OnTimeSelectListener;
import com.solviza.pickerview.view.OptionsPickerView;
import com.solviza.pickerview.view.TimePickerView;
import com.solviza.umeng.UMEvent;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.UploadFileTask;
import com.solviza.util.UploadListenerHelper;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.vm.MainViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */


public class MyInfoActivity extends BaseActivity {

    private ImageView ivBack;

    RelativeLayout rlAvatar;

    RoundedImageView ivAvatar;

    RelativeLayout rlName;

    TextView tvName;

    private RelativeLayout myInfoPhoneNumber;

    TextView tvPhoneNumber;

    RelativeLayout rlIntroductionParent;
    TextView tvIntroductionDetail;

    RelativeLayout mSexLayout;
    TextView mSexTv;

    RelativeLayout mBirthdayLayout;
    TextView mBirthdayTv;

    RelativeLayout mBindLayout;
    TextView mBindTv;

    /**
     * Only its avatar LiveData is used here; it carries the server reply to updateUserAvatar,
     * which getOss calls after its own upload succeeds.
     */
    private MainViewModel viewModel;
    /**
     * Created in onCreate before any click can reach getOss, so the upload normally goes through
     * this helper and its updateAvatarUI override.
     */
    public NewUpdateAvatarHelper iNewUpdateAvatarHelper;
    private ChooseAvatarPopWindow window;
    protected LoginViewModelCompat mLoginViewModelCompat;
    /**
     * Registered in onCreate, as the activity result API requires before the activity starts; the
     * bind row launches it with the current user data.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    /**
     * Binding state shared by the query observer, the result callback and the bind click; null or
     * empty makes the click query again instead of opening the binding screen.
     */
    public User mWechatInfoData;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * Replaced by each picture selector result; only its first entry is ever read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the picked image, set before getOss runs so onUpdateUserAvatar can show the
     * same file once the server accepts the new avatar.
     */
    private String imgPathStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);

        // The helper uploads the avatar; this override also shows the new image and posts a
        // PointsEvent, the same event posted on the view-model success path in onUpdateUserAvatar.
        iNewUpdateAvatarHelper = new NewUpdateAvatarHelper(this) {
            @Override
            public void updateAvatarUI(String avatarPath) {
                super.updateAvatarUI(avatarPath);
                MyInfoActivity.this.setUserAvatar(avatarPath);
                PointsEvent event = new PointsEvent();
                event.type = PointsEvent.TYPE_UPLOAD_AVATAR;
                EventBus.getDefault().post(event);
            }
        };

        ivBack =  findViewById(R.id.my_info_back);
        rlAvatar =  findViewById(R.id.my_info_avatar);
        ivAvatar =  findViewById(R.id.avatar_detail_iv);
        rlName =  findViewById(R.id.my_info_name);
        tvName =  findViewById(R.id.name_detail_tv);
        myInfoPhoneNumber =  findViewById(R.id.my_info_phone_number);
        tvPhoneNumber =  findViewById(R.id.phone_number_detail_tv);
        mSexLayout = findViewById(R.id.my_info_sex);
        mSexTv = findViewById(R.id.sex_tv);
        mBirthdayLayout = findViewById(R.id.my_info_birthday);
        mBirthdayTv = findViewById(R.id.birthday_tv);
        mBindLayout = findViewById(R.id.my_info_bind_setup);
        mBindTv = findViewById(R.id.my_info_bind_detail_tv);

        rlIntroductionParent = findViewById(R.id.my_info_introduction);
        tvIntroductionDetail = findViewById(R.id.introduction_detail_tv);

        // All rows share onViewClicked, which tells them apart by view id.
        ivBack.setOnClickListener(this::onViewClicked);
        rlAvatar.setOnClickListener(this::onViewClicked);
        rlName.setOnClickListener(this::onViewClicked);
        mSexLayout.setOnClickListener(this::onViewClicked);
        mBirthdayLayout.setOnClickListener(this::onViewClicked);
        myInfoPhoneNumber.setOnClickListener(this::onViewClicked);
        mBindLayout.setOnClickListener(this::onViewClicked);

        mLoginViewModelCompat = new ViewModelProvider(this).get(LoginViewModelCompat.class);

        viewModel =  new ViewModelProvider(this).get(MainViewModel.class);
        // The observer is bound to this activity's lifecycle, so replies that arrive while it is
        // stopped are delivered when it starts again.
        viewModel.iUpdateUserAvatarLiveData.observe(this, resource -> onUpdateUserAvatar(resource));

        // 微信绑定结果通知
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed binding screen changes nothing. On OK the returned user
                // updates the label at once, and queryWechat then refreshes it from the server.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent intent = result.getData();
                        mWechatInfoData = intent.getParcelableExtra(SupportFastLoginActivity.KEY_USER);
                        mBindTv.setText(mWechatInfoData.getBindingText());
                        if (Debug.debug()) {
                            Log.e("微信登录", "绑定结果回调:" + JSON.toJSONString(mWechatInfoData));
                        }
                        mLoginViewModelCompat.queryWechat();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("不可达异常");
                    }
                }
            }
        });
        // One observer serves every queryWechat call: the initial one, the bind click retry and
        // the post-binding refresh.
        mLoginViewModelCompat.queryWechat.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {

                switch (resource.status) {

                    case LOADING:
                        tryShowLoading();
                        break;

                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(resource.message);
                        break;

                    case SUCCESS:

                        tryHideLoading();
                        mWechatInfoData = resource.data;
                        // A missing result is replaced by a fresh User, so the label still gets
                        // text and later bind clicks have an object to send.
                        if (ObjectUtils.isEmpty(mWechatInfoData)) {
                            mWechatInfoData = new User();
                        }
                        mBindTv.setText(mWechatInfoData.getBindingText());

                        break;
                }
            }
        });
        mLoginViewModelCompat.queryWechat();

        mLoginViewModelCompat.sexLiveData.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                switch (resource.status) {

                    case LOADING:
                        tryShowLoading();
                        break;

                    // The picker has already written the chosen label, so on failure it is put
                    // back from the saved user. If no user is saved, the unsent choice stays on
                    // screen.
                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(resource.message);
                        User saved = UserManager.getInstance().getUser();
                        if (ObjectUtils.isNotEmpty(saved)) {
                            mSexTv.setText(saved.getSexText());
                        }
                        break;
                    case SUCCESS:
                        UMEvent.evState("state_sex_setup_submit_success");
                        // The server reply carries only a Boolean, so the value to store is read
                        // back from the label the picker set before sending. For example, after
                        // picking "女" the user gets genderStr "女" and the gender number from
                        // sexText2Int.
                        String val = mSexTv.getText().toString();
                        User user = UserManager.getInstance().getUser();
                        if (ObjectUtils.isNotEmpty(user)) {
                            user.genderStr = val;
                            user.gender = user.sexText2Int(val);
                            UserManager.getInstance().saveUser(Utils.getApp(), user);
                        }

                        tryHideLoading();
                        break;
                }
            }
        });

        mLoginViewModelCompat.birthdayLiveData.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                switch (resource.status) {
                    case LOADING:
                        tryShowLoading();
                        break;
                    case ERROR:
                        tryHideLoading();
                        ToastUtils.showShort(resource.message);
                        break;
                    case SUCCESS:
                        UMEvent.evState("state_birthday_setup_submit_success");
                        // As with sex, the saved birthday is the label text written by the picker,
                        // in yyyy-MM-dd form.
                        String val = mBirthdayTv.getText().toString();
                        User user = UserManager.getInstance().getUser();
                        if (ObjectUtils.isNotEmpty(user)) {
                            user.birthday = val;
                            UserManager.getInstance().saveUser(Utils.getApp(), user);
                        }
                        tryHideLoading();
                        break;
                }
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so edits made on the name or mobile screens show up on return, and
        // the labels are filled before a kept gender or birthday result is delivered again.
        initViewForData();
    }

    /**
     * Reads only cached data and makes no request; the visible values come from whatever
     * UserManager last saved.
     */
    private void initViewForData() {
        User user =  UserManager.getInstance().getUser(Utils.getApp());
        // With no cached user, every view keeps its layout defaults.
        if (user == null) {
            return;
        }
        String avatar = user.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtil.loadx(Utils.getApp(), avatar, ivAvatar, R.mipmap.head_default);
        } else {
            // An empty avatar URL shows a fixed background image instead of loading through Glide.
            ivAvatar.setBackgroundResource(R.mipmap.my_info_avatar_detail);
        }
        tvName.setText(user.getName());
        tvPhoneNumber.setText(String.valueOf(user.getMobile()));
        mSexTv.setText(user.getSexText());
        mBirthdayTv.setText(user.getBirthdayText());

        MapperUser mapperUser = UserManager.getInstance().getMapperUser(Utils.getApp());
        // The introduction row is shown only when a MapperUser is cached, and hidden otherwise so
        // a previous value cannot linger.
        if (mapperUser != null) {
            rlIntroductionParent.setVisibility(View.VISIBLE);
            tvIntroductionDetail.setText(mapperUser.getSmart().getIntroduce());
        } else {
            rlIntroductionParent.setVisibility(View.GONE);
        }
    }

    /**
     * 上传图片
     */
    public  void getOss(String avatar) {

        // The helper path is taken whenever the helper exists. The branch below is a
        // self-contained upload: it shows a progress dialog, builds an object key for the avatar
        // resource type, uploads the file, and on success asks the view model to store that key.
        if (null != iNewUpdateAvatarHelper) {
            iNewUpdateAvatarHelper.uploadOss(avatar);
        } else {
            Dialog progress = DialogFactory.createLoadingDialog(this, "上传中...");
            progress.show();
            final String objectKey = ResURLGenerator.genResURL(ResourceType.AVATAR, avatar);
            // The progress dialog is dismissed on success and on failure. The key, not the local
            // path, is what goes to the server, and the reply comes back through
            // onUpdateUserAvatar.
            new UploadFileTask(avatar, objectKey, new UploadFileTask.OnUploadListener() {
                @Override
                public void start() {
                    UploadListenerHelper.onUploadStart(this);
                }

                @Override
                public void onSuccess() {
                    progress.dismiss();
                    viewModel.updateUserAvatar(objectKey);
                }

                @Override
                public void onFailure() {
                    progress.dismiss();
                }

                @Override
                public void success(List<MediaBean> urls) {
                    UploadListenerHelper.onUploadSucceeded(this, urls);
                }

                @Override
                public void subSuccess(List<MediaBean> values, String key) {
                    UploadListenerHelper.onUploadFinished(this, values, key);
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                }
            }).execute();
        }
    }

    /**
     * 修改用户头像
     */
    private void onUpdateUserAvatar(Resource<String> resource) {
        // LOADING is not handled here, so no loading state is shown for this request. On success
        // the local file in imgPathStr is displayed, while the URL returned in resource.data is
        // what gets saved.
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                setUserAvatar(imgPathStr);
                saveUserToLocal(resource.data);
                PointsEvent event = new PointsEvent();
                event.type = PointsEvent.TYPE_UPLOAD_AVATAR;
                EventBus.getDefault().post(event);
                break;
        }
    }

    private void saveUserToLocal(String imgUrl){
        NewUpdateAvatarHelper.saveUserToLocal(imgUrl);
    }

    /**
     * Loads from a local file path, not a URL. An empty path leaves the current image unchanged.
     */
    private void setUserAvatar(String imgPathStr) {
        if (!TextUtils.isEmpty(imgPathStr)) {
            GlideUtil.loadLocal(getApplicationContext(), imgPathStr, ivAvatar, R.mipmap.head_default);
        }
    }

    /**
     * Kept as a field so the custom layout's button listeners, made during build(), can forward
     * clicks to the picker built from them; the null checks cover a click before the assignment.
     */
    TimePickerView pvTime;

    /**
     * 性别选择器
     */

    private void showSexPickerView() {
        UMEvent.evButtonClick("btn_user_info_sex");

        final List<String> optionsItems = new ArrayList<>();
        optionsItems.add("男");
        optionsItems.add("女");

        // Parallel to optionsItems by index: first is the shown label and second is the code sent
        // to the server, "0" for 男 and "1" for 女.
        final List<Pair<String, String>> sourcePairs = new ArrayList<>();
        sourcePairs.add(Pair.create("男", "0"));
        sourcePairs.add(Pair.create("女", "1"));


        // Starting row of the picker. It stays 0 unless the current label matches a pair, so a
        // label of "女" gives 1 and an empty or unknown label starts on "男".
        int slop = 0;
        String val = mSexTv.getText().toString();
        if (ObjectUtils.isNotEmpty(val)) {
            for (int i = 0; i < optionsItems.size(); i++) {
                Pair<String, String> pair = sourcePairs.get(i);
                if (val.equals(pair.first)) {
                    slop = i;
                    break;
                }
            }
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists, so the chosen row maps directly to its code.
                Pair<String, String> pair = sourcePairs.get(options1);
                // The label is set before the request on purpose: the sexLiveData observer reads
                // it back to store on success, or overwrites it on error.
                mSexTv.setText(pair.first);
                mLoginViewModelCompat.updateUserGender(pair.second);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setSubmitColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_2FAA2D))
                .setCancelColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_2FAA2D))
                .setSelectOptions(slop)
                .build();

        pvOptions.setPicker(optionsItems);//添加数据
        pvOptions.show(false);

    }

    /**
     * 生日选择器
     */

    private void showBirthdayPickerView() {
        UMEvent.evButtonClick("btn_user_info_birthday");

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range starts on 23 January 1900. The end date
        // keeps today's year, month and day, so no future birthday can be chosen.
        startDate.set(1900, 0, 23);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Setting the label first matters: the birthdayLiveData observer saves this text
                // once the server confirms it.
                mBirthdayTv.setText(convertDate(date));
                mLoginViewModelCompat.updateUserBir(convertDate(date));
            }
        })
                .setLayoutRes(R.layout.choose_date_birthday_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View btnSubmit = v.findViewById(farwolf.com.amap.R.id.btnSubmit);
                        final View btnCancel = v.findViewById(farwolf.com.amap.R.id.btnCancel);
                        // Each button is tagged and then passed as-is to pvTime.onClick, so
                        // whatever the picker reads from the clicked view comes from these tagged
                        // views.
                        btnSubmit.setTag("submit");
                        btnCancel.setTag("cancel");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SingleClick
                            public void onClick(View v) {
                                if (pvTime != null) {
                                    pvTime.onClick(btnSubmit);
                                }
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SingleClick
                            public void onClick(View v) {
                                if (pvTime != null) {
                                    pvTime.onClick(btnCancel);
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.parseColor("#1A3FB33D"))
                .isShowSelectBgColor(true)
                .setSelectBgColor(Color.parseColor("#1A3FB33D"))
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FF3FB33D"))
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setBgColor(Color.parseColor("#00000000"))
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setItemVisibleCount(3)
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialogNoMargin(true)
                .isDialogGravityBottom(true)
                .setLineSpacingMultiplier(3.0f) //条目间距倍数
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                }).build();
        // The picker opens on the current birthday if the label parses, for example "1990-05-12".
        // An empty or unparsable label gives null and it opens on today.
        selectedDate = Calendar.getInstance();
        Date date = convertDate(mBirthdayTv.getText().toString());
        if (ObjectUtils.isNotEmpty(date)) {
            selectedDate.setTime(date);
        }
        pvTime.setDate(selectedDate);
        pvTime.setKeyBackCancelable(true);

        // A failure while adjusting the dialog is only printed; the picker is still shown below
        // with its default window settings.
        try {
            Dialog dialog = pvTime.getDialog();
            // Back is consumed on key down only, which dismisses the dialog without passing the
            // key to the activity; other keys fall through.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);//设置将要弹出的popupwindow的位置
                window.setWindowAnimations(0);//设置去除popupwindow出现的动画
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pvTime.show(false);

    }


    /**
     * Produces the same yyyy-MM-dd form that the label shows and that is sent to updateUserBir,
     * for example 12 May 1990 becomes "1990-05-12".
     */
    private String convertDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Returns null for empty text, and also when parsing fails, since the ParseException is only
     * printed, so callers must check the result.
     */
    private Date convertDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Dispatches by view id; the avatar popup is created on first use and reused after that, and
     * the name and mobile screens are refreshed on return by onStart.
     */
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_info_back:
                finish();
                break;

            case R.id.my_info_avatar:
                if (null == window) {
                    window = new ChooseAvatarPopWindow(this);
                }
                window.showPopupWindow();
                break;
            case R.id.my_info_name:
                IntentManager.go(this, ChangeUserNameActivity.class);
                break;
            case R.id.my_info_sex:
                showSexPickerView();
                break;
            case R.id.my_info_birthday:
                showBirthdayPickerView();
                break;
            case R.id.my_info_phone_number:
                IntentManager.go(this, ChangeMobileFirstActivity.class);
                break;
            case R.id.my_info_bind_setup:
                // Without binding data the click only runs the query again, so a second click
                // after it succeeds opens the binding screen.
                if (ObjectUtils.isNotEmpty(mWechatInfoData)) {
                    if (null != mIntentActivityResultLauncher) {
                        Intent intent = new Intent(MyInfoActivity.this, BindingSetupActivity.class);
                        intent.putExtra(SupportFastLoginActivity.KEY_USER, mWechatInfoData);
                        mIntentActivityResultLauncher.launch(intent);
                    }
                } else {
                    mLoginViewModelCompat.queryWechat();
                }
                break;


            default:
                break;
        }
    }


    /**
     * Handles the picture selector result through the older request-code path. Other request codes
     * and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used. Its path is stored in imgPathStr before
                    // the upload so the success handler can display it.
                    if (selectList != null && selectList.size() > 0) {
                        imgPathStr = ImageLoaderUtils.cvtLocalMediaToPath(selectList.get(0));
                        getOss(imgPathStr);
                    }
                    break;
            }
        }
    }
}
