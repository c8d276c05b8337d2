package com.solviza.idcardcamera.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Photo capture for the bridge web pages (ID card / bank card shots), started with the page's
 * document kind in the "type" extra. It opens the app's camera screen
 * ({@link com.solviza.media.CameraActivity}) for one picture without the gallery, and answers
 * RESULT_OK with "filePath" (the picture) and the same "type"; a cancelled or failed capture
 * answers RESULT_CANCELED.
 */
public class CameraActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FILE_PATH = "filePath";
    private static final String STATE_LAUNCHED = "launched";

    private String mType;
    private boolean mLaunched;

    private final ActivityResultLauncher<Intent> mCameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                String path = data == null ? null
                        : data.getStringExtra(com.solviza.media.CameraActivity.EXTRA_MEDIA_PATH);
                if (result.getResultCode() == RESULT_OK && path != null) {
                    Intent answer = new Intent();
                    answer.putExtra(EXTRA_FILE_PATH, path);
                    answer.putExtra(EXTRA_TYPE, mType);
                    setResult(RESULT_OK, answer);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                overridePendingTransition(0, 0);
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getStringExtra(EXTRA_TYPE);
        mLaunched = savedInstanceState != null && savedInstanceState.getBoolean(STATE_LAUNCHED);
        if (!mLaunched) {
            mLaunched = true;
            Intent intent = new Intent(this, com.solviza.media.CameraActivity.class);
            intent.setAction(com.solviza.media.CameraActivity.ACTION_TAKE_PICTURE);
            intent.putExtra(com.solviza.media.CameraActivity.EXTRA_ENABLE_GALLERY, false);
            mCameraLauncher.launch(intent);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_LAUNCHED, mLaunched);
    }
}
