/*
 * Drives the article screens: each public action puts a value into a private trigger LiveData, and
 * Transformations.switchMap turns that value into a CommonRepository call whose LiveData the UI
 * observes, so a new trigger value drops the previous request's result. Article listing is paged:
 * refreshArticle asks for page 1, onArticleLoad records the page last requested, and
 * loadMoreArticle asks for the one after it. The time of the last refresh is kept in SPUtils under
 * a per-user key and sent with every page request. Invite-code lookups instead run as RxJava calls
 * on an IO thread, and both write into inviteCodeLiveData.
 */
package com.solviza.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.bean.Article;
import com.solviza.bean.ERPMapper;
import com.solviza.bean.InviteCodeBean;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.PagedData;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.CommonRepository;
import com.solviza.service.CommonService;
import com.solviza.util.AbsentLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ArticleViewModel extends BaseViewModel {
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";
    public static final String EXTRA_LOCATION = "extra_location";

    private final CommonRepository mArticleRepository;

    private CommonService articleService;
    private final MutableLiveData<String> mAddCollectionTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> mCancelCollectionTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mQueryArticleTrigger = new MutableLiveData<>();
    /**
     * Holds the page number last requested; onArticleLoad reads it back into mCurrentPage, so it
     * also acts as the paging cursor.
     */
    private MutableLiveData<Integer> mListArticleTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mReadTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mShareTrigger = new MutableLiveData<>();
    /**
     * Shared by queryCode and queryERPUserByOpenId: whichever finishes last sets the value, and a
     * failure of either sets it to null.
     */
    public MutableLiveData<InviteCodeBean> inviteCodeLiveData = new MutableLiveData<>();
    private LiveData<Resource<Article>> mArticleResultLiveData;
    /**
     * Page that loadMoreArticle builds on; it is 0 until onArticleLoad runs, so a first
     * loadMoreArticle asks for page 1.
     */
    private int mCurrentPage;
    /**
     * Only the list switchMap lambda assigns this key, so it stays null until a page request has
     * run.
     */
    private String mKeyLoadArticleTime;

    public final LiveData<Resource<Void>> cancelCollectionResult;
    public final LiveData<Resource<Void>> addCollectionResult;
    public LiveData<Resource<Object>> readLiveData;
    public LiveData<Resource<Object>> shareLiveData;
    public LiveData<Resource<PagedData<Article>>> articleLiveData;

    public ArticleViewModel() {
        articleService = ApiCenter.getInstance().getService(CommonService.class);
        mArticleRepository = new CommonRepository();
        // switchMap calls the repository only once a trigger gets a value, so nothing is requested
        // while constructing.
        readLiveData = Transformations.switchMap(mReadTrigger, mArticleRepository::read);
        shareLiveData = Transformations.switchMap(mShareTrigger, mArticleRepository::share);
        mArticleResultLiveData = Transformations.switchMap(mQueryArticleTrigger, mArticleRepository::queryArticleById);
        cancelCollectionResult = Transformations.switchMap(mCancelCollectionTrigger, mArticleRepository::cancelCollection);
        addCollectionResult = Transformations.switchMap(mAddCollectionTrigger, mArticleRepository::addCollection);
        // The user object is read once here and reused by every page request below.
        User user = UserManager.getInstance().getUser(Utils.getApp());
        articleLiveData = Transformations.switchMap(mListArticleTrigger, page -> {
            // One key per user id keeps the refresh times of different accounts on the same device
            // apart.
            mKeyLoadArticleTime = "key_last_load_article_time_" + user.getUserId();
            String lastLoadTime = SPUtils.getInstance().getString(mKeyLoadArticleTime);
            // With nothing stored yet, the fixed 2010 timestamp is sent, so a user's first refresh
            // asks for everything after it.
            String loadTime = TextUtils.isEmpty(lastLoadTime) ? "2010-01-01 00:00:00" : lastLoadTime;
            // Articles are listed for the user's organization
            MapperOrg org = UserManager.getInstance().getOrg(user.getUserId());
            if (org != null) {
                return mArticleRepository.listArticles(org.id, org.parentId, page, ARTICLE_PAGE_SIZE, loadTime);
            }
            // With no organization, observers get null once and no list result.
            return AbsentLiveData.create();

        });
    }

    /**
     * Call after a page has loaded so loadMoreArticle continues from it: after refreshArticle the
     * trigger holds 1, this sets mCurrentPage to 1, and the next loadMoreArticle asks for page 2;
     * without this call loadMoreArticle keeps asking for the same page.
     */
    public void onArticleLoad() {
        Integer value = mListArticleTrigger.getValue();
        mCurrentPage = value == null ? 0 : value;
    }

    public void queryCode() {
        addDisposable(articleService.queryCode()
                .map(data -> {
                    // A null response, or an unsuccessful one, or one with no data becomes an
                    // error, so only a non-null payload reaches setValue and every failure ends in
                    // null.
                    if (data == null) {
                        throw new Exception("服务器异常");
                    } else if (!data.isSuccessful() || data.data == null) {
                        throw new Exception(data.message);
                    }
                    return data.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteCodeBean -> inviteCodeLiveData.setValue(inviteCodeBean), throwable -> {
                    inviteCodeLiveData.setValue(null);
                }));

    }

    public void queryERPUserByOpenId(String openId) {
        addDisposable(articleService.queryERPUserByOpenId(openId)
                .map(data -> {
                    if (data == null || data.getData() == null) {
                        throw new Exception("系统异常");
                    }
                    // Only the ERP record's code and name are copied, so observers of
                    // inviteCodeLiveData get the same bean type as from queryCode.
                    ERPMapper.DataBean body = data.getData();
                    InviteCodeBean inviteCodeBean = new InviteCodeBean();
                    inviteCodeBean.setCode(body.getCode());
                    inviteCodeBean.setName(body.getName());
                    return inviteCodeBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteCodeBean -> inviteCodeLiveData.setValue(inviteCodeBean), throwable -> {
                    inviteCodeLiveData.setValue(null);
                }));

    }

    private void listArticle(int page) {
        mListArticleTrigger.setValue(page);
    }

    public void addCollection(String articleId) {
        // postValue may be called from any thread; several posts before the main thread runs keep
        // only the last article id.
        mAddCollectionTrigger.postValue(articleId);
    }

    public void cancelCollection(String articleId) {
        mCancelCollectionTrigger.postValue(articleId);
    }

    public LiveData<Resource<Article>> getArticleResultLiveData() {
        return mArticleResultLiveData;
    }

    public void loadMoreArticle() {
        listArticle(mCurrentPage + 1);
    }

    public void queryArticleById(String articleId) {
        mQueryArticleTrigger.postValue(articleId);
    }

    public void read(String articleId) {
        // Unlike the collection triggers this uses setValue, so it must be called on the main
        // thread.
        mReadTrigger.setValue(articleId);
    }

    public void refreshArticle() {
        // Refresh always restarts at page 1; the stored load time only changes when
        // saveRefreshTime is called.
        listArticle(1);
    }

    public void saveRefreshTime() {
        // Stores the current time in the same yyyy-MM-dd HH:mm:ss form the list request reads
        // back, under the key set by the last page request.
        SPUtils.getInstance().put(mKeyLoadArticleTime, DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public void share(String articleId) {
        mShareTrigger.setValue(articleId);

    }

    /**
     * Page size sent with every listArticles call.
     */
    public static final int ARTICLE_PAGE_SIZE = 20;

}
