/*
 * Wraps the shared backend endpoints of CommonService and CollectionService as LiveData streams of
 * Resource. Most methods return an anonymous BaseRemoteResource whose createCall issues one
 * service request, and asLiveData exposes the outcome. The two exceptions are getObservableToken,
 * which returns an RxJava Observable, and clickScreenImage, which returns the service's LiveData
 * of ApiResponse directly. Some subclasses do extra work: getStringToken broadcasts and stores a
 * fetched token, and getUserLastUsedQuery uses BaseRemoteResource2 to convert the response list
 * into another type. Both service proxies are taken from the ApiCenter singleton once per
 * repository instance and are shared by all methods.
 */
package com.solviza.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.order.event.SetupTokenEvent;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.Article;
import com.solviza.bean.CommonlyUsedBean;
import com.solviza.bean.PagedData;
import com.solviza.bean.RotationChartChoiceBean;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.dot.RedDotReq;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.CollectionService;
import com.solviza.service.CommonService;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CommonRepository {

    /**
     * Obtained from the ApiCenter singleton when the repository is constructed; every request
     * method except addCollection and cancelCollection goes through this proxy.
     */
    private final CommonService mService =
            ApiCenter.getInstance().getService(CommonService.class);

    /**
     * Used only by addCollection and cancelCollection.
     */
    private final CollectionService mCollectionService =
            ApiCenter.getInstance().getService(CollectionService.class);

    /**
     * Observable形式的令牌获取
     */
    public Observable<ApiResponse<Object>> getObservableToken() {
        // Returns the service's Observable as is; unlike getStringToken, nothing here stores or
        // broadcasts the token.
        return mService.getObservableToken();
    }

    public LiveData<Resource<Object>> getToken() {
        // A plain pass-through resource: createCall supplies the request, and the token is neither
        // stored nor broadcast.
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.getToken();
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> getStringToken() {
        return new BaseRemoteResource<String>() {
            @Override
            protected void saveCallResult(String item) {
                // Base handling runs first, before the token is broadcast and saved.
                super.saveCallResult(item);
                // A null or empty token skips both the event and the save, so nothing stored
                // earlier is overwritten here.
                if (ObjectUtils.isNotEmpty(item)) {
                    SetupTokenEvent event = new SetupTokenEvent();
                    event.token = item;
                    // The event is posted before the save below, so a subscriber that receives it
                    // synchronously on this thread gets the token from the event while UserManager
                    // still holds the old value.
                    EventBus.getDefault().post(event);
                    // 保存Token
                    UserManager.getInstance().saveOrderTokenJson(item);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getStringToken();
            }
        }.asLiveData();
    }

    public LiveData<Resource<JSONObject>> getHelpingActivity() {
        return new BaseRemoteResource<JSONObject>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONObject>> createCall() {
                return mService.getHelpingActivity();
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<PagedData<Article>>}
     */
    public LiveData<Resource<PagedData<Article>>> listArticles(
            int deptId,
            int deptClass,
            int page,
            int rows,
            String columnCode
    ) {
        return new BaseRemoteResource<PagedData<Article>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<Article>>> createCall() {
                // The fifth argument is a fixed 0; the caller's values fill the other slots in the
                // order deptId, deptClass, page, rows, then columnCode.
                return mService.listArticles(deptId, deptClass, page, rows, 0, columnCode);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<Article>}
     */
    public LiveData<Resource<Article>> queryArticleById(String id) {
        return new BaseRemoteResource<Article>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Article>> createCall() {
                // The user id is looked up each time createCall runs rather than when
                // queryArticleById is called, and it is sent along with the article id.
                String userId = UserManager.getInstance().getUserId(Utils.getApp());
                return mService.queryArticleById(id, userId);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<String>}
     */
    public LiveData<Resource<String>> getUserType() {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getUserType();
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<String>}
     */
    public LiveData<Resource<String>> getAuthorityCode(String functionCode) {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getAuthorityCode(functionCode);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<SecondaryPageBeanCompat>>> getUserLastUsedQuery() {
        // BaseRemoteResource2 takes the exposed type first and the response type second; transform
        // converts the List<CommonlyUsedBean> the service returns into the
        // List<SecondaryPageBeanCompat> that callers observe.
        return new BaseRemoteResource2<List<SecondaryPageBeanCompat>, List<CommonlyUsedBean>>() {
            @Override
            protected List<SecondaryPageBeanCompat> transform(List<CommonlyUsedBean> data) {
                // A null or empty response yields a new empty list instead of null, so observers
                // can iterate the result without a null check.
                if (ObjectUtils.isEmpty(data)) {
                    return new ArrayList<>();
                }

                // Maps one entry to one entry in the same order, copying only functionCode into id
                // and showStatus; every other field of the new object keeps its default. For
                // example, two beans with functionCode a and b become two compat objects with ids
                // a and b.
                List<SecondaryPageBeanCompat> target = Stream.ofNullable(data)
                        .map(new Function<CommonlyUsedBean, SecondaryPageBeanCompat>() {
                            @Override
                            public SecondaryPageBeanCompat apply(CommonlyUsedBean commonlyUsedBean) {
                                SecondaryPageBeanCompat compat = new SecondaryPageBeanCompat();
                                compat.id = commonlyUsedBean.functionCode;
                                compat.showStatus = commonlyUsedBean.showStatus;
                                return compat;
                            }
                        }).toList();

                // The count is logged only when Debug.debug() returns true.
                if (Debug.debug()) {
                    Log.i("常用功能", "target 常用功能[" + target.size() + "]");
                }

                return target;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<CommonlyUsedBean>>> createCall() {
                return mService.getUserLastUsedQuery();
            }
        }.asLiveData();
    }

    /**
     * 上传用户头像
     */
    public LiveData<Resource<String>> uploadUserAvatar(String filePath) {
        // Only wraps the path in a File; this method does not check whether the file exists.
        return uploadUserAvatar(new File(filePath));
    }

    public LiveData<Resource<String>> uploadUserAvatar(File file) {
        // 创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder()
                // 设置为表单类型
                .setType(MultipartBody.FORM);

        // The file is attached as a form part named file, using the file's own name as its
        // filename. The body is built once, before the resource is created, and createCall
        // captures it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);

        MultipartBody httpJson = builder.build();

        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // Reuses the multipart body built above instead of building a new one on each
                // call.
                return mService.uploadUserAvatar(httpJson);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<String>}
     */
    public LiveData<Resource<String>> getUserAvatar() {
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return mService.getUserAvatar();
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<Object>}
     */
    public LiveData<Resource<Object>> read(String id) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.read(id);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<Object>}
     */
    public LiveData<Resource<Object>> share(String id) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.share(id);
            }
        }.asLiveData();
    }

    /**
     * Saves the individual lately used features
     */
    public LiveData<Resource<Object>> saveUserLastUsed(String menuId) {

        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                // The same menuId is sent under both the menuId key and the functionCode key, and
                // the map is rebuilt each time createCall runs.
                Map<String, Object> map = new HashMap<>();
                map.put("menuId", menuId);
                map.put("functionCode", menuId);

                return mService.saveUserLastUsed(map);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<Boolean>}
     */
    public LiveData<Resource<Boolean>> redDotProcessed(RedDotReq httpJson) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                return mService.redDotProcessed(httpJson);
            }
        }.asLiveData();
    }

    /**
     * {@link Resource<List<RedDotBean>>}
     */
    public LiveData<Resource<List<RedDotBean>>> redDot(RedDotReq httpJson) {
        return new BaseRemoteResource<List<RedDotBean>>() {

            @Override
            protected void saveCallResult(List<RedDotBean> item) {
                super.saveCallResult(item);

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<RedDotBean>>> createCall() {
                return mService.redDot(httpJson);
            }
        }.asLiveData();
    }

    /**
     * 增加点击次数
     */
    public LiveData<Resource<Boolean>> addScreenPopClickedNum(int id) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {

                // The id is sent as a one-entry map keyed id, through the service's addClickedNum
                // call.
                HashMap<String, Integer> map = new HashMap<>();
                map.put("id", id);

                return mService.addClickedNum(map);
            }
        }.asLiveData();
    }

    /**
     * 获取广告列表
     */
    public LiveData<Resource<AdParentData>> getAdList(AdQueryBean queryBean) {
        return new BaseRemoteResource<AdParentData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<AdParentData>> createCall() {

                return mService.getAdList(queryBean);
            }
        }.asLiveData();
    }

    /**
     * 开屏广告点击次数加一
     */
    public LiveData<ApiResponse<Object>> clickScreenImage(String type) {
        // No BaseRemoteResource is used here, so callers must read success or failure from the
        // ApiResponse themselves. The one-entry map keyed type is built as soon as the method is
        // called.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        return mService.clickScreenImage(map);
    }

    /**
     * 增加收藏到我的 信息
     *
     * @param id 信息Id
     */
    public LiveData<Resource<Void>> addCollection(String id) {
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // The collection type is fixed to article, so this method only collects articles
                // by id.
                return mCollectionService.addUserCollection(id, "article");
            }
        }.asLiveData();
    }

    /**
     * 取消收藏到我的 信息
     *
     * @param id 信息Id
     */
    public LiveData<Resource<Void>> cancelCollection(String id) {
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // The single id is wrapped in a one-element array because the cancel call takes an
                // array of ids; the type is again fixed to article.
                return mCollectionService.cancelUserCollection(new String[]{id}, "article");
            }
        }.asLiveData();
    }

    /**
     * 获取当前用户轮播图选择的店铺id
     *
     * @param shopType 店铺类型
     */
    public LiveData<Resource<RotationChartChoiceBean>> rotationChartChoice(String shopType) {
        return new BaseRemoteResource<RotationChartChoiceBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<RotationChartChoiceBean>> createCall() {
                return mService.rotationChartChoice(shopType);
            }
        }.asLiveData();
    }
}
