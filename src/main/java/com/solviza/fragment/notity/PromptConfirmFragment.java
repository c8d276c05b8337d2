/*
 * Centered prompt with a title, two message lines and up to four menu entries, using whichever of
 * these views the caller's layout contains. The setters store text first. onCreateDialog then
 * inflates the layout, fills the text views, passes 80% of the screen width to setWidth and builds
 * the dialog with createCenterDialog. onActivityCreated later labels the menu entries and wires
 * them to the MenuBtnClickListener. Every view lookup is null-checked, so a layout can leave any
 * of them out. The dialog is dismissed when the fragment's view is destroyed.
 */
package com.solviza.fragment.notity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.dialog.BaseDialogFragment;

import farwolf.com.amap.R;

public class PromptConfirmFragment extends BaseDialogFragment {
    private View view;
    private Dialog dialog;
    private int viewId;
    /**
     * A value of -1 means no resource id was given. The matching String field, when non-empty,
     * takes precedence because it is applied afterwards.
     */
    private int titleId=-1;
    private int msgId=-1;
    private int messageId=-1;

    private String title="";
    private String msg="";
    private String message="";


    private MenuBtnClickListener mMenuBtnClickListener;
    private int menu1TitleId=-1;
    private int menu2TitleId=-1;
    private int menu3TitleId=-1;
    private int menu4TitleId=-1;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvMessage;

    private void initView() {
        view = LayoutInflater.from(context).inflate(viewId, null);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvMsg=view.findViewById(R.id.tvMsg);
        if(tvTitle!=null){
            // With titleId set and title "Hi", setText runs twice and "Hi" stays, because the
            // string is applied last.
            if(titleId!=-1)
             tvTitle.setText(titleId);
            if(!TextUtils.isEmpty(title))
             tvTitle.setText(title);
        }

        if(tvMsg!=null){
            if(msgId!=-1)
                tvMsg.setText(msgId);
            if(!TextUtils.isEmpty(msg))
                tvMsg.setText(msg);
        }

        if(tvMessage!=null){
            // The message line starts hidden and becomes visible only when a resource id or a
            // non-empty string is present; with neither, it stays GONE.
            tvMessage.setVisibility(View.GONE);
            if(messageId!=-1){
                tvMessage.setText(messageId);
                tvMessage.setVisibility(View.VISIBLE);
            }
            if(!TextUtils.isEmpty(message)){
                tvMessage.setText(message);
                tvMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog=null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Menu ids come from com.solviza.argc.R, while the text ids come from the imported
        // farwolf.com.amap.R.
        TextView menu1 = view.findViewById(com.solviza.argc.R.id.menu1);
        if (menu1 != null) {
            // A value of -1 keeps the text defined in the layout.
            if(menu1TitleId!=-1)
                menu1.setText(menu1TitleId);
            // A click only notifies the listener and leaves the dialog open; closing it is up to
            // the caller, for example through hideDialog.
            menu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMenuBtnClickListener != null) {
                        mMenuBtnClickListener.onMenu1Click();
                    }
                }
            });
        }

        TextView menu2 = view.findViewById(com.solviza.argc.R.id.menu2);
        if (menu2 != null) {
            if(menu2TitleId!=-1)
                menu2.setText(menu2TitleId);
            menu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMenuBtnClickListener != null) {
                        mMenuBtnClickListener.onMenu2Click();
                    }
                }
            });
        }

        TextView menu3 = view.findViewById(com.solviza.argc.R.id.menu3);
        if (menu3 != null) {
            if(menu3TitleId!=-1)
                menu3.setText(menu3TitleId);
            menu3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMenuBtnClickListener != null) {
                        mMenuBtnClickListener.onMenu3Click();
                    }
                }
            });
        }

        TextView menu4 = view.findViewById(com.solviza.argc.R.id.menu4);
        if (menu4 != null) {
            if(menu4TitleId!=-1)
                menu4.setText(menu4TitleId);
            menu4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMenuBtnClickListener != null) {
                        mMenuBtnClickListener.onMenu4Click();
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only the layout id survives recreation. Texts, title ids and the listener are fields
        // that start over at their defaults.
        if (savedInstanceState != null)
            viewId = savedInstanceState.getInt("viewId", viewId);
        initView();
        // The width is 80% of the screen width, truncated by the cast: 1080 px gives 864, and 1081
        // px also gives 864 (864.8 truncated).
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        dialog = createCenterDialog(view);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("viewId", viewId);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the base class tears down the view; hideDialog ignores a
        // dialog that is already closed.
        hideDialog();
        super.onDestroyView();
    }

    public void setMenu1Title(int menu1TitleId) {
        this.menu1TitleId = menu1TitleId;
    }

    public void setMenu2Title(int menu2TitleId) {
        this.menu2TitleId = menu2TitleId;
    }

    public void setMenu3Title(int menu3TitleId) {
        this.menu3TitleId = menu3TitleId;
    }

    public void setMenu4Title(int menu4TitleId) {
        this.menu4TitleId = menu4TitleId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setMenuBtnClickListener(MenuBtnClickListener mMenuBtnClickListener) {
        this.mMenuBtnClickListener = mMenuBtnClickListener;
    }

    public interface MenuBtnClickListener {
        void onMenu1Click();

        void onMenu2Click();

        void onMenu3Click();

        void onMenu4Click();
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    /**
     * Stores into msgId, which fills tvMsg; setMsgId below stores into messageId, which fills
     * tvMessage.
     */
    public void setMessageId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgId(int messageId) {
        this.messageId = messageId;
    }

    public void setTitle(String title){
        this.title=title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
