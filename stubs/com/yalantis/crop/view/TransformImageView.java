/* Stand-in for the uCrop fork (com.yalantis.crop): the image view that loads and transforms the picture, over the served uCrop one (not served by the registry). */
package com.yalantis.crop.view;

import android.content.Context;
import android.util.AttributeSet;

/** The served uCrop view does the work; this adds the fork's listener type. */
public class TransformImageView extends com.yalantis.ucrop.view.TransformImageView {

    /** Told when the picture has loaded or failed, and of every rotation and scale. */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context) {
        super(context);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        super.setTransformImageListener(adapt(listener));
    }

    static com.yalantis.ucrop.view.TransformImageView.TransformImageListener adapt(TransformImageListener listener) {
        if (listener == null) {
            return null;
        }
        return new com.yalantis.ucrop.view.TransformImageView.TransformImageListener() {
            @Override
            public void onLoadComplete() {
                listener.onLoadComplete();
            }

            @Override
            public void onLoadFailure(Exception e) {
                listener.onLoadFailure(e);
            }

            @Override
            public void onRotate(float currentAngle) {
                listener.onRotate(currentAngle);
            }

            @Override
            public void onScale(float currentScale) {
                listener.onScale(currentScale);
            }
        };
    }
}
