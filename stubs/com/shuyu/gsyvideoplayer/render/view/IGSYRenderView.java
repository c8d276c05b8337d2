/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a view the video is drawn into (not served by the registry). */
package com.shuyu.gsyvideoplayer.render.view;

import android.view.View;

public interface IGSYRenderView {

    View getRenderView();
}
