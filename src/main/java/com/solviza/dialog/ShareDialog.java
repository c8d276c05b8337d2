/*
 * Bottom-sheet share menu built around a plain Dialog instead of subclassing one. The constructor
 * inflates the binding and wires every button, so the setters that write binding variables work
 * before show(); show() then attaches the content and styles the window. Each button forwards to
 * its optional listener and dismisses. If the context is a LifecycleOwner, the menu observes it to
 * dismiss on ON_DESTROY, and dismissal hands the observer to LifecycleHelper for removal.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.common.dialog.LifecycleHandler;
import com.solviza.argc.common.dialog.LifecycleHelper;
import com.solviza.argc.databinding.DialogShareBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import farwolf.com.amap.R;

public class ShareDialog implements LifecycleObserver, LifecycleHandler {

    /**
     * Type codes passed to OnShareExportListenter.onExportClick by the three export buttons.
     */
    public static final int TYPE_EXPORT_IMG = 11;
    public static final int TYPE_EXPORT_EMAIL = 12;
    public static final int TYPE_EXPORT_TO_LOCAL = 13;

    private final Dialog dialog;
    private final Context context;

    private DialogShareBinding view;
    private OnShareClickListener onClickListener;


    private OnShareExportListenter onShareExportListenter;
    private OnShareDownloadListener onShareDownloadListener;
    private boolean mShowCollection = false;
    private boolean mIsCollection = false;
    private boolean mShowSaveToLocal = false;

    private boolean showBottomShareView;

    /**
     * Set only when the constructor's context is a LifecycleOwner; otherwise obtainLifecycle
     * returns null.
     */
    Lifecycle iLifecycle;

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }


    public interface OnShareClickListener {
        void onCollectionClick(boolean collectionState);

        void onShareClick(SHARE_MEDIA share_media);
    }

    public interface OnShareDownloadListener {
        void onDownloadClick();
    }

    public interface OnShareExportListenter {
        void onExportClick(int type);
    }


    public ShareDialog(Context context) {
        this(context, R.style.Theme_dialog, false);
    }

    public ShareDialog(Context context, boolean showBottomShareView) {
        this(context, R.style.Theme_dialog, showBottomShareView);
    }

    public ShareDialog(@NonNull Context context, int themeResId , boolean showBottomShareView) {
        this.showBottomShareView = showBottomShareView;
        this.context = context;
        dialog = new Dialog(context, themeResId);
        // Every dismissal runs the observer removal, whether it comes from a button, an outside
        // touch, a back press or onDestroy.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout frameLayout = new FrameLayout(context);
        // The FrameLayout parent is passed only so the root's layout attributes become layout
        // params. attachToRoot is false, and show() places the view into the window.
        view = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.dialog_share, frameLayout, false);
        // Fixed at construction: the export row and its divider are either both shown or both
        // gone.
        if (showBottomShareView) {
            view.vgExport.setVisibility(View.VISIBLE);
            view.spline.setVisibility(View.VISIBLE);
        } else {
            view.vgExport.setVisibility(View.GONE);
            view.spline.setVisibility(View.GONE);
        }

        view.btnWechatCircle.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onShareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            dialog.dismiss();
        });

        view.btnWechat.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onShareClick(SHARE_MEDIA.WEIXIN);
            }
            dialog.dismiss();
        });

        view.btnCollection.setOnClickListener(v -> {
            if (null != onClickListener) {
                // Passes the collection state set before the click, not a toggled one, so the
                // caller decides the new state.
                onClickListener.onCollectionClick(mIsCollection);
            }
            dialog.dismiss();
        });

        view.btnDownload.setOnClickListener(v -> {
            if (null != onShareDownloadListener) {
                onShareDownloadListener.onDownloadClick();
            }
            dialog.dismiss();
        });

        //导出图片
        view.btnExportImg.setOnClickListener(v -> {
            if (null != onShareExportListenter) {
                onShareExportListenter.onExportClick(TYPE_EXPORT_IMG);
            }
            dialog.dismiss();
        });
        //导出邮箱
        view.btnExportExcel.setOnClickListener(v -> {
            if (null != onShareExportListenter) {
                onShareExportListenter.onExportClick(TYPE_EXPORT_EMAIL);
            }
            dialog.dismiss();
        });
        //导出手机
        view.btnExportLocal.setOnClickListener(v -> {
            if (null != onShareExportListenter) {
                //导出手机报告
                onShareExportListenter.onExportClick(TYPE_EXPORT_TO_LOCAL);
            }
            dialog.dismiss();
        });
        view.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Registration happens at construction rather than in show(), once the dismiss listener
        // that removes it is already set.
        addLifecycleObserver(context);
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (null != context) {
            if (context instanceof LifecycleOwner) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
                iLifecycle = lifecycleOwner.getLifecycle();
                iLifecycle.addObserver(this);
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dismisses only while showing; the dismissal then triggers observer removal through the
        // dismiss listener.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void removeLifecycleObserver() {
        // Delegates both steps to LifecycleHelper, passing this as the handler and also as the
        // observer to remove.
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * This setter and the two below write straight into the binding, which exists from
     * construction, so they may be called before or after show().
     */
    public void setIsCollection(boolean isCollection) {
        this.mIsCollection = isCollection;
        view.setIsCollection(this.mIsCollection);
    }

    public void setShowCollection(boolean show) {
        this.mShowCollection = show;
        view.setShowCollection(this.mShowCollection);
    }

    public void setShowSaveToLocal(boolean showSaveToLocal) {
        this.mShowSaveToLocal = showSaveToLocal;
        view.setShowSaveToLocal(this.mShowSaveToLocal);
    }

    /**
     * The content view is set after dialog.show(), when the window is in use. The window gets a
     * transparent background, bottom gravity, the FragmentDialogBottomTopAnimation style, zero
     * decor padding and full screen width, for example 1080 px.
     */
    public Dialog show() {
        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.FragmentDialogBottomTopAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(view.getRoot());
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver lifecycleObserver) {
        LifecycleHelper.removeLifecycleObserver(this, lifecycleObserver);
    }

    public void setOnShareClickListener(OnShareClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnShareDownloadListener(OnShareDownloadListener onShareDownloadListener1) {
        this.onShareDownloadListener = onShareDownloadListener1;
    }

    public void setOnShareExportListenter(OnShareExportListenter onShareExportListenter) {
        this.onShareExportListenter = onShareExportListenter;
    }


    public void setShowDownload(boolean showDownload) {
        view.setShowDownload(showDownload);
    }

    /**
     * Exposes the binding so callers can reach views the setters do not cover.
     */
    public DialogShareBinding getView() {
        return view;
    }
}
