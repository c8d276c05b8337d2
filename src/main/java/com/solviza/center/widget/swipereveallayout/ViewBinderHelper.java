package com.solviza.center.widget.swipereveallayout;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of swipe rows by item id in a recycled list, so a reused row view
 * shows its item's state and not the previous item's; the states can be saved with the host's
 * instance state. With open-only-one, opening a row closes the others.
 */
public class ViewBinderHelper {

    private static final String BUNDLE_OPEN_IDS = "ViewBinderHelper_open_ids";

    private final Set<String> mOpenIds = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> mLockedIds = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, SwipeRevealLayout> mLayouts = Collections.synchronizedMap(new HashMap<>());
    private boolean mOpenOnlyOne;

    /**
     * Ties {@code layout} to item {@code id} and shows that item's state (without animation).
     */
    public void bind(final SwipeRevealLayout layout, final String id) {
        final String key = id == null ? "" : id;
        // A recycled view leaves the id it showed before.
        synchronized (mLayouts) {
            mLayouts.values().remove(layout);
            mLayouts.put(key, layout);
        }
        layout.setStateListener((view, state) -> {
            if (state == SwipeRevealLayout.STATE_OPEN) {
                mOpenIds.add(key);
                if (mOpenOnlyOne) {
                    closeOthers(key);
                }
            } else {
                mOpenIds.remove(key);
            }
        });
        if (mOpenIds.contains(key)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setLockDrag(mLockedIds.contains(key));
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    public void openLayout(String id) {
        mOpenIds.add(id);
        SwipeRevealLayout layout = mLayouts.get(id);
        if (layout != null) {
            layout.open(true);
        }
        if (mOpenOnlyOne) {
            closeOthers(id);
        }
    }

    public void closeLayout(String id) {
        mOpenIds.remove(id);
        SwipeRevealLayout layout = mLayouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }

    public void lockSwipe(String... ids) {
        setLocked(true, ids);
    }

    public void unlockSwipe(String... ids) {
        setLocked(false, ids);
    }

    private void setLocked(boolean locked, String... ids) {
        for (String id : ids) {
            if (locked) {
                mLockedIds.add(id);
            } else {
                mLockedIds.remove(id);
            }
            SwipeRevealLayout layout = mLayouts.get(id);
            if (layout != null) {
                layout.setLockDrag(locked);
            }
        }
    }

    private void closeOthers(String openId) {
        mOpenIds.retainAll(Collections.singleton(openId));
        synchronized (mLayouts) {
            for (Map.Entry<String, SwipeRevealLayout> entry : mLayouts.entrySet()) {
                if (!entry.getKey().equals(openId)) {
                    mOpenIds.remove(entry.getKey());
                    entry.getValue().close(true);
                }
            }
        }
    }

    /**
     * Puts the ids of the open rows into {@code outState}.
     */
    public void saveStates(@Nullable Bundle outState) {
        if (outState == null) {
            return;
        }
        synchronized (mOpenIds) {
            outState.putStringArrayList(BUNDLE_OPEN_IDS, new ArrayList<>(mOpenIds));
        }
    }

    /**
     * Takes back the open rows saved by {@link #saveStates}; bound rows follow at their next bind.
     */
    public void restoreStates(@Nullable Bundle inState) {
        if (inState == null || !inState.containsKey(BUNDLE_OPEN_IDS)) {
            return;
        }
        ArrayList<String> ids = inState.getStringArrayList(BUNDLE_OPEN_IDS);
        mOpenIds.clear();
        if (ids != null) {
            mOpenIds.addAll(ids);
        }
    }
}
