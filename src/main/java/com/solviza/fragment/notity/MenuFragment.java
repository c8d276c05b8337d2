/*
 * Menu dialog with four text entries, each shown or hidden by a flag passed together with the
 * layout id. onCreateDialog calls initView, which inflates the layout, wires every entry to its
 * MenuBtnClickListener callback and applies the stored visibility flags. The view is then wrapped
 * with createBottomDialog and given a window animation. Each click forwards to the listener when
 * one is set and then dismisses the dialog. Only the layout id goes into the saved state; the four
 * flags and the listener live only in fields.
 */
package com.solviza.fragment.notity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.dialog.BaseDialogFragment;

public class MenuFragment extends BaseDialogFragment {
    private View view;
    private Dialog dialog;
    private int viewId;
    private MenuBtnClickListener mMenuBtnClickListener;
    private TextView menu1;
    /**
     * The visibility flags are read once, inside initView; later changes must go through the
     * showMenu methods.
     */
    private boolean menu1show;
    private TextView menu2;
    private boolean menu2show;
    private TextView menu3;
    private boolean menu3show;
    private TextView menu4;
    private boolean menu4show;

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Runs from onCreateDialog. The layout must contain menu1 to menu4, since the found views are
     * used without a null check.
     */
    private void initView() {

        view = LayoutInflater.from(context).inflate(viewId, null);

        menu1 = ((TextView) view.findViewById(R.id.menu1));
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null)
                    mMenuBtnClickListener.onMenu1Click();

                hideDialog();
            }
        });
        // Applies the flag from setViewId; for example, false gives GONE, so the entry takes no
        // space in the layout.
        showMenu1(menu1show);

        menu2 = ((TextView) view.findViewById(R.id.menu2));
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null)
                    mMenuBtnClickListener.onMenu2Click();
                hideDialog();
            }
        });
        showMenu2(menu2show);

        menu3 = ((TextView) view.findViewById(R.id.menu3));
        menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null)
                    mMenuBtnClickListener.onMenu3Click();
                hideDialog();
            }
        });
        showMenu3(menu3show);

        menu4 = ((TextView) view.findViewById(R.id.menu4));
        menu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null)
                    mMenuBtnClickListener.onMenu4Click();
                hideDialog();
            }
        });
        showMenu4(menu4show);

    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restores only the layout id. The visibility flags are not saved, so a recreated menu
        // starts with all four flags false and every entry GONE.
        if (savedInstanceState != null)
            viewId = savedInstanceState.getInt("viewId", viewId);
        initView();

        dialog = createBottomDialog(view);
        Window window = dialog.getWindow();
        /**动画*/
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = farwolf.com.amap.R.style.FragmentDialogBottomTopAnimation;

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("viewId", viewId);
    }


    /**
     * Call this before the dialog is built. The flags are copied into fields that initView reads,
     * so calling it afterwards changes nothing on screen.
     */
    public void setViewId(int viewId, boolean menu1show, boolean menu2show, boolean menu3show, boolean menu4show) {
        this.viewId = viewId;
        this.menu1show = menu1show;
        this.menu2show = menu2show;
        this.menu3show = menu3show;
        this.menu4show = menu4show;
    }


    /**
     * Acts on the live view only. Before initView has run, menu1 is null, so the call is ignored
     * and menu1show is left unchanged.
     */
    public void showMenu1(boolean flag) {
        if (menu1 != null)
            menu1.setVisibility(flag ? View.VISIBLE : View.GONE);
    }


    public void showMenu2(boolean flag) {
        if (menu2 != null)
            menu2.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void showMenu3(boolean flag) {
        if (menu3 != null)
            menu3.setVisibility(flag ? View.VISIBLE : View.GONE);
    }


    public void showMenu4(boolean flag) {
        if (menu4 != null)
            menu4.setVisibility(flag ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
}
