/*
 * Runs a two-step permission series on the main thread: a target permission, then an optional next
 * one, ending with a tally of refusals. The constructor calls onStart, which schedules onNext;
 * onNext schedules onLastNext, which reports done when no refusals were counted and denied
 * otherwise. onPermissionDenied feeds request results back into the chain, bumping the shared
 * refusal counter and jumping ahead to a later step. Each outcome is passed on to
 * PermissionSeriesNotifier.
 */
package com.solviza.argc.common.utils.permission;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.solviza.argc.common.bean.PermissionResult;

public class PermissionSeriesHandleImpl implements PermissionSeriesHandle<String, String> {

    /**
     * Shared by all instances; every step is posted onto the main looper through it.
     */
    public final static Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds to wait before a step whose permission is not yet granted.
     */
    public final static long DELAY_EXECUTED = 500L;

    public final String target;
    public final String next;
    /**
     * Refusals seen so far; onLastNext reports done only while this stays 0.
     */
    public int iRefusedPermissionCount;

    public PermissionSeriesHandleImpl(@NonNull String target, @Nullable String next) {
        this.target = target;
        this.next = next;
        onStart();
    }

    public PermissionSeriesHandleImpl(@NonNull String target) {
        // Passes an empty next, so onNext schedules its step with no delay.
        this(target, "");
    }

    @Override
    public void onDone() {
        PermissionSeriesNotifier.notifyDone(this);
    }

    @Override
    public void onDenied() {
        PermissionSeriesNotifier.notifyDenied(this);
    }

    @Override
    public void onDenied(int iRefusedPermissionCount) {
        PermissionSeriesNotifier.notifyDeniedCount(this, iRefusedPermissionCount);
    }

    @Override
    public void onPermissionDenied(PermissionResult result) {
        // Checks run in a fixed priority, target before next and the denied list before
        // deniedForever, so one result increments the counter at most once. Example: target in
        // denied and next in deniedForever gives a count of 1 and calls onNext only.
        boolean isTargetDenied = Stream.ofNullable(result.denied).toList().contains(target);
        boolean isNextDenied = Stream.ofNullable(result.denied).toList().contains(next);
        if (isTargetDenied) {
            iRefusedPermissionCount++;
            // 执行下一步权限申请
            onNext();
            return;
        }
        if (isNextDenied) {
            iRefusedPermissionCount++;
            // 直接进入最后一步
            onLastNext();
            return;
        }
        boolean isTargetDeniedForever = Stream.ofNullable(result.deniedForever).toList().contains(target);
        boolean isNextDeniedForever = Stream.ofNullable(result.deniedForever).toList().contains(next);
        if (isTargetDeniedForever) {
            iRefusedPermissionCount++;
            // 执行下一步权限申请
            onNext();
            return;
        }
        if (isNextDeniedForever) {
            iRefusedPermissionCount++;
            // 直接进入最后一步
            onLastNext();
            return;
        }

        // 当前步骤被拒绝
        onDenied();
    }

    /**
     * The delay is 0 when target is empty or already granted, otherwise DELAY_EXECUTED. Example:
     * an ungranted target waits 500 ms before onNext runs.
     */
    @Override
    public void onStart() {
        // 权限尚未授予时延时执行
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                onNext();
            }
        }, ObjectUtils.isEmpty(target) ? 0 : PermissionUtils.isGranted(target) ? 0 : DELAY_EXECUTED);
    }

    /**
     * Same delay rule as onStart, but decided by next. Example: with next empty, onLastNext is
     * posted with a delay of 0.
     */
    @Override
    public void onNext() {
        // 权限尚未授予时延时执行
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLastNext();
            }
        }, ObjectUtils.isEmpty(next) ? 0 : PermissionUtils.isGranted(next) ? 0 : DELAY_EXECUTED);
    }

    // 在主线程汇总结果：没有被拒绝的权限则完成，否则通知拒绝
    @Override
    public void onLastNext() {
        // Posting queues the summary behind messages already due on the main looper, rather than
        // running it inline on the caller's thread.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (iRefusedPermissionCount == 0) {
                    onDone();
                } else {
                    // The count callback fires before the plain denied callback, so a listener
                    // sees the number first.
                    onDenied(iRefusedPermissionCount);
                    onDenied();
                }
            }
        });
    }
}
