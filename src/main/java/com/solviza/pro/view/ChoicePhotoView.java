/*
 * A compound view that shows picked media in a RecyclerView, lets the user add items through a
 * permission check followed by a picker dialog, and removes items on a delete tap. Its own
 * mediaList holds the current items and is what the remaining-slot count and getMediaList read
 * from. initUploadImageService must be called before adding works, because the upload service
 * delivers picked media back through onUploadSuccess. Changes are reported to an optional
 * onMediaListListener.
 */
package com.solviza.pro.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.permission.PermissionSeriesHandleImpl;
import com.solviza.pro.adapter.ImagePickerAdapter;
import com.solviza.pro.interfac.OnRecyclerViewItemClickListener;
import com.solviza.pro.oss.ResourceType;
import com.solviza.pro.service.UploadImageService;
import com.solviza.pro.utils.RecyclerViewHelper;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 描述：选择照片区域的封装
 */
public class ChoicePhotoView extends ViewBase implements OnRecyclerViewItemClickListener, UploadImageService.UploadListener {

    int mimeType;
    private static final int DEFAULT_COUNT = 20;

    RecyclerView imgRv;
    int photoCount;

    UploadImageService uploadImageService;



    private ImagePickerAdapter imagePickAdapter;


    public void initUploadImageService(FragmentManager manager, ResourceType resourceType) {
        uploadImageService = new UploadImageService(getContext(), manager, resourceType, this, null, 0);
    }

    List<MediaBean> mediaList;
    private Context ctx;

    public ChoicePhotoView(Context ctx) {
        this(ctx, null);
    }

    public ChoicePhotoView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.ctx = ctx;
        TypedArray styledAttributes = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.ChoicePhotoView, 0, 0);
        // Attributes are read by index: the first gives the maximum item count (default 20), the
        // second the media type passed to the picker (default images).
        photoCount = styledAttributes.getInt(0, DEFAULT_COUNT);
        mimeType = styledAttributes.getInt(1, PictureMimeType.ofImage());
        styledAttributes.recycle();
        initViews();
    }


    @Override
    public int getViewId() {
        return R.layout.view_choice_photo;
    }

    public void initViews() {
        imgRv = findViewById(R.id.rv_image);
        mediaList = new ArrayList<>();
        imgRv.setNestedScrollingEnabled(false);

        // The adapter is built with the same mediaList and the photoCount limit read above.
        imagePickAdapter = new ImagePickerAdapter(getContext(), mediaList, photoCount);
        RecyclerViewHelper.initRecyclerViewG(getContext(), imgRv, true, imagePickAdapter, 4, R.dimen.space_10);
        imagePickAdapter.setOnItemClickListener(this);
        imgRv.setAdapter(imagePickAdapter);
    }


    @Override
    public void init() {

    }

    private ChoicePhotoView.onMediaListListener onMediaListListener;

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.activity_item_ivImage:
                // Only position -1 on the image cell starts adding; taps on existing images do
                // nothing here.
                if (position == -1) {
                    onAddMedia();
                }
                break;
            case R.id.activity_item_ivDelete:
                List<MediaBean> imageList = imagePickAdapter.getImages();
                // The item is removed from the adapter's list, then mediaList is rebuilt from it
                // so the two agree before the listener sees the full remaining list.
                imageList.remove(position);

                mediaList.clear();
                mediaList.addAll(imageList);

                imagePickAdapter.setImages(imageList);

                if (onMediaListListener != null) {
                    onMediaListListener.onMediaListSuccess(mediaList);
                }
                break;
            default:
                break;
        }

    }

    @SuppressLint("CheckResult")
    private void onAddMedia() {
        applyPermisson();
    }


    /**
     * 申请权限的主动方法
     */
    public void applyPermisson(){

        // The picker dialog is opened only from onDone; on denial a toast asks the user to grant
        // permission first.
        new PermissionSeriesHandleImpl(Manifest.permission.CAMERA) {

            @CheckPermission({
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE})
            @Override
            public void onNext() {
                super.onNext();
            }
            @Override
            public void onDenied(){
                super.onDenied();
                ToastUtils.showShort("请先完成权限授权");
            }
            @Override
            public void onLastNext() {
                super.onLastNext();
            }

            @CheckPermission(Manifest.permission.CAMERA)
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onDone() {
                super.onDone();
                if (uploadImageService != null) {
                    // Asks only for the free slots, e.g. a limit of 20 with 3 items held lets the
                    // dialog pick 17. Without an upload service nothing opens.
                    uploadImageService.showMediaDialog(mimeType, photoCount - mediaList.size());
                }
            }
        };
    }


    public List<MediaBean> getMediaList() {
        // Returns the live list, not a copy, so caller changes alter the view's state.
        return mediaList;
    }

    @Override
    public void onUploadSuccess(List<MediaBean> medias) {
        setData(medias);
    }

    public void setData(List<MediaBean> medias) {
        // New media are appended to what is already held, and the listener receives only this new
        // batch, unlike the delete path, which passes the whole list.
        mediaList.addAll(medias);
        imagePickAdapter.setImages(mediaList);


        if (onMediaListListener != null) {
            onMediaListListener.onMediaListSuccess(medias);
        }
    }

    public interface onMediaListListener {
        void onMediaListSuccess(List<MediaBean> medias);
    }

    public void setMediaListListener(onMediaListListener listener) {
        this.onMediaListListener = listener;
    }


    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        // Items already held are kept when the limit changes.
        if (imagePickAdapter != null ){
            imagePickAdapter.setMaxImgCount(photoCount);
        }
    }

}
