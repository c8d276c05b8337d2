/*
 * Lets the user draw over an image whose path arrives in the "imagePath" extra, then hands the
 * saved drawing on to FeedBackActivity. onCreate finishes at once when that path is blank, so
 * initViews and every click handler run only with a GraffitiView that already has an image set.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.view.GraffitiView;

public class FeedEditPhotoActivity extends Activity implements View.OnClickListener {

    GraffitiView mGraffitiView;
    private String imagePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_editphoto);
        imagePath = getIntent().getStringExtra("imagePath");
        // isTrimEmpty also rejects a path made only of spaces, and the return after finish() keeps
        // initViews from loading it.
        if (StringUtils.isTrimEmpty(imagePath)) {
            finish();
            return;
        }
        initViews();
    }


    private void initViews() {
        mGraffitiView = findViewById(R.id.tuya_view);
        mGraffitiView.setImage(imagePath);

        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_undo).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                // The path returned by saveTuya replaces imagePath, so the next screen receives
                // the edited image rather than the source one, and this screen closes after
                // starting it.
                imagePath = mGraffitiView.saveTuya();
                Intent intent = new Intent();
                intent.setClass(FeedEditPhotoActivity.this, FeedBackActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_undo:
                mGraffitiView.undo();
                break;
            case R.id.tv_clear:
                mGraffitiView.clear();
                break;
            default:
                break;
        }

    }
}
