/*
 * Drives a two-step permission sequence on the main looper. The constructor calls onStart, which
 * posts onNext, which posts onLastNext. onLastNext then reports done when no refusal was counted,
 * or else reports the count and a denial, all through PermissionLogger. Each delayed post waits
 * 500 ms unless its permission is empty or already granted. onPermissionDenied reads a result,
 * counts a refusal of target or next, and re-enters the chain at the matching step.
 */
package com.solviza.permission;

import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.solviza.argc.common.bean.PermissionResult;

public class PermissionSeriesHandleImpl implements PermissionSeriesHandle<String, String>{
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final String target;

    public final String next;
    public static final long DELAY_EXECUTED = 500L;

    /**
     * 权限被拒绝次数
     */
    public int iRefusedPermissionCount = 0;

    public PermissionSeriesHandleImpl(String target){
        this(target, "");
    }

    public PermissionSeriesHandleImpl(String target, String next){
        this.target = target;
        this.next = next;

        // The chain starts as soon as the object is constructed, so a caller needs no separate
        // start call.
        onStart();
    }

    @Override
    public void onDone() {
        PermissionLogger.logAllGranted(this);
    }

    @Override
    public void onLastNext() {
        // Both denial callbacks run on the main looper, and the count is reported before the plain
        // denial.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if(0 == iRefusedPermissionCount){
                    onDone();
                }else{
                    onDenied(iRefusedPermissionCount);
                    PermissionSeriesHandleImpl.this.onDenied();
                }
            }
        });
    }

    @Override
    public void onStart() {
        // The delay is 0 ms when target is empty or already granted and 500 ms otherwise; onNext
        // applies the same rule to next.
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                onNext();
            }
        }, (ObjectUtils.isEmpty(target) || PermissionUtils.isGranted(target)) ? 0 : DELAY_EXECUTED);
    }

    @Override
    public void onNext() {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLastNext();
            }
        },(ObjectUtils.isEmpty(next) || PermissionUtils.isGranted(next)) ? 0 : DELAY_EXECUTED);
    }


    @Override
    public void onDenied() {
            PermissionLogger.logPermissionDenied(this);
    }

    @Override
    public void onDenied(int count) {
        PermissionLogger.logDeniedCount(this, count);
    }

    @Override
    public void onPermissionDenied(PermissionResult result) {
        // Stream.ofNullable turns a null list into an empty one, so a null denied list counts as
        // no refusal.
        boolean lastRefusedThis = Stream.ofNullable(result.denied).toList().contains(target);    //当前权限被拒绝
        boolean lastRefusedNext = Stream.ofNullable(result.denied).toList().contains(next);     //下一个权限被拒绝
        // A refused target restarts at onNext, and a refused next jumps to onLastNext. The denied
        // list is checked before deniedForever, and each result adds at most one to the count.
        if (lastRefusedThis) {
            this.iRefusedPermissionCount++;
            this.onNext();
        } else if (lastRefusedNext) {
            this.iRefusedPermissionCount++;
            this.onLastNext();
        } else {
            boolean dFThis = Stream.ofNullable(result.deniedForever).toList().contains(target);    //当前权限被永久拒绝
            boolean dFNext = Stream.ofNullable(result.deniedForever).toList().contains(next);     //下一个权限被永久拒绝

            if (dFThis) {
                this.iRefusedPermissionCount++;
                this.onNext();
            } else if (dFNext) {
                this.iRefusedPermissionCount++;
                this.onLastNext();
            } else {
                // When neither permission appears in either list, the denial is reported without
                // counting.
                this.onDenied();
            }
        }
    }
}
