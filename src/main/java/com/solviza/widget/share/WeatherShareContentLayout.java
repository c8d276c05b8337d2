/*
 * Builds a shareable picture of the weather content from the data a WeatherShareAction supplies.
 * It fills the location text and the map-type buttons, then asks the map for an asynchronous
 * screenshot. Inside that callback it captures the action's target view, then captures the whole
 * content layout and scales it into iZoomBitmap, which obtainBmp returns. init must have run
 * before setup, because setup uses the looked-up views. iNestedScrollView and iZoomBitmap stay
 * null until the screenshot callback and the posted capture have both completed.
 */
package com.solviza.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.weather.WeatherShareAction;
import com.solviza.sharepic.AppShareAction;
import com.solviza.util.ScreenUtils;

public class WeatherShareContentLayout extends NestedScrollView implements AppShareAction {


    /**
     * Assigned only in init. findViewById returns null when an id is absent from the inflated
     * layout.
     */
    public ImageView mWeatherShareTopLogoIv;
    public ImageView mWeatherShareQrCodeIv;
    public TextView mWeatherLocationTv;
    public ImageView mMapViewIv;
    public LinearLayout mWeatherContentLayout;
    public ImageView mIvLocation;
    public ImageView mWeatherScrollViewIv;
    public ImageView mWeatherShareBottomLogoIv;
    public ImageView mWeatherShareBottomQrCodeIv;
    public TextView mWeatherBottomDescTv;


    /**
     * These map-type controls and the location icon are looked up with ids from the
     * farwolf.com.amap R class, not this app's R.
     */
    public RadioGroup mModelType;
    public RadioButton mRbStandard;
    public RadioButton mRbSatellite;
    public ConstraintLayout mLabelRoot;

    public WeatherShareContentLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WeatherShareContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherShareContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children to this scroll view, which
     * the later content capture depends on.
     */
    public void init(Context context) {
        inflate(context, R.layout.weather_share_content_layout, this);

        mWeatherContentLayout = findViewById(R.id.weatherContentLayout);
        mWeatherShareTopLogoIv = findViewById(R.id.weather_share_topLogoIv);
        mWeatherShareQrCodeIv = findViewById(R.id.weather_share_qrCodeIv);
        mWeatherLocationTv = findViewById(R.id.weather_location_tv);
        mMapViewIv = findViewById(R.id.mMapViewIv);

        mModelType = findViewById(farwolf.com.amap.R.id.modelType);
        mRbStandard = findViewById(farwolf.com.amap.R.id.rb_standard);
        mRbSatellite = findViewById(farwolf.com.amap.R.id.rb_satellite);
        mLabelRoot = findViewById(farwolf.com.amap.R.id.label_root);
        mIvLocation = findViewById(farwolf.com.amap.R.id.iv_location);

        mWeatherScrollViewIv = findViewById(R.id.weatherScrollViewIv);
        mWeatherBottomDescTv = findViewById(R.id.weather_bottom_desc_tv);
        mWeatherShareBottomLogoIv = findViewById(R.id.weather_share_bottomLogoIv);
        mWeatherShareBottomQrCodeIv = findViewById(R.id.weather_share_bottom_qrCodeIv);
    }

    /**
     * Passing a null parent builds the picture without placing it in any container.
     */
    public void setup(WeatherShareAction iSharePicAction) {
        setup(iSharePicAction, null);
    }

    /**
     * Set only after the content capture has a non-zero size, and returned by obtainTarget.
     */
    public NestedScrollView iNestedScrollView;
    /**
     * Holds the scaled capture of the content layout. It stays null until a capture succeeds, and
     * each later success replaces it.
     */
    public Bitmap iZoomBitmap;

    /**
     * Captures the map and the target view, then builds a scaled long picture.
     * When iTargetParent is not null the result is shown inside it.
     */
    public void setup(WeatherShareAction iSharePicAction, ViewGroup iTargetParent) {
        // The start hook runs before any early return. The callback paths below call
        // generateLongPicOnDone when they finish, bail out or catch an exception.
        generateLongPicStart();
        if (iSharePicAction != null) {
            // The location view is set to GONE when the text is empty, so it takes no space in the
            // captured picture.
            String stringBuilder = iSharePicAction.obtainCurrLocation();
            if (ObjectUtils.isNotEmpty(stringBuilder)) {
                mWeatherLocationTv.setVisibility(View.VISIBLE);
                mWeatherLocationTv.setText(stringBuilder);
            } else {
                mWeatherLocationTv.setVisibility(View.GONE);
            }

            // A type of 1 checks the standard button, and any other value checks the satellite
            // button.
            if (iSharePicAction.obtainSatelliteType() == 1) {
                mRbStandard.setChecked(true);
            } else {
                mRbSatellite.setChecked(true);
            }


            iSharePicAction.obtainMapFunctions().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {

                    if (Debug.debug()) {
                        Log.e("\u5929\u6c14sdk\u622a\u56fe", "\u622a\u5c4f===>>>>");
                    }
                    try {
                        // The map image must be in the layout before the content capture runs, or
                        // the picture would lack it.
                        mMapViewIv.setImageBitmap(bitmap);

                        Pair<ViewGroup, Integer> targetInfo = iSharePicAction.obtainTarget();

                        // The grey background is set only for the duration of the capture and then
                        // reset to transparent, so the captured bitmap is opaque while the live
                        // view stays clear.
                        targetInfo.first.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
                        final Bitmap iScrollViewBitmap = ScreenUtils.startScreenCapture(targetInfo.first, targetInfo.second);
                        targetInfo.first.setBackgroundColor(Color.TRANSPARENT);
                        mWeatherScrollViewIv.setImageBitmap(iScrollViewBitmap);

                        // Moving this view into the parent before the deferred capture lets it be
                        // laid out with the images just set.
                        if (iTargetParent != null) {
                            iTargetParent.removeAllViews();
                            iTargetParent.addView(WeatherShareContentLayout.this);
                        }

                        // The capture is deferred to a later message on the UI thread, so the
                        // layout changes above can be applied before it runs.
                        targetInfo.first.post(new Runnable() {
                            @Override
                            public void run() {
                                final Bitmap bitmap = ScreenUtils.startScreenCapture(mWeatherContentLayout);
                                // Bitmap.createBitmap rejects a zero width or height, so an empty
                                // capture ends the run here.
                                if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                                    generateLongPicOnDone();
                                    return;
                                }
                                iNestedScrollView = new NestedScrollView(WeatherShareContentLayout.this.getContext());
                                iNestedScrollView.setBackgroundResource(R.drawable.shape_white_r6);

                                ShapeableImageView iImg = new ShapeableImageView(WeatherShareContentLayout.this.getContext());


                                iImg.setShapeAppearanceModel(new ShapeAppearanceModel().toBuilder()
                                .setAllCorners(CornerFamily.ROUNDED, 6)
                                .build());

                                Matrix iMatrixNew = new Matrix();
                                // The picture is shrunk by 132dp of width and keeps its aspect
                                // ratio. For example, a width of 1080 and a density of 3 give 1080
                                // − 396 = 684, a scale of about 0.633, and an output 684 pixels
                                // wide.
                                float iWNew = bitmap.getWidth() - SizeUtils.dp2px(132);
                                iMatrixNew.postScale(iWNew / bitmap.getWidth(), iWNew / bitmap.getWidth());
                                iZoomBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                        bitmap.getWidth(), bitmap.getHeight(), iMatrixNew, true);

                                iImg.setImageBitmap(iZoomBitmap);
                                iNestedScrollView.addView(iImg);

                                // This second replacement swaps the live layout for the scaled
                                // picture inside its own scroll view.
                                if (iTargetParent != null) {
                                    iTargetParent.removeAllViews();
                                    iTargetParent.addView(iNestedScrollView);
                                    iTargetParent.bringToFront();
                                }
                                generateLongPicOnDone();
                            }
                        });
                    } catch (Exception e) {
                        // Any exception in the callback ends the run, and iZoomBitmap keeps its
                        // previous value.
                        generateLongPicOnDone();
                    }
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int state) {
                }
            });
        } else {
            generateLongPicOnDone();
        }
    }

    @Override
    public Bitmap obtainBmp() {
        return iZoomBitmap;
    }

    @Override
    public void generateLongPicStart() {

    }

    @Override
    public void generateLongPicOnDone() {

    }

    @Override
    public ViewGroup obtainTarget() {
        return iNestedScrollView;
    }
}
