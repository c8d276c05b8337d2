/*
 * Exposes methods that JavaScript in the pest pages calls to open native screens: a viewer for a
 * list of images, and the detail page for a named pest. Each one starts an activity from the
 * context given at construction.
 */
package com.solviza.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;

import java.util.ArrayList;

public class PestsDisasterJs {

    private Context context;

    public PestsDisasterJs(@NonNull Context context) {
        this.context = context;
    }

    // android x5 webView 的js交互接口
    
    @JavascriptInterface
    public void scanImageClick(String[] urls, int index){
        Intent intent = new Intent(context, ShowImgVideoActivity.class);
        // Example: urls ["a.jpg", "b.jpg"] with index 1 opens the viewer on the second image, in
        // image mode with saving disabled.
        intent.putStringArrayListExtra("urls", (ArrayList<String>) Stream.of(urls).toList());
        intent.putExtra("index",index);
        intent.putExtra("mediaType", "img");
        intent.putExtra("saveDisable",true);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void toPestsDetail(String disaster){
        Intent intent = new Intent(context, PestsDetailActivity.class);
        // The disaster string becomes the pest name that PestsDetailActivity puts in its page URL.
        intent.putExtra(PestsDetailActivity.EXTRA_PESTS_NAME_KEY, disaster);
        context.startActivity(intent);
    }
}
