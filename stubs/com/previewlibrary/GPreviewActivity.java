/* Stand-in for ImagePreview (com.previewlibrary): the full-screen, swipeable picture preview (not served by the registry). */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures from the "imagePaths" extra in a pager, starting at "position", each loaded
 * through the ZoomMediaLoader's loader. A tap on a picture closes the screen through transformOut.
 * A subclass may supply its own layout (setContentLayout); its pager and index text are found by
 * the id names viewPager and tv_index, or else the first pager in the layout is used.
 */
public class GPreviewActivity extends FragmentActivity {

    protected int currentIndex;
    protected List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Dot;
    protected boolean isScale;
    private ViewPager viewPager;
    private TextView indexText;
    private boolean transformingOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> paths = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (paths != null) {
            imgUrls = paths;
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        Object t = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (t instanceof GPreviewBuilder.IndicatorType) {
            type = (GPreviewBuilder.IndicatorType) t;
        }
        isScale = getIntent().getBooleanExtra(GPreviewBuilder.KEY_IS_SCALE, false);

        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
            viewPager = findByName("viewPager", ViewPager.class);
            if (viewPager == null) {
                viewPager = findFirst(getWindow().getDecorView(), ViewPager.class);
            }
            indexText = findByName("tv_index", TextView.class);
        }
        if (viewPager == null) {
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            viewPager = new ViewPager(this);
            viewPager.setId(View.generateViewId());
            root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            indexText = new TextView(this);
            indexText.setTextColor(Color.WHITE);
            indexText.setTextSize(16);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
            root.addView(indexText, lp);
            setContentView(root);
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(imgUrls.get(position));
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndex();
            }
        });
        if (currentIndex >= 0 && currentIndex < imgUrls.size()) {
            viewPager.setCurrentItem(currentIndex, false);
        }
        updateIndex();
        // Scaling here only fades the pager in over 200 ms and never reads getBounds. The real
        // library grows each picture out of its thumbnail's bounds.
        if (isScale) {
            viewPager.setAlpha(0f);
            viewPager.animate().alpha(1f).setDuration(200).start();
        }
    }

    /** A layout of the subclass's own, or 0 for the built-in one. */
    public int setContentLayout() {
        return 0;
    }

    /** Fades the pictures out and closes the screen. */
    public void transformOut() {
        if (transformingOut) {
            return;
        }
        transformingOut = true;
        // Closing only fades the pager out. The real library shrinks the picture back into its
        // thumbnail's bounds when scaling is on.
        viewPager.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            finish();
            overridePendingTransition(0, 0);
        }).start();
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    private void updateIndex() {
        if (indexText == null) {
            return;
        }
        if (type == GPreviewBuilder.IndicatorType.Number && imgUrls.size() > 1) {
            indexText.setVisibility(View.VISIBLE);
            indexText.setText((currentIndex + 1) + "/" + imgUrls.size());
        } else if (type == GPreviewBuilder.IndicatorType.Dot && imgUrls.size() > 1) {
            // Dot mode is drawn here as a row of text characters in the index TextView. The real
            // library uses a separate dot indicator view.
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < imgUrls.size(); i++) {
                dots.append(i == currentIndex ? '●' : '○');
            }
            indexText.setVisibility(View.VISIBLE);
            indexText.setText(dots);
        } else {
            indexText.setVisibility(View.GONE);
        }
    }

    private <T extends View> T findByName(String name, Class<T> type) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        return type.isInstance(v) ? type.cast(v) : null;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One picture page: the loader fills the image, the spinner shows until it has. */
    public static class PhotoFragment extends Fragment {

        private static final String KEY_ITEM = "item";

        public static PhotoFragment newInstance(IThumbViewInfo item) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putParcelable(KEY_ITEM, item);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            // This is a plain ImageView, so it has no pinch zoom, unlike the real library's
            // zoomable picture page. getVideoUrl is never read, so no video play control appears.
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progress = new ProgressBar(inflater.getContext());
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            image.setOnClickListener(v -> {
                if (getActivity() instanceof GPreviewActivity) {
                    ((GPreviewActivity) getActivity()).transformOut();
                }
            });
            IThumbViewInfo item = getArguments() != null ? getArguments().getParcelable(KEY_ITEM) : null;
            if (item != null && item.getUrl() != null) {
                MySimpleTarget target = new MySimpleTarget() {
                    @Override
                    public void onResourceReady() {
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                        progress.setVisibility(View.GONE);
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        }
                    }
                };
                String url = item.getUrl();
                if (url.toLowerCase().endsWith(".gif")) {
                    ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
                } else {
                    ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
                }
            } else {
                progress.setVisibility(View.GONE);
            }
            return frame;
        }

        @Override
        public void onStop() {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
            super.onStop();
        }
    }
}
