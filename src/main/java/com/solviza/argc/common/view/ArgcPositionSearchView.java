/*
 * Place search shown over a screen. It inflates the PositionSearchView binding and watches
 * etSearch as a TextWatcher. Each keyword change either clears the tips or asks the shared
 * LocateViewModel for input tips. Results arrive through listResult, which initData observes; they
 * are filtered to Tip objects that have a point and shown by the inner TipAdapter. Tapping a tip
 * notifies the listener and calls exitSearch, and the setVisibility override reports every real
 * visibility change to the visibility listener.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.databinding.PositionSearchView;
import com.solviza.argc.common.databinding.TipSearchItemView;
import com.solviza.argc.common.vm.LocateViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen place search over a map: the typed keyword is looked up as input tips
 * ({@link LocateViewModel#listLocation}), and a tapped tip goes to the {@link OnTipItemClickListener}
 * after which the search closes.
 */
public class ArgcPositionSearchView extends FrameLayout implements TextWatcher {

    /**
     * The same tag is sent with every tips query from this view.
     */
    private static final String TASK_TAG_TIPS = "argc_position_search_tips";

    /** Hears the tip the user picked. */
    public interface OnTipItemClickListener {
        void onItemClick(Tip tip);

        /** Whether the tip may be taken; every tip is by default. */
        default boolean preLookAt(Tip tip) {
            return true;
        }
    }

    /** Hears the search view's visibility (View.VISIBLE / GONE). */
    public interface OnVisibleChangeListener {
        void onVisibleChange(int visibility);
    }

    protected PositionSearchView mBinding;
    /**
     * Null until initData runs, either from the caller or lazily on the first non-blank keyword.
     */
    protected LocateViewModel mLocateViewModel;
    private final TipAdapter mAdapter = new TipAdapter();
    private OnTipItemClickListener mOnTipItemClickListener;
    private OnVisibleChangeListener mOnVisibleChangeListener;

    public ArgcPositionSearchView(@NonNull Context context) {
        this(context, null);
    }

    public ArgcPositionSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArgcPositionSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the layout inside this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.argclib_common_view_position_search, this, true);
        // Starts in the empty state, with no keyword.
        mBinding.setIsEmpty(true);
        mBinding.setHasKeyword(false);
        // One listener serves both buttons; onClick tells them apart by id.
        mBinding.setOnClick(this::onClick);
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    /** Binds the tip search to the activity's LocateViewModel; call before the search is shown. */
    public void initData(FragmentActivity activity) {
        // Scoped to the activity, so the same LocateViewModel is shared with anything else in that
        // activity that asks for it.
        mLocateViewModel = new ViewModelProvider(activity).get(LocateViewModel.class);
        mLocateViewModel.listResult.observe(activity, this::onTipsResult);
    }

    public void setHasStatusBarInsets(boolean hasStatusBarInsets) {
        mBinding.setHasStatusBarInsets(hasStatusBarInsets);
    }

    public void setDarkBg(boolean isDarkBg) {
        mBinding.setIsDarkBg(isDarkBg);
    }

    public void setOnTipItemClick(OnTipItemClickListener listener) {
        mOnTipItemClickListener = listener;
    }

    public void setOnVisibleChange(OnVisibleChangeListener listener) {
        mOnVisibleChangeListener = listener;
    }

    public void showSearch() {
        setVisibility(View.VISIBLE);
        mBinding.etSearch.requestFocus();
        KeyboardUtils.showSoftInput(mBinding.etSearch);
    }

    /** Clears the keyword and the tips and hides the search. */
    public void exitSearch() {
        // Clearing the text also fires afterTextChanged, which resets hasKeyword and isEmpty.
        mBinding.etSearch.setText("");
        mAdapter.setTips(null);
        KeyboardUtils.hideSoftInput(this);
        // Goes through the override, so the visibility listener hears GONE if the view was
        // visible.
        setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super, so a call with the current value notifies nobody; for example,
        // exitSearch on a view that is already GONE sends no callback.
        boolean changed = getVisibility() != visibility;
        super.setVisibility(visibility);
        if (changed && mOnVisibleChangeListener != null) {
            mOnVisibleChangeListener.onVisibleChange(visibility);
        }
    }

    protected void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            exitSearch();
        } else if (v.getId() == R.id.iv_close) {
            // Clears only the keyword; afterTextChanged empties the list and the search stays
            // open.
            mBinding.etSearch.setText("");
        }
    }

    protected void onTipsResult(LocateResult result) {
        // Results that arrive while the view is hidden or the keyword is blank are dropped, so a
        // late answer after exitSearch or clearing does not refill the list.
        if (getVisibility() != View.VISIBLE
                || TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
            return;
        }
        List<Tip> tips = new ArrayList<>();
        // Items that are not Tip objects and tips with a null point are skipped; for example,
        // three tips with one null point show 2 rows.
        if (result != null && result.obj instanceof List) {
            for (Object o : (List<?>) result.obj) {
                if (o instanceof Tip && ((Tip) o).getPoint() != null) {
                    tips.add((Tip) o);
                }
            }
        }
        mAdapter.setTips(tips);
        mBinding.setIsEmpty(tips.isEmpty());
    }

    protected void onTipClick(Tip tip) {
        // When preLookAt refuses, the listener is not told, but the search still closes.
        if (mOnTipItemClickListener != null && mOnTipItemClickListener.preLookAt(tip)) {
            mOnTipItemClickListener.onItemClick(tip);
        }
        exitSearch();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so a keyword of only spaces counts as no keyword.
        String keyword = s == null ? "" : s.toString().trim();
        mBinding.setHasKeyword(!TextUtils.isEmpty(keyword));
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setTips(null);
            mBinding.setIsEmpty(true);
        } else {
            if (mLocateViewModel == null) {
                // No caller bound the search: it takes the LocateViewModel of the activity it sits in.
                initData((FragmentActivity) ActivityUtils.getActivityByContext(getContext()));
            }
            // Sends one query per non-blank text change.
            mLocateViewModel.listLocation(keyword, TASK_TAG_TIPS, LocateViewModel.TYPE_TIPS);
        }
    }

    /**
     * Keeps its own copy of the tips, so later changes to the list passed in do not reach the
     * rows.
     */
    private final class TipAdapter extends RecyclerView.Adapter<TipHolder> {
        private final List<Tip> mTips = new ArrayList<>();

        void setTips(@Nullable List<Tip> tips) {
            mTips.clear();
            if (tips != null) {
                mTips.addAll(tips);
            }
            // Redraws every row, since the whole list is replaced.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TipHolder(TipSearchItemView.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TipHolder holder, int position) {
            Tip tip = mTips.get(position);
            holder.binding.setTip(tip);
            holder.binding.executePendingBindings();
            // The click captures the tip bound at this position; a recycled row gets a new
            // listener when it is rebound.
            holder.itemView.setOnClickListener(v -> onTipClick(tip));
        }

        @Override
        public int getItemCount() {
            return mTips.size();
        }
    }

    /**
     * Holds the row's item binding so onBindViewHolder can set the tip.
     */
    private static final class TipHolder extends RecyclerView.ViewHolder {
        final TipSearchItemView binding;

        TipHolder(TipSearchItemView binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
