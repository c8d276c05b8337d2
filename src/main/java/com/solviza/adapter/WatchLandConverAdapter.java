/*
 * Shows a conversation as chat bubbles built from WatchLandConverBean messages. The constructor
 * captures the current user's id once. bingViewData compares each message's userId with it to
 * choose the right (own) or left (received) bubble, then picks one content kind in the order text,
 * image, video, voice and hides the other content views. Row clicks go to
 * WatchLandConverAdapterListener, and voice or resend clicks go to AudioMsgAdapterListener with a
 * side flag. The list is the caller's own: addData, addDataItem and remove change it only after
 * setData has supplied a non-null list, and each change that happens calls notifyDataSetChanged
 * for a full rebind.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.User;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.service.OssService;
import com.solviza.util.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

public class WatchLandConverAdapter extends RecyclerView.Adapter<WatchLandConverAdapter.WatchLandViewHolder> {

    /**
     * Holds the same list instance given to setData, so the caller's own edits to it appear after
     * the next notify.
     */
    public List<WatchLandConverBean> datas;
    private WatchLandConverAdapterListener mWatchLandConverAdapterListener;
    private AudioMsgAdapterListener mAudioMsgAdapterListener;
    /**
     * Set to -1 in the constructor when no user is found; because bingViewData requires a positive
     * id, every message then renders on the left.
     */
    private int userId = 0;


    public WatchLandConverAdapter() {
        // The user is read only here, so a login after the adapter is created doesn't change which
        // side messages use.
        User user = UserManager.getInstance().getUser(Utils.getApp());
        userId = user != null ? user.getUserId() : -1;
    }


    /**
     * Does nothing until setData has given a non-null list; the items are appended to the caller's
     * list itself.
     */
    public void addData(List<WatchLandConverBean> data) {
        if (this.datas != null) {
            this.datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addDataItem(WatchLandConverBean item) {
        if (this.datas != null) {
            this.datas.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * List.remove(Object) drops the first element equal to item; if nothing matches, the list is
     * unchanged but still rebinds.
     */
    public void remove(WatchLandConverBean item) {
        if (this.datas != null) {
            this.datas.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the reference as given; passing null empties the view because getItemCount returns 0.
     */
    public void setData(List<WatchLandConverBean> categoryDatas) {
        this.datas = categoryDatas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final WatchLandViewHolder watchLandViewHolder, int position) {
        int panstion = position;
        // checkListNotNull ignores its argument and tests datas; together with the range check, a
        // position outside the list leaves the holder showing whatever it was last bound to.
        if (checkListNotNull(this.datas) && ObjectUtils.isNotEmpty(datas) && panstion >= 0 && panstion < datas.size()) {
            final WatchLandConverBean watchLandConverBean = datas.get(panstion);
            // The click listener is read when the row is tapped and receives the message captured
            // at this bind.
            watchLandViewHolder.rootview.setOnClickListener(view -> mWatchLandConverAdapterListener.adapterClick(watchLandConverBean));
            watchLandViewHolder.bingViewData(watchLandConverBean);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Non-static so bingViewData can use the adapter's userId, listeners, calculateVoiceWidth and
     * formatInt.
     */
    class WatchLandViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootview;

        private TextView tv_time;

        private RelativeLayout left_layout;

        private LinearLayout id_recorder_length_left;

        private LinearLayout left_iv_img_layout;

        private ImageView left_avatar_img;

        private TextView id_recorder_time_left;

        private TextView left_msg;

        private ImageView left_iv_img;

        private ImageView video_Thumbnail_left;

        private View left_video_loading;

        private ConstraintLayout right_layout;

        private LinearLayout id_recorder_length_right;

        private LinearLayout right_iv_img_layout;

        private ImageView right_avatar_img;

        private TextView id_recorder_time_right;

        private TextView right_msg;

        private ImageView right_iv_img;

        private ImageView video_Thumbnail_right;

        private View right_video_loading;

        private ImageView msg_resend;

        /**
         * tv_time is looked up with a farwolf.com.amap.R id, and video_Thumbnail_left uses the id
         * video_Thumbnail rather than a left-suffixed one.
         */
        public WatchLandViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(farwolf.com.amap.R.id.tv_time);

            left_layout = view.findViewById(R.id.left_layout);
            right_layout = view.findViewById(R.id.right_layout);
            rootview = view.findViewById(R.id.rootview);

            right_avatar_img = view.findViewById(R.id.right_avatar_img);
            right_msg = view.findViewById(R.id.right_msg);

            id_recorder_length_right = view.findViewById(R.id.id_recorder_length_right);
            right_iv_img_layout = view.findViewById(R.id.right_iv_img_layout);
            right_video_loading = view.findViewById(R.id.right_video_loading);

            right_iv_img = view.findViewById(R.id.right_iv_img);
            id_recorder_time_right = view.findViewById(R.id.id_recorder_time_right);
            video_Thumbnail_right = view.findViewById(R.id.video_Thumbnail_right);

            left_avatar_img = view.findViewById(R.id.left_avatar_img);
            left_msg = view.findViewById(R.id.left_msg);
            id_recorder_length_left = view.findViewById(R.id.id_recorder_length_left);
            left_video_loading = view.findViewById(R.id.left_video_loading);
            left_iv_img_layout = view.findViewById(R.id.left_iv_img_layout);

            left_iv_img = view.findViewById(R.id.left_iv_img);
            id_recorder_time_left = view.findViewById(R.id.id_recorder_time_left);
            video_Thumbnail_left = view.findViewById(R.id.video_Thumbnail);

            msg_resend = view.findViewById(R.id.msg_resend);

        }


        /**
         * Resets the shared views first, chooses the side, then shows exactly one content view per
         * side; a message with text, image, video and voice all empty sets no content view's
         * visibility.
         */
        public void bingViewData(final WatchLandConverBean consult) {
            //判断是否有时间
            if (TextUtils.isEmpty(consult.getReplyTime())) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                // Shows the sender name, two spaces, then the reply time converted by
                // DateUtil.NYDHMS_TO_NYDHM.
                tv_time.setText(consult.getName()+"  " + DateUtil.NYDHMS_TO_NYDHM(consult.getReplyTime()));
            }
            // Hidden on each bind so a recycled row doesn't keep the resend button from an earlier
            // message; only the own-voice branch turns it back on.
            msg_resend.setVisibility(View.GONE);

            // The positive-id check stops the -1 no-user value, and 0, from matching a message's
            // userId.
            if (userId > 0 && userId == consult.getUserId()) {//自己的发送的消息
                right_layout.setVisibility(View.VISIBLE);
                left_layout.setVisibility(View.GONE);

                // The avatar is requested at 25dp converted to pixels through OssService.setSize.
                GlideUtil.loadAvoidChangeAspectRatio(Utils.getApp(), OssService.setSize(consult.getAvatar(), SizeUtils.dp2px(25)), right_avatar_img);

                // Text takes priority: a message with both text and an image shows only the text.
                if (!TextUtils.isEmpty(consult.getContent())) {
                    right_msg.setVisibility(View.VISIBLE);
                    right_msg.setText(consult.getContent());
                    id_recorder_length_right.setVisibility(View.GONE);
                    right_iv_img_layout.setVisibility(View.GONE);//图片
                    right_video_loading.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(consult.getImg())) { //有图片消息
                    // The image size is passed as a raw 200, unlike the dp-converted avatar size.
                    GlideUtil.loadAvoidChangeAspectRatio(Utils.getApp(), OssService.setSize(consult.getImg(), 200), right_iv_img);
                    right_iv_img_layout.setVisibility(View.VISIBLE);
                    id_recorder_length_right.setVisibility(View.GONE);
                    right_msg.setVisibility(View.GONE);
                    right_video_loading.setVisibility(View.GONE);
                    // A new listener per bind captures this message, so a recycled row opens the
                    // image it currently shows.
                    right_iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentManager.goShowImage(Utils.getApp(), consult.getImg());
                        }
                    });

                } else if (!TextUtils.isEmpty(consult.getVideo())) {
                    // The video branch loads a thumbnail from the matched video URL and opens that
                    // same matched URL through goShowImage when the overlay is tapped.
                    right_video_loading.setVisibility(View.VISIBLE);
                    String videoImageUrl = OssService.setSize(GlideUtil.matchUrl(consult.getVideo()), SizeUtils.dp2px(25));
                    GlideUtil.loadLocalAvoidChangeAspectRatio(Utils.getApp(), videoImageUrl, video_Thumbnail_right);

                    right_iv_img_layout.setVisibility(View.GONE);
                    id_recorder_length_right.setVisibility(View.GONE);
                    right_msg.setVisibility(View.GONE);

                    right_video_loading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentManager.goShowImage(Utils.getApp(), GlideUtil.matchUrl(consult.getVideo()));
                        }
                    });
                } else if (!TextUtils.isEmpty(consult.getVoice())) {
                    id_recorder_length_right.setVisibility(View.VISIBLE);

                    // A voice path that is a local file gets a resend button, which reports the
                    // resend view with isLeft false.
                    if (GlideUtil.isLocalFile(consult.getVoice())){
                        msg_resend.setVisibility(View.VISIBLE);
                        msg_resend.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mAudioMsgAdapterListener != null)
                                            mAudioMsgAdapterListener.audioMsgClick(consult, msg_resend,false);
                                    }
                                });
                    }

                    // The right voice bar sits in a ConstraintLayout and the left one in a
                    // RelativeLayout, so each cast must match the parent layout in
                    // watchland_conversation_item or it throws ClassCastException.
                    ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) id_recorder_length_right.getLayoutParams();
                    // Width grows 3 pixels per second over a 200 pixel base; 12.4 s rounds to 12
                    // and gives 236.
                    params2.width = calculateVoiceWidth(consult.getVoiceDruing());
                    id_recorder_length_right.setLayoutParams(params2);
                    // Shows the rounded, capped seconds followed by a double-quote mark, e.g. 12.6
                    // gives 13".
                    id_recorder_time_right.setText(formatInt(consult.getVoiceDruing()) + "\"");
                    right_msg.setVisibility(View.GONE);
                    right_iv_img_layout.setVisibility(View.GONE);
                    right_video_loading.setVisibility(View.GONE);
                    id_recorder_length_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAudioMsgAdapterListener != null)
                                mAudioMsgAdapterListener.audioMsgClick(consult, id_recorder_length_right,false);
                        }
                    });
                }

            } else {//会话的接收消息
                // Received messages mirror the own-message branch, except that there is no resend
                // button and voice clicks report isLeft true.
                left_layout.setVisibility(View.VISIBLE);
                right_layout.setVisibility(View.GONE);

                // Same 25dp avatar request as on the right side.
                GlideUtil.loadAvoidChangeAspectRatio(Utils.getApp(), OssService.setSize(consult.getAvatar(), SizeUtils.dp2px(25)), left_avatar_img);

                if (!TextUtils.isEmpty(consult.getContent())) {
                    left_msg.setText(consult.getContent());
                    left_msg.setVisibility(View.VISIBLE);
                    id_recorder_length_left.setVisibility(View.GONE);
                    left_video_loading.setVisibility(View.GONE);
                    left_iv_img_layout.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(consult.getImg())) { //有图片消息
                    GlideUtil.loadAvoidChangeAspectRatio(Utils.getApp(), OssService.setSize(consult.getImg(), 200), left_iv_img);
                    left_iv_img_layout.setVisibility(View.VISIBLE);
                    left_msg.setVisibility(View.GONE);
                    id_recorder_length_left.setVisibility(View.GONE);
                    left_video_loading.setVisibility(View.GONE);

                    left_iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentManager.goShowImage(Utils.getApp(), consult.getImg());
                        }
                    });

                } else if (!TextUtils.isEmpty(consult.getVideo())) {
                    left_video_loading.setVisibility(View.VISIBLE);
                    String videoImageUrl = OssService.setSize(GlideUtil.matchUrl(consult.getVideo()), SizeUtils.dp2px(25));
                    GlideUtil.loadLocalAvoidChangeAspectRatio(Utils.getApp(), videoImageUrl, video_Thumbnail_left);

                    left_iv_img_layout.setVisibility(View.GONE);
                    id_recorder_length_left.setVisibility(View.GONE);
                    left_msg.setVisibility(View.GONE);

                    // The tap target is the loading overlay, not the thumbnail view.
                    left_video_loading.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentManager.goShowImage(Utils.getApp(), GlideUtil.matchUrl(consult.getVideo()));
                        }
                    });
                } else if (!TextUtils.isEmpty(consult.getVoice())) {
                    id_recorder_length_left.setVisibility(View.VISIBLE);
                    // RelativeLayout params here, matching the left voice bar's parent.
                    RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) id_recorder_length_left.getLayoutParams();
                    ps.width = calculateVoiceWidth(consult.getVoiceDruing());
                    id_recorder_length_left.setLayoutParams(ps);
                    id_recorder_time_left.setText(formatInt(consult.getVoiceDruing()) + "\"");
                    left_msg.setVisibility(View.GONE);
                    left_video_loading.setVisibility(View.GONE);
                    left_iv_img_layout.setVisibility(View.GONE);
                    id_recorder_length_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAudioMsgAdapterListener != null)
                                mAudioMsgAdapterListener.audioMsgClick(consult, id_recorder_length_left,true);
                        }
                    });
                }
            }
        }
    }


    public void setWatchLandConverAdapterListener(WatchLandConverAdapterListener listener) {
        this.mWatchLandConverAdapterListener = listener;
    }


    @NonNull
    @Override
    public WatchLandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, and attachToRoot is false so the RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.watchland_conversation_item, viewGroup, false);
        return new WatchLandViewHolder(itemView);
    }


    /**
     * formatInt caps seconds at 60, so widths range up to 200 + 60 * 3 = 380 pixels.
     */
    private int calculateVoiceWidth(double voiceTime) {
        return 200 + (formatInt(voiceTime) * 3);
    }


    /**
     * The parameter is unused; the result is true only when the datas field is non-null and
     * non-empty.
     */
    private boolean checkListNotNull(List mList) {
        if (this.datas != null && this.datas.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * DecimalFormat("0") rounds with the default HALF_EVEN mode, so 2.5 gives 2 and 3.5 gives 4;
     * values above 60 become 60, e.g. 75.2 gives 60.
     */
    private int formatInt(double length) {
        final DecimalFormat df = new DecimalFormat("0");
        int i = Integer.parseInt(df.format(length));
        if (i > 60) {
            return 60;
        } else {
            return i;
        }
    }

    /**
     * Called from a row click with the message bound to that row.
     */
    public interface WatchLandConverAdapterListener {
        void adapterClick(WatchLandConverBean watchLandConverBean);
    }


    /**
     * Read at click time by the voice and resend listeners; with none set, those clicks do
     * nothing.
     */
    public void setmAudioMsgAdapterListener(AudioMsgAdapterListener mAudioMsgAdapterListener) {
        this.mAudioMsgAdapterListener = mAudioMsgAdapterListener;
    }

    /**
     * Own voice bars and resend buttons pass isLeft false; received voice bars pass true.
     */
    public  interface AudioMsgAdapterListener{
        /**
         * 点击播放消息
         * @param watchLandConverBean  消息实体类
         * @param view                  音频条目
         * @param isLeft                是否左边
         */
        void audioMsgClick(WatchLandConverBean watchLandConverBean,View view,boolean isLeft);
    }
}
