/*
 * Fans polygon and vertex edit notifications out to every registered hook. Each before/after
 * callback takes the shared lock, checks the notify flag and forwards the same arguments to each
 * hook in registration order. Hooks are added once through registerHook and removed through
 * unregisterHook or destroy. runWithoutNotify lets subclasses make edits whose callbacks are
 * dropped instead of forwarded.
 */
package com.solviza.map.polygon.impl;

import androidx.annotation.NonNull;

import com.solviza.map.polygon.callback.IPolygonHook;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolygonHookManager implements IPolygonHook {

    /**
     * Keeps registration order, so hooks are called in the order they were first registered;
     * duplicates are kept out by registerHook, not by the list itself.
     */
    protected final List<IPolygonHook> mHooks = Collections.synchronizedList(new ArrayList<>());
    /**
     * Locking on the list object itself matches the mutex that Collections.synchronizedList uses
     * internally. The manual iterations below and the list's own add, remove and clear calls
     * therefore all serialize on one monitor, which iterating a synchronized list requires.
     */
    protected final Object sLock = mHooks;
    /**
     * Read and written only while holding sLock; it is false only for the duration of
     * runWithoutNotify.
     */
    protected boolean notifyEnabled = true;

    @Override
    public void afterPolygonCloseSwitch(IPolygone polygone) {
        synchronized (sLock) {
            if (notifyEnabled) {
                // The loop runs while holding sLock, so a slow hook blocks registration and
                // notifications from other threads until it returns.
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterPolygonCloseSwitch(polygone);
                }
            }
        }
    }

    @Override
    public void afterPolygonSimplify(IPolygone polygone) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterPolygonSimplify(polygone);
                }
            }
        }
    }

    @Override
    public void afterVertexAdd(int index, IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterVertexAdd(index, vertex);
                }
            }
        }
    }

    @Override
    public void afterVertexMove(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterVertexMove(vertex);
                }
            }
        }
    }

    @Override
    public void afterVertexRemove(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterVertexRemove(vertex);
                }
            }
        }

    }

    @Override
    public void afterVertexTypeSwitch(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.afterVertexTypeSwitch(vertex);
                }
            }
        }

    }

    @Override
    public void beforePolygonCloseSwitch(IPolygone polygone) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforePolygonCloseSwitch(polygone);
                }
            }
        }
    }


    @Override
    public void beforePolygonSimplify(IPolygone polygone) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforePolygonSimplify(polygone);
                }
            }
        }
    }

    @Override
    public void beforeVertexAdd(int index, IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforeVertexAdd(index, vertex);
                }
            }
        }
    }

    @Override
    public void beforeVertexMove(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforeVertexMove(vertex);
                }
            }
        }
    }


    @Override
    public void beforeVertexRemove(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforeVertexRemove(vertex);
                }
            }
        }
    }

    @Override
    public void beforeVertexTypeSwitch(IVertex vertex) {
        synchronized (sLock) {
            if (notifyEnabled) {
                for (IPolygonHook mHook : mHooks) {
                    mHook.beforeVertexTypeSwitch(vertex);
                }
            }
        }
    }

    /**
     * 注册钩子
     */
    public void registerHook(@NonNull IPolygonHook hook) {
        synchronized (sLock) {
            // contains compares with equals, so registering the same hook twice leaves one entry
            // and that hook is notified once per event.
            if (!mHooks.contains(hook)) {
                mHooks.add(hook);
            }
        }
    }

    /**
     * Runs r with every callback of this manager muted. The monitor is held throughout, so other
     * threads cannot send notifications or register hooks in the meantime. A null r just turns the
     * flag off and back on.
     */
    protected void runWithoutNotify(Runnable r) {
        synchronized (sLock) {
            // Cleared before r runs, so hook methods reached from inside r on this thread (the
            // monitor is reentrant) see false and return without forwarding.
            notifyEnabled = false;
            if (r != null) {
                r.run();
            }
            notifyEnabled = true;
        }

    }

    public void destroy() {
        // clear takes the synchronized list's own mutex, which is sLock, so it waits for any
        // notification loop in progress to finish.
        mHooks.clear();
    }

    public void unregisterHook(@NonNull IPolygonHook hook) {
        // Matches by equals; removing a hook that was never registered leaves the list unchanged.
        mHooks.remove(hook);
    }
}
