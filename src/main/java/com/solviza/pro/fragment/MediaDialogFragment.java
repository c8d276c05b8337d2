/*
 * Shows a fixed-size, non-cancelable dialog with a four-column grid of picked media and buttons to
 * cancel or save. Adding media opens the PictureSelector gallery for images, or for a single
 * video, depending on mediaType. The chosen items replace the adapter's data and are converted
 * into MediaBean objects. Save rebuilds the MediaBean list from the adapter's current data and, if
 * it is not empty, hands it to listener.chooseResult. The heading, the save text and the adapter's
 * limit are fixed when onCreateDialog runs.
 */
package com.solviza.pro.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.R;
import com.solviza.pro.adapter.MediaAdapter;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorGlideEngine;
import com.solviza.pro.utils.ScreenUtil;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class MediaDialogFragment extends DialogFragment implements MediaAdapter.OnAddMediaListener, View.OnClickListener {


    private Dialog dialog;

    /**
     * Chooses both the heading text and which gallery onAddMedia opens; values other than image or
     * video leave the add button doing nothing.
     */
    int mediaType = PictureMimeType.ofImage();

    private List<LocalMedia> mMediaList;

    private RecyclerView recyclerView;

    private MediaAdapter mediaAdapter;

    private String saveTxt;

    FragmentActivity context;

    private List<MediaBean> mediaBeans;

    public interface OnMediaListener {
        void chooseResult(List<MediaBean> mediaList);
        void saveSucess(List<MediaBean> mediaList);
    }

    /**
     * Maximum selection count, given to the adapter and the image picker. For the image picker, 1
     * selects single mode and 0 or less becomes 9.
     */
    int number = 10;

    private TextView tv_video;

    private TextView bt_save;
    public OnMediaListener listener;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSaveTxt(String saveTxt) {
        this.saveTxt = saveTxt;
    }

    /**
     * Needs view, which onCreateDialog inflates just before calling this. The adapter shares
     * mMediaList, so its data starts empty.
     */
    private void initMedia() {
        mMediaList = new ArrayList<>();
        mediaBeans = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, mMediaList);
        mediaAdapter.setMaxNumber(number);
        recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                mMediaList.size();
            }
        });
    }

    public void setListener(OnMediaListener listener) {
        this.listener = listener;
    }

    /**
     * Clears and refills mediaBeans in the order given. urlType is "1" when the choose model is
     * the image type and "2" otherwise.
     */
    private void dealMediaData(List<LocalMedia> medias) {
        mediaBeans.clear();
        for (LocalMedia media:medias) {
            MediaBean mediaBean=new MediaBean();
            mediaBean.setUrlType(media.getChooseModel()==PictureMimeType.ofImage()?"1":"2");
            mediaBean.path=MediaBean.getLocalPath(media);
            mediaBean.duration=media.getDuration();
            mediaBean.size=media.getSize();
            mediaBeans.add(mediaBean);
        }
    }


    /**
     * Returns early before initMedia has created the adapter. The adapter's current items are
     * passed as selectionData so they appear preselected. For example, number 0 allows 9 items,
     * while number 5 allows 5 in multiple mode.
     */
    private void openImage(int number) {
        if (mediaAdapter == null) {
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(number == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isGif(false)
                .isCompress(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .selectionData(mediaAdapter.getData())
                .maxSelectNum(number <= 0 ? 9 : number)
                .hideBottomControls(false)
                .queryMaxFileSize(20)
                .imageEngine(EvvilorGlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Passes no selectionData, so earlier picks are not preselected. onAddMedia calls this with 1,
     * which means single mode and at most one video.
     */
    private void openVideo(int number) {
        PictureSelector.create(MediaDialogFragment.this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(number == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isCompress(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .maxSelectNum(number <= 0 ? 9 : number)
                .hideBottomControls(false)
                .videoMinSecond(2)
                .queryMaxFileSize(100)
                .imageEngine(EvvilorGlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private View view;

    /**
     * Uses view and context, so it must run after onCreateDialog sets them. On a 1080×1920 screen,
     * the window is 864×1152 because 1080 × 0.8 = 864 and 1920 × 0.6 = 1152. Back press and
     * outside touch cannot close it; only bt_cancle does.
     */
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(context, farwolf.com.amap.R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtil.getWidthPx(getActivity()) * 0.8);
        params.height = (int) (ScreenUtil.getHeightPx(getActivity()) * 0.6);
        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * A null intent, another request, a non-OK result or an empty selection leaves the current
     * grid unchanged. Otherwise the picked list replaces the adapter data wholesale.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ObjectUtils.isEmpty(selectList)) {
                return;
            }
            mediaAdapter.setData(selectList);
            dealMediaData(selectList);
        }


    }

    /**
     * Images allow up to number items, while videos are always limited to one.
     */
    @Override
    public void onAddMedia() {
        if (mediaType == PictureMimeType.ofImage()) {
            openImage(number);
        } else if (mediaType == PictureMimeType.ofVideo()) {
            openVideo(1);
        }
    }

    /**
     * Save does not dismiss the dialog. If the adapter holds nothing, mediaBeans ends up empty and
     * no callback is made.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_cancle) {
            dialog.dismiss();

        } else if (viewId == R.id.bt_save) {
            List<LocalMedia> mediaList= mediaAdapter. getData();
            dealMediaData(mediaList);

            if (mediaBeans.isEmpty()){
                return;
            }

            if (listener != null) {
                listener.chooseResult(mediaBeans);
            }
        }
    }

    public void setImageType(){
        setMediaType(PictureMimeType.ofImage());
    }

    public void setMediaType(int type) {
        this.mediaType = type;
    }

    /**
     * Runs once per dialog creation and reads mediaType and saveTxt at that moment, so later
     * changes to them do not alter the labels.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getActivity();
        view = LayoutInflater.from(context).inflate(R.layout.dialog_media, null);
        tv_video = view.findViewById(R.id.tv_video);
        // The heading gets the image label for the image type and the video label for every other
        // type.
        if (mediaType == PictureMimeType.ofImage()) {
            tv_video.setText("图片选择");
        } else {
            tv_video.setText("视频选择");
        }
        bt_save = view.findViewById(R.id.bt_save);
        if (!TextUtils.isEmpty(saveTxt))
            bt_save.setText(saveTxt);
        view.findViewById(R.id.bt_cancle).setOnClickListener(this);
        bt_save.setOnClickListener(this);
        dialog = createDialog();

        initMedia();
        return dialog;
    }

    /**
     * Any earlier attachment of this instance is removed before showing. Exceptions, such as
     * committing after the state was saved, are printed and the dialog is then not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
