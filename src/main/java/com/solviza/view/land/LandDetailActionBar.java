/*
 * Provides a top bar with back, share and more buttons and forwards their clicks to an
 * ActionBarClickListener. Both constructors inflate the bar layout. The image views are found in
 * the one-argument constructor or in onFinishInflate. Click listeners are set in
 * onAttachedToWindow, so clicks do nothing until the view is attached and setListener has supplied
 * a listener.
 */
package com.solviza.view.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import farwolf.com.amap.R;

public class LandDetailActionBar extends ConstraintLayout implements View.OnClickListener {
    private ImageView ivBack;
    private ImageView ivShare;
    private ImageView ivMore;

    /**
     * Stays null until setListener is called, and while it is null onClick returns without doing
     * anything.
     */
    private ActionBarClickListener listener;

    /**
     * This constructor inflates the bar layout and looks up the image fields itself.
     */
    public LandDetailActionBar(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(com.solviza.argc.R.layout.land_detail_action_bar_view, this);
        ivBack = findViewById(R.id.iv_back);
        ivShare = findViewById(R.id.iv_share);
        ivMore = findViewById(com.solviza.argc.R.id.iv_more);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are attached here because the views are looked up in the constructor or in onFinishInflate.
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Dispatches by view id, and only the more button passes its clicked view on to the
        // listener.
        int id = v.getId();
        if (id == R.id.iv_back) {
            listener.onBackClick();
        } else if (id == R.id.iv_share) {
            listener.onShareClick();
        } else if (id == com.solviza.argc.R.id.iv_more) {
            listener.onMoreClick(v);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivBack = findViewById(R.id.iv_back);
        ivShare = findViewById(R.id.iv_share);
        ivMore = findViewById(com.solviza.argc.R.id.iv_more);
    }

    public LandDetailActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Fields are not looked up here; they are filled by onFinishInflate, so hideMoreMenu must
        // be called only after inflation has finished.
        inflater.inflate(com.solviza.argc.R.layout.land_detail_action_bar_view, this);
    }

    /**
     * true hides the more button and false shows it again.
     */
    public void hideMoreMenu(boolean dothing) {
        ivMore.setVisibility(dothing ? GONE : VISIBLE);
    }

    public void setListener(ActionBarClickListener listener) {
        this.listener = listener;
    }

    public interface ActionBarClickListener {
        void onBackClick();

        void onShareClick();

        void onMoreClick(View v);
    }
}
