/*
 * Backs wallet screens through WalletRepository. It reads wallet totals, identity-verification
 * state, a paged operation log, the bound WeChat account, credit amount and balance, and it sends
 * withdrawals, WeChat binding and identity certification. Requests either write a trigger that a
 * switchMap turns into a repository call, or hand the repository's LiveData to a single-source
 * holder. Instances stay in step through EventBus: syncWalletData refreshes locally, then posts a
 * WalletRefreshEvent tagged with this instance's uuid, and other registered instances refresh the
 * same parts.
 */
package com.solviza.vm;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.util.ResourceUtils;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.MyCreditAmount;
import com.solviza.bean.PagedData;
import com.solviza.bean.UserWechat;
import com.solviza.bean.WalletBean;
import com.solviza.bean.WalletOptLog;
import com.solviza.bean.WalletVerifiedBean;
import com.solviza.service.WalletRepository;
import com.solviza.util.PageLiveData;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.util.UploadFileTask;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletViewModel extends BaseViewModel {

    /**
     * Random per instance; it tags outgoing events so onWalletRefresh can tell this instance's own
     * posts apart.
     */
    private UUID uuid;

    /**
     * 钱包总数据
     */
    public final SingleSourceLiveData<WalletBean> walletTotalLiveData;

    /**
     * Each new timestamp makes the switchMap in the constructor fetch the wallet again.
     */
    private final MutableLiveData<String> walletRefreshTrigger;

    private WalletRepository walletRepository;

    public final SingleResourceLiveData<IdVerifiedState> verifiedLiveData;

    public final ResourceLiveData<Boolean> postVerifiedLiveData;

    public LiveData<Resource<PagedData<WalletOptLog>>> walletOptLogListLiveData;

    public final PageLiveData<PagedData<WalletOptLog>> walletOptLogPage;

    public SingleResourceLiveData<UserWechat> getUserWechatLiveData;

    public SingleResourceLiveData<Object> bindUserWechatLiveData;
    public SingleResourceLiveData<Object> withDrawalMoneyLiveData;

    public SingleResourceLiveData<MyCreditAmount>creditAmountLiveData;

    public SingleResourceLiveData<String> walletBalance;

    /**
     * Bit flags with values 1, 16 and 256. Combine them with OR: TYPE_REFRESH_WALLET_TOTAL |
     * TYPE_REFRESH_OPT_LOG = 257 refreshes the totals and reloads log page 1.
     */
    public static final int TYPE_REFRESH_WALLET_TOTAL = 1;
    public static final int TYPE_REFRESH_VERIFIED_STATE = 1 << 4;
    public static final int TYPE_REFRESH_OPT_LOG = 1 << 8;

    public WalletViewModel() {
        walletBalance = new SingleResourceLiveData<>();
        creditAmountLiveData = new SingleResourceLiveData<>();
        withDrawalMoneyLiveData = new SingleResourceLiveData<>();
        getUserWechatLiveData = new SingleResourceLiveData<>();
        bindUserWechatLiveData = new SingleResourceLiveData<>();
        walletTotalLiveData = new SingleSourceLiveData<>();
        walletOptLogPage = new PageLiveData<>();
        uuid = UUID.randomUUID();
        EventBus.getDefault().register(this);

        walletRefreshTrigger = new MutableLiveData<>();
        verifiedLiveData = new SingleResourceLiveData<>();
        postVerifiedLiveData = new ResourceLiveData<>();
        walletRepository = new WalletRepository();

        // Only successful resources reach walletTotalLiveData, so loading and error states leave
        // the last totals in place.
        walletTotalLiveData.setSource(
                Transformations.switchMap(walletRefreshTrigger, s -> walletRepository.getUserWallet()),
                this::onWalletResourceLiveData
        );

        // Each page number set on walletOptLogPage loads that page with 10 entries; a value such
        // as 0 is sent as page 1.
        walletOptLogListLiveData = Transformations.switchMap(walletOptLogPage, page -> {
            //page 至少为 1
            int curPage = page >= 1 ? page : 1;
            return walletRepository.getUserWalletOptLog(curPage, 10);
        });

        walletOptLogPage.setPageSource(walletOptLogListLiveData);

    }

    /**
     * 将yyyy.mm.dd 这样的日期字符串转化为 yyyy-mm-dd
     */
    private static String formatDateStr(String inputDateStr) {
        // Null or empty input is returned unchanged. After the dots are stripped, fewer than 8
        // characters are returned unformatted, e.g. "1234.5" gives "12345". Otherwise the first 8
        // characters are split 4-2-2, so "1234.56.78" gives "1234-56-78", and anything past the
        // eighth character is dropped.
        if(TextUtils.isEmpty(inputDateStr)) {
            return inputDateStr;
        }
        String pureDateStr = inputDateStr.replaceAll("\\.", "");
        if(pureDateStr.length() < 8) {
            return pureDateStr;
        }

        return pureDateStr.substring(0,4) + "-" + pureDateStr.substring(4,6) + "-" + pureDateStr.substring(6,8);
    }

    private void onWalletResourceLiveData(Resource<WalletBean> resource) {
        if (resource.status == Status.SUCCESS) {
            walletTotalLiveData.setValue(resource.data);
        }
    }


    /**
     * Tests each flag separately, so one call can refresh any mix of the three parts, and other
     * bits are ignored. Setting log page 1 uses setValue and needs the main thread.
     */
    private void refreshByType(int type) {
        if ((type & TYPE_REFRESH_WALLET_TOTAL) != 0) {
            refreshWallet();
        }

        if ((type & TYPE_REFRESH_VERIFIED_STATE) != 0) {
            getVerified();
        }

        if ((type & TYPE_REFRESH_OPT_LOG) != 0) {
            walletOptLogPage.setValue(1);
        }

    }

    /**
     * Serializes the object as a UTF-8 JSON body and makes the bind request the new source of
     * bindUserWechatLiveData.
     */
    public void bindUserWeChat(JSONObject object) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , JSON.toJSONString(object));
        bindUserWechatLiveData.setResourceSource(walletRepository.bindUserWechat(requestFile));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the register call in the constructor, so a cleared ViewModel gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. The bus also delivers this instance's own posts, and the uuid check
     * skips them because syncWalletData has already refreshed locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletRefresh(WalletRefreshEvent event) {
        LogUtils.d("onWalletRefresh event : " + event.uuid + ", current : " + uuid);
        if (uuid != null && !uuid.equals(event.uuid)) {
            refreshByType(event.type);
        }
    }

    /**
     * Publishes loading, then writes both bitmaps as JPEGs to the cache dir under one timestamp
     * prefix. If either write fails, the result is an error. Otherwise both files upload to
     * ResURLGenerator URLs. The combiner deletes the temporary files, puts the URLs and
     * reformatted dates into the object from bean.copy() rather than into bean, and returns the
     * certification request.
     */
    public void postUserVerified(@NonNull Bitmap idCardFront, @NonNull Bitmap idCardBack, @NonNull WalletVerifiedBean bean) {
        postVerifiedLiveData.setValue(Resource.loading(null));
        long curTime = System.currentTimeMillis();

        //存储图片
        String idVerifiedFrontFilePath = new File(Utils.getApp().getCacheDir(), curTime + "_id_verified_front.jpg").getAbsolutePath();
        String idVerifiedBackFilePath = new File(Utils.getApp().getCacheDir(), curTime + "_id_verified_back.jpg").getAbsolutePath();
        boolean saveFrontResult = ImageUtils.save(idCardFront, idVerifiedFrontFilePath, Bitmap.CompressFormat.JPEG);
        boolean saveBackResult = ImageUtils.save(idCardBack, idVerifiedBackFilePath, Bitmap.CompressFormat.JPEG);

        if (saveFrontResult && saveBackResult) {
            String frontUrl = ResURLGenerator.genResURL(ResourceType.USER_VERIFIED, idVerifiedFrontFilePath);
            String backUrl = ResURLGenerator.genResURL(ResourceType.USER_VERIFIED, idVerifiedBackFilePath);
            postVerifiedLiveData.addResourceSource2(
                    new UploadFileTask(idVerifiedFrontFilePath, frontUrl).asLiveData(),
                    new UploadFileTask(idVerifiedBackFilePath, backUrl).asLiveData(),
                    (front, back) -> {
                        FileUtils.delete(idVerifiedFrontFilePath);
                        FileUtils.delete(idVerifiedBackFilePath);

                        final WalletVerifiedBean new_bean = bean.copy();
                        new_bean.idcardFront = frontUrl;
                        new_bean.idcardBack = backUrl;

                        //日期要改成yyyy-mm-dd的格式
                        new_bean.birthday = formatDateStr(new_bean.birthday);
                        new_bean.signDate = formatDateStr(new_bean.signDate);
                        new_bean.expiryDate = formatDateStr(new_bean.expiryDate);

                        RequestBody requestFile = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8")
                                , JSON.toJSONString(new_bean));

                        return walletRepository.postUserCertified(requestFile);
                    }
            );
        } else {
            postVerifiedLiveData.setValue(Resource.error("图片保存失败，请检查存储空间是否足够", null));
        }
    }

    /**
     * Links each integer verification code (1, 0, -1, -2) to the title and message shown for that
     * state.
     */
    public enum IdVerifiedState {
        ID_VERIFIED_STATE_PASSED(1, "已实名认证", ""),
        ID_VERIFIED_STATE_PENDING(0, "实名认证信息审核中", "您的实名认证信息正在审核。"),
        ID_VERIFIED_STATE_REFUSE(-1, "实名认证审核不通过", "您还未来完成实名认证，点击确定前往实名认证。"),
        ID_VERIFIED_STATE_TODO(-2, "未实名认证", "您还未来完成实名认证，点击确定前往实名认证。");

        public int value;
        public String title;
        public String message;

        IdVerifiedState(int value, String title, String message) {
            this.value = value;
            this.title = title;
            this.message = message;
        }

        /**
         * Returns null for any other code. value must not be null, because each comparison unboxes
         * it.
         */
        public static IdVerifiedState fromValue(Integer value) {
            if (value == ID_VERIFIED_STATE_PASSED.value) {
                return ID_VERIFIED_STATE_PASSED;
            }
            if (value == ID_VERIFIED_STATE_PENDING.value) {
                return ID_VERIFIED_STATE_PENDING;
            }

            if (value == ID_VERIFIED_STATE_REFUSE.value) {
                return ID_VERIFIED_STATE_REFUSE;
            }

            if (value == ID_VERIFIED_STATE_TODO.value) {
                return ID_VERIFIED_STATE_TODO;
            }
            return null;
        }
    }

    /**
     * Refreshes this instance first, then asks every other registered instance to refresh the same
     * flags.
     */
    @MainThread
    public void syncWalletData(int type) {
        refreshByType(type);
        EventBus.getDefault().post(new WalletRefreshEvent(type, uuid));
    }

    public void getUserWeChat() {
        getUserWechatLiveData.setResourceSource(walletRepository.getUserWechat());
    }

    /**
     * The raw code from the repository is mapped through fromValue, which gives null for an
     * unknown code.
     */
    public void getVerified() {
        verifiedLiveData.addResourceSource(
                walletRepository.getUserWalletCertified(),
                resource -> verifiedLiveData.setValue(
                        ResourceUtils.switchResource(
                                resource,
                                value -> Resource.success(IdVerifiedState.fromValue(value))
                        )
                )
        );
    }

    public void queryCreditAmount(){
        // Sends an empty parameter map.
        creditAmountLiveData.setResourceSource(walletRepository.queryCreditAmount(new HashMap<>()));
    }


    public void refreshWallet() {
        // The current time gives each call a distinct trigger value, and postValue lets this be
        // called from any thread.
        walletRefreshTrigger.postValue(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Refresh payload: the flags to apply and the uuid of the sending ViewModel.
     */
    public static class WalletRefreshEvent {
        public int type;
        public UUID uuid;

        WalletRefreshEvent(int type, UUID uuid) {
            this.type = type;
            this.uuid = uuid;
        }


    }

    public void walletBalance(HashMap<String, Object> paramsMap) {
        walletBalance.setResourceSource(walletRepository.walletBalance(paramsMap));
    }

    public void withDrawalMoney(BigDecimal withdrawalAmount) {
        // longValue drops any fractional part, so 12.75 is sent as "12".
        withDrawalMoneyLiveData.setResourceSource(walletRepository.getUserWalletWithdrawal("" + withdrawalAmount.longValue()));
    }

}
