/*
 * Shows a contact's name and avatar in a full-width dialog, with one button that opens a dial
 * intent for the given phone number and one that closes the dialog. The constructor only stores
 * the values; onCreate reads them when it builds the views. An empty or null number shows a toast
 * instead of starting any activity.
 */
package com.solviza.dialog.hn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.widget.PaperButton;

public class ServicePhoneDialog extends Dialog {

    private Context context;
    private String phone;
    private String photo;
    private String createdByName;


    /**
     * The values are read only in onCreate, so they must be given here, before the first show.
     */
    public ServicePhoneDialog(Context context, String phone, String photo,String createdByName) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.photo = photo;
        this.createdByName = createdByName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.service_phone_dialog, null);
        PaperButton queding = (PaperButton) view.findViewById(R.id.queding);
        PaperButton quxiao = (PaperButton) view.findViewById(R.id.quxiao);



        TextView tv_createdByName = (TextView) view.findViewById(R.id.tv_createdByName);
        tv_createdByName.setText(createdByName);


        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setDismiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so both show the toast instead of
                // starting an activity.
                if (!TextUtils.isEmpty(phone)){
                    ActivityUtils.startActivity(IntentUtils.getDialIntent(phone));
                }else{
                    ToastUtils.showShort("客服电话为空");
                }
            }
        });

        ImageView iv_crop = (ImageView) view.findViewById(farwolf.com.amap.R.id.iv_crop);
        GlideUtil.loadx(iv_crop, photo, iv_crop, R.mipmap.default_user_avatar);




        // The view is set only after its text, listeners and image load are wired, so it is
        // complete when the dialog first draws.
        setContentView(view);
    }


    /**
     * Like the evaluation dialog, this applies full width, wrap-content height and a transparent
     * window background after super.show.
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

    public void setDismiss() {
        dismiss();
    }
}
