/*
 * Title bar built from ui_layout_appbar, holding a navigation icon, a title and an optional menu
 * icon, with top padding equal to the status bar height. init inflates the layout into this
 * FrameLayout, wires both icon clicks, then applies XML attributes through the public setters.
 * Clicks go to the ClickListener when one is set. Without one, the navigation icon finishes the
 * hosting FragmentActivity and the menu icon does nothing. The setters can be called later to
 * change the title, icons, gravity or text size.
 */
package com.map.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.map.common.ui.utils.StatusBarUtils;

/**
 * title
 */
public class SolvizaAppBar extends FrameLayout {
    protected ImageView appBarMenu;
    protected ImageView appbarNavigation;
    protected TextView appbarTitle;
    /**
     * Null until set. It is checked at click time, so setting it after init still takes effect and
     * replaces the default back behaviour.
     */
    public ClickListener clickListener;

    public SolvizaAppBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SolvizaAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SolvizaAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.ui_layout_appbar, this);
        appbarNavigation = view.findViewById(R.id.appbar_back_id);
        appbarTitle = view.findViewById(R.id.appbar_title);
        appBarMenu = view.findViewById(R.id.appbar_menu);
        // Pads the bar's content down by the height StatusBarUtils reports, leaving that strip
        // above the title and icons.
        int statusBarHeight = StatusBarUtils.getInternalDimensionSize(context);
        view.findViewById(R.id.appbar).setPadding(0, statusBarHeight, 0, 0);

        appbarNavigation.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onNavigationIconClick();
            } else {
                // Only a FragmentActivity context is finished. With any other context, a click
                // without a listener does nothing.
                if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).finish();
                }
            }
        });
        appBarMenu.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onMenuIconClick(v);
            }
        });

        // Without attrs none of the setters below run, so the title, icons and gravity stay as the
        // layout defines them.
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SolvizaAppBar);
        String msg = a.getString(R.styleable.SolvizaAppBar_android_text);
        // Defaults are the back icon for navigation, 0 for the menu so it is hidden, and centered
        // title gravity.
        int navigation = a.getResourceId(R.styleable.SolvizaAppBar_navigationIcon, R.mipmap.ui_ic_back);
        int menuIcon = a.getResourceId(R.styleable.SolvizaAppBar_menuIcon, 0);
        int gravity = a.getInt(R.styleable.SolvizaAppBar_android_gravity, Gravity.CENTER);
        a.recycle();

        setTitle(msg);
        setNavigationIcon(navigation);
        setMenuIcon(menuIcon);
        setTitleGravity(gravity);
    }

    public void setMenuIcon(@DrawableRes int resId) {
        if (appBarMenu == null) {
            return;
        }
        // 0 hides the icon with INVISIBLE, so it keeps its space and the title position does not
        // shift.
        if (resId != 0) {
            appBarMenu.setImageResource(resId);
            appBarMenu.setVisibility(VISIBLE);
        } else {
            appBarMenu.setVisibility(INVISIBLE);
        }
    }

    public void setNavigationIcon(@DrawableRes int resId) {
        // Same rule as setMenuIcon: 0 hides the icon but keeps its space.
        if (resId != 0) {
            appbarNavigation.setImageResource(resId);
            appbarNavigation.setVisibility(VISIBLE);
        } else {
            appbarNavigation.setVisibility(INVISIBLE);
        }

    }

    public void setTitle(CharSequence title) {
        if (appbarTitle == null) {
            return;
        }
        appbarTitle.setText(title);
    }

    public void setTitleGravity(int gravity) {
        if (appbarTitle == null) {
            return;
        }
        appbarTitle.setGravity(gravity);
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels. Use the two-argument form for other units.
     */
    public void setTitleSize(float size) {
        if (appbarTitle == null) {
            return;
        }
        appbarTitle.setTextSize(size);
    }

    public void setTitleSize(int unit, float size) {
        if (appbarTitle == null) {
            return;
        }
        appbarTitle.setTextSize(unit, size);
    }

    public void clearNavigationIcon() {
        setNavigationIcon(0);
    }

    public TextView getTitleView() {
        return appbarTitle;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the two icon clicks. onMenuIconClick receives the clicked menu view.
     */
    public interface ClickListener {
        void onMenuIconClick(View view);

        void onNavigationIconClick();
    }
}
