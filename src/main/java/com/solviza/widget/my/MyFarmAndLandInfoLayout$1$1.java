/*
 * Handles clicks on one farm or land statistic tile. onClick doesn't act directly: it builds an
 * AspectJ join point, wraps the real body in a closure and passes both, with the SingleClick
 * annotation, to SingleClickAspect.aroundJoinPoint, which decides whether onClick_aroundBody0
 * runs. The body routes by the tile's id, either to the farm manager screen or to a secondary page
 * for the current farm. The static initializer fills ajc$tjp_0 before any click can build a join
 * point.
 */
package com.solviza.widget.my;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.farm.FarmManagerActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.MyLandInfo;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyFarmAndLandInfoLayout$1$1 implements View.OnClickListener {
    /**
     * Supplies topActivity, which the secondary-page navigation needs.
     */
    final MyFarmAndLandInfoLayout$1 adapter;
    /**
     * The item bound to this tile. If it is null, a click does nothing.
     */
    final MyLandInfo myLandInfo;

    MyFarmAndLandInfoLayout$1$1(MyFarmAndLandInfoLayout$1 adapter, MyLandInfo myLandInfo) {

        this.adapter = adapter;
        this.myLandInfo = myLandInfo;
    }


    /**
     * Filled lazily on the first click by a reflective lookup, then reused by later clicks.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order [listener, view, joinPoint] must match the indices that AjcClosure1.run
            // reads back from its state.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = new MyFarmAndLandInfoLayout$1$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MyFarmAndLandInfoLayout$1$1.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyFarmAndLandInfoLayout.java", MyFarmAndLandInfoLayout$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.my.MyFarmAndLandInfoLayout$1$1", "android.view.View", "v", "", "void"), 84);
    }

    // Actual click handling, invoked through the SingleClick aspect
    static final void onClick_aroundBody0(MyFarmAndLandInfoLayout$1$1 listener, View view, JoinPoint joinPoint) {
        if (listener.myLandInfo != null) {
            // Ids 0 to 3 match the four tiles built in MyFarmAndLandInfoLayout.setupUI. Any other
            // id does nothing.
            switch (listener.myLandInfo.id) {
                case 0: {
                    UMEvent.evButtonClick("btn_mine_myfarm");
                    ActivityUtils.startActivity(FarmManagerActivity.class);
                    break;
                }
                case 1:
                // The land-count and land-area tiles open the same page, menu "1003".
                case 2: {
                    SecondaryPageBean iSecondaryPageBean = new SecondaryPageBean();
                    iSecondaryPageBean.isMorePage = false;
                    iSecondaryPageBean.menuId = "1003";
                    iSecondaryPageBean.name = "当前农场下管地块";
                    // The farm is read at click time, so the page opens for whichever farm
                    // UserManager holds at that moment.
                    Farm mFarm = UserManager.getInstance().getFarm();
                    EntrySecondaryPageActivity.handOnItemClick(listener.adapter.topActivity, iSecondaryPageBean, mFarm);
                    break;
                }
                case 3: {
                    SecondaryPageBean iSecondaryPageBean = new SecondaryPageBean();
                    iSecondaryPageBean.isMorePage = false;
                    iSecondaryPageBean.menuId = "1010";
                    iSecondaryPageBean.name = "当前农场下记农事";
                    Farm mFarm = UserManager.getInstance().getFarm();
                    EntrySecondaryPageActivity.handOnItemClick(listener.adapter.topActivity, iSecondaryPageBean, mFarm);
                    break;
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred at the call site, the unchecked cast needs no throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(t)" to satisfy flow
        // analysis, and the method never returns normally.
        throw (T) thrown;
    }
}
