/*
 * Wraps every void method annotated with CheckPermission so that its body runs only after the
 * annotation's permissions are requested through XXPermissions from the current top activity. Full
 * grants run the method at once. Denials either run it anyway (when the annotation is not
 * necessary), call a handler method named in the annotation with a PermissionResult, or, for
 * permissions denied for good, ask the static IPermissionAlerter to show a settings prompt and
 * open the app's permission screen. The join point, annotation and activity are kept in instance
 * fields across that trip. The advice after Activity.onActivityResult reads them to recheck, and
 * the advice before Activity.onDestroy clears them and dismisses mCausebyDialog.
 */
package com.solviza.argc.common.aop.aspect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.permission.PermissionDescriptionProxy;
import com.solviza.argc.common.permission.PermissionInterceptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * AOP处理权限申请注解
 * <pre>
 *     1. 监听 {@see Activity#onDestroy()}: 尝试隐藏由本切面生成的causebyDialog,
 *        以解决当activity&&Dialog都已经被销毁时导致的source not found的问题
 *     2. 监听 {@see Activity#onActivityResult()}: 从应用权限设置界面返回时重新检查权限.
 * </pre>
 */
@Aspect
@Keep
public class PermissionAspect {

    /**
     * Also the SPUtils key under which IPermissionAlerter stores the denied-permission history as
     * a JSON array.
     */
    public static final String TAG = "PermissionAspect";
    /**
     * Gates the logs wrapped in `if (DEBUG)`; a few logs in onActivityDestroy are written
     * regardless.
     */
    public static boolean DEBUG = true;
    /**
     * 是否接受对话框拒绝原因提示
     */
    public static boolean ACCEPT = true;
    /**
     * Delay in milliseconds, 300 by default, replaced by both setPermissionAlerter overloads and
     * setDelayShowTips.
     */
    public static long DELAY_SHOW_TIPS = 300;
    /**
     * Passed to startPermissionActivity; onActivityResult only reacts to this code, which is how
     * it tells a return from the settings screen apart from other results.
     */
    private static final int PERMISSION_REQUEST_CODE = 65535;
    /*切面单例初始化失败的异常*/
    private static Throwable initFailureCause;
    /*JoinPoint 替身*/
    private ProceedingJoinPoint mJoinPoint;
    /**
     * Saved together with mJoinPoint and mRequestActivity when the user accepts the settings
     * prompt; onActivityResult and onActivityDestroy both reset it to null.
     */
    private CheckPermission mAnnotation;
    /**
     * 因为权限不足而弹出的dialog
     */
    public Dialog mCausebyDialog;
    /**
     * Shared by every check: handed to each PermissionInterceptor and used for the settings
     * prompt. While it is null, alertNavSetting shows nothing and its listener is never called.
     */
    private static IPermissionAlerter alerter;

    /**
     * 跳转到应用权限设置界面时所在的activity,
     * 用于在onActivityResult中重新检查权限, 以及在onActivityDestroy中隐藏dialog
     */
    private Activity mRequestActivity;

    /*初始化单例切面*/
    static {
        // A failure here leaves perSingletonInstance null and is kept in initFailureCause, so
        // aspectOf can report it later.
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    /**
     * Replaces the annotated call: the original body runs only through joinPoint.proceed() inside
     * the request callbacks, possibly after the caller has already returned. Exceptions from the
     * body are printed, not rethrown.
     */
    @SuppressLint("WrongConstant")
    @Around(value = "checkPermission(ann)", argNames = "joinPoint,ann")
    public void check(ProceedingJoinPoint joinPoint, CheckPermission ann) {
        if (DEBUG) Log.i(TAG, "call annotated method 版本号[3.0.0]");
        Activity reqActivity = ActivityUtils.getTopActivity();
        // With no top activity there is nothing to request from, so the annotated method is
        // skipped without any callback.
        if (reqActivity == null) {
            return;
        }
        final String[] perms = ann.value();
        String rationale = ann.rational();
        final XXPermissions permissions = XXPermissions.with(reqActivity).permission(perms);
        // The interceptor receives the rationale text and whichever alerter is set at this moment.
        permissions.interceptor(new PermissionInterceptor(rationale,alerter));
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionNames, boolean all) {
                // A partial grant does not run the method from here; the method only runs here
                // when all is true.
                if (!all){
                    return;
                }
                try {
                    joinPoint.proceed();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissionNames, boolean doNotAskAgain) {
                // While this flag is set, a denial is dropped completely: neither the method nor
                // the onDenied handler runs.
                if (PermissionDescriptionProxy.globalInterception) {
                    return;
                }
                // 申请的全部权限
                List<String> noGrants = Arrays.asList(perms);
                // 申请的权限中不在被拒绝列表里的权限
                List<String> denied = Stream.ofNullable(noGrants).filter(s -> !permissionNames.contains(s)).collect(Collectors.toList());
                // 拒绝并且不再询问的权限
                List<String> deniedForever = doNotAskAgain ? permissionNames : null;
                PermissionResult result = new PermissionResult(denied, permissionNames, deniedForever, noGrants);
                processPermissionResult(joinPoint, ann, result, reqActivity);
            }

        });
    }

    /**
     * True when the static initializer managed to create the singleton.
     */
    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    /**
     * 根据权限查找其所在的权限组, 找不到时返回空的权限组
     */
    public static Pair<String, List<String>> obtainPermissionGroupByPermission(String permission) {
        // The groups are rebuilt on every call. The first group whose list contains the permission
        // wins, so a permission in no group yields ("", empty list).
        List<Pair<String, List<String>>> groups = new ArrayList<>();
        groups.add(Pair.create("CALENDAR", Arrays.asList(PermissionConstants.getPermissions("CALENDAR"))));
        groups.add(Pair.create("CAMERA", Arrays.asList(PermissionConstants.getPermissions("CAMERA"))));
        groups.add(Pair.create("CONTACTS", Arrays.asList(PermissionConstants.getPermissions("CONTACTS"))));
        groups.add(Pair.create("LOCATION", Arrays.asList(PermissionConstants.getPermissions("LOCATION"))));
        groups.add(Pair.create("MICROPHONE", Arrays.asList(PermissionConstants.getPermissions("MICROPHONE"))));
        groups.add(Pair.create("PHONE", Arrays.asList(PermissionConstants.getPermissions("PHONE"))));
        groups.add(Pair.create("SENSORS", Arrays.asList(PermissionConstants.getPermissions("SENSORS"))));
        groups.add(Pair.create("SMS", Arrays.asList(PermissionConstants.getPermissions("SMS"))));
        groups.add(Pair.create("STORAGE", Arrays.asList(PermissionConstants.getPermissions("STORAGE"))));
        Pair<String, List<String>> empty = Pair.create("", new ArrayList<String>());
        return Stream.ofNullable(groups).filter(pair -> pair.second.contains(permission))
                .findFirst().orElse(empty);
    }

    /**
     * Clears any earlier cause dialog first. When the annotation is necessary and not everything
     * was granted, a non-empty deniedForever plus handleDeniedForever leads to the settings
     * prompt; any other denial goes to callOnDenied. In every other case the annotated method
     * runs.
     */
    private void processPermissionResult(ProceedingJoinPoint joinPoint, CheckPermission ann, PermissionResult result, Activity activity) {
        if (DEBUG) Log.i(TAG, "processPermissionResult " + result);
        //先尝试隐藏原因提示
        tryHideCauseBy();
        if (ann.necessary() && ! result.isGrantedAll()) {
            if (ObjectUtils.isNotEmpty(result.deniedForever) && ann.handleDeniedForever()) {
                // The prompt and the settings screen both receive result.denied, not
                // result.deniedForever. A negative or neutral button falls through to
                // callOnDenied.
                alertNavSetting(result.denied, activity, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        //保存当前动作所在的Activity 以决定 onActivityResult 中 重检的Activity
                        mRequestActivity = activity;
                        // Stored before navigating so that onActivityResult can replay the same
                        // call with the same annotation.
                        mJoinPoint = joinPoint;
                        mAnnotation = ann;
                        navAppSetting(activity, result.denied);
                    } else {
                        callOnDenied(ann, joinPoint, result);
                    }
                });
            } else {
                callOnDenied(ann, joinPoint, result);
            }
        } else {
            try {
                if (DEBUG) Log.i(TAG, "call annotated method: " + joinPoint.getSignature());
                //所有权限均通过 或者虽然有权限被拒绝但注解中声明该权限为非必须权限 则可执行被注解的方法
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when onDenied() is empty. Otherwise it searches the target's class and then its
     * superclasses, stopping before Object, for a declared method with that name and exactly one
     * PermissionResult parameter; getDeclaredMethod plus setAccessible lets a private handler be
     * found. If none matches, nothing happens.
     */
    private void callOnDenied(CheckPermission ann, ProceedingJoinPoint joinPoint, PermissionResult result) {
        if (! ann.onDenied().isEmpty()) {
            try {
                Class<?> clazz = joinPoint.getTarget().getClass();
                Method method = null;
                while (method == null && clazz != null && clazz != Object.class) {
                    try {
                        // Only a parameter declared exactly as PermissionResult matches; a
                        // supertype parameter is not found by getDeclaredMethod.
                        method = clazz.getDeclaredMethod(ann.onDenied(), PermissionResult.class);
                    } catch (NoSuchMethodException e) {
                        clazz = clazz.getSuperclass();
                    }
                }
                if (method != null) {
                    try {
                        method.setAccessible(true);
                        if (DEBUG) Log.i(TAG, "callOnDenied ");
                        // An exception thrown by the handler arrives wrapped in
                        // InvocationTargetException and is only printed.
                        method.invoke(joinPoint.getTarget(), result);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Also catches the NullPointerException thrown when getTarget() is null, as it is
                // for a static annotated method.
                e.printStackTrace();
                if (DEBUG) Log.i(TAG, "callOnDenied find exception[" + e + "]");
            }
        }
    }

    public static void setPermissionAlerter(IPermissionAlerter alerter) {
        // Passes the current DELAY_SHOW_TIPS, so only the alerter changes.
        setPermissionAlerter(alerter, DELAY_SHOW_TIPS);
    }

    /**
     * The delay is stored before the alerter.
     */
    public static void setPermissionAlerter(IPermissionAlerter alerter, long showTimeMs) {
        setDelayShowTips(showTimeMs);
        PermissionAspect.alerter = alerter;
    }

    /**
     * Matches the execution of any void method carrying CheckPermission and binds that annotation
     * to ann for the advice.
     */
    @Pointcut(value = "execution(@com.solviza.argc.common.aop.annotation.CheckPermission void *..*.*(..)) && @annotation(ann)", argNames = "ann")
    public void checkPermission(CheckPermission ann) {
    }

    @Pointcut("execution(void android.app.Activity.onDestroy())")
    public void activityDestroy() {
    }

    @Pointcut("execution(void android.app.Activity.onActivityResult(int,int,android.content.Intent))")
    public void activityResult() {

    }

    /**
     * The target is compared by reference with mRequestActivity. On a match, the dialog and all
     * saved request state are cleared. For any other activity, the dialog is dismissed only if its
     * own context activity is no longer alive.
     */
    @Before("activityDestroy()")
    public void onActivityDestroy(JoinPoint joinPoint) {
        Object target = joinPoint.getTarget();
        if (target == mRequestActivity) {
            if (DEBUG) Log.i(TAG, "try destroy  dialog= " + mCausebyDialog);
            tryHideCauseBy();
            mRequestActivity = null;
            mJoinPoint = null;
            mAnnotation = null;
            if (DEBUG) Log.i(TAG, "onActivityDestroy: clear everything");
        } else {
            if (DEBUG) {
                Log.i(TAG, "request activity = " + ((mRequestActivity == null) ? "null" : mRequestActivity.getClass
                ().getName()));
                Log.i(TAG, "destroy activity = " + target.getClass().getName());
            }
            if (mCausebyDialog != null) {
                Context dialogContext = mCausebyDialog.getContext();
                // This guards against a dialog outliving the activity it was built on.
                if (!ActivityUtils.isActivityAlive(dialogContext)) {
                    Log.i(TAG, "activity is destroy,hide dialog,context= " + dialogContext);
                    tryHideCauseBy();
                } else {
                    Log.i(TAG, "不可达-->>" + mCausebyDialog);
                }
            } else {
                Log.i(TAG, "do nothing!!!");
            }
        }
        if (DEBUG) Log.i(TAG, "try destroy  dialog= " + mCausebyDialog);
    }

    /**
     * Runs after the activity's own onActivityResult. It reacts only to PERMISSION_REQUEST_CODE
     * with RESULT_CANCELED, the two values compared after unboxing the join point's first two
     * arguments.
     */
    @After("activityResult()")
    public void onActivityResult(JoinPoint joinPoint) {
        Integer requestCode = (Integer) joinPoint.getArgs()[0];
        Integer resultCode = (Integer) joinPoint.getArgs()[1];
        //只处理从应用权限设置界面返回的结果
        if (requestCode == PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            //重新检查一遍权限
            if (joinPoint.getTarget() == mRequestActivity && mJoinPoint != null && mAnnotation != null) {
                if (DEBUG) Log.i(TAG, "onActivityResult: recheck permission");
                check(mJoinPoint, mAnnotation);
            }
            //这里无论如何是需要清空的.
            mJoinPoint = null;
            mAnnotation = null;
            if (DEBUG) Log.i(TAG, "onActivityResult: clear mJoinPoint, mAnnotation");
        }
    }


    /**
     * Dialog callbacks for permission prompts, plus default methods that keep a deduplicated
     * denied-permission history in SPUtils under TAG.
     */
    public interface IPermissionAlerter {

        /**
         * 是否接受此次权限申请的提示:
         * 被拒绝历史中包含要申请的权限, 或者单个权限所在的权限组中已有权限被授予时 不接受
         */
        default boolean accept(List<String> perms) {
            // Returns false when the stored history already contains any of perms. It also returns
            // false when exactly one permission is requested and some permission in its group is
            // already granted; requesting an already granted permission therefore returns false,
            // because its own group contains it. Otherwise it returns ACCEPT.
            long startTime = System.currentTimeMillis();
            // SPUtils returns "" when the key is missing, so deniedHistory stays an empty list on
            // first use.
            String saved = SPUtils.getInstance().getString(TAG);
            List<String> deniedHistory = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(saved)) {
                deniedHistory = JSON.parseObject(saved, new TypeReference<List<String>>() {
                });
            }
            if (DEBUG) {
                long now = System.currentTimeMillis();
                Log.e(TAG, "[权限申请弹窗提示] 要申请的权限[" + JSON.toJSONString(perms) + "]");
                Log.e(TAG, "[权限申请弹窗提示]==>程序运行时间：" + (now - startTime)
                        + "毫秒,被拒绝历史列表[" + JSON.toJSONString(deniedHistory) + "]");
            }
            // 被拒绝历史中包含的本次要申请的权限
            List<String> found = Stream.ofNullable(new ArrayList<String>(deniedHistory))
                    .filter(s -> Stream.ofNullable(perms).anyMatch(p -> p.equals(s))).toList();
            if (ObjectUtils.isEmpty(found)) {
                List<String> requested = Stream.ofNullable(perms).toList();
                String[] permArray = requested.toArray(new String[requested.size()]);
                boolean groupGranted = false;
                // The group check only applies to single-permission requests; with two or more,
                // only the history decides.
                if (permArray.length == 1) {
                    outer:
                    for (String perm : permArray) {
                        Pair<String, List<String>> group = obtainPermissionGroupByPermission(perm);
                        if (DEBUG) Log.i(TAG, "权限组名称[" + group.first + "]");
                        for (String groupPerm : group.second) {
                            if (ContextCompat.checkSelfPermission(Utils.getApp(), groupPerm) == PackageManager.PERMISSION_GRANTED) {
                                groupGranted = true;
                                break outer;
                            }
                        }
                    }
                }
                if (groupGranted) {
                    if (DEBUG) {
                        Log.i(TAG, "[权限申请弹窗提示]==>程序运行时间：" + (System.currentTimeMillis() - startTime)
                                + "毫秒find=[" + JSON.toJSONString(found) + "]");
                    }
                    return false;
                }
            }
            if (DEBUG) {
                Log.i(TAG, "[权限申请弹窗提示]==>程序运行时间：" + (System.currentTimeMillis() - startTime)
                        + "毫秒find=[" + JSON.toJSONString(found) + "]");
            }
            // Reached when found is non-empty or no group member is granted; a non-empty found
            // always yields false here.
            return ACCEPT && ObjectUtils.isEmpty(found);
        }

        /*是否接受显示对话框*/
        default boolean acceptShowDialog() {
            // Defaults to false; implementers override it.
            return false;
        }

        /*是否接受被拒绝的权限持久化到SP*/
        default boolean acceptSaveToSP() {
            // Defaults to false; implementers override it.
            return false;
        }

        /**
         * 将被拒绝的权限去重后追加保存到SP
         */
        default void saveaDenied(List<String> denied) {
            // Does nothing while ACCEPT is false. Otherwise the new list is appended to the stored
            // one, deduplicated and written back. Example: stored [A, B] plus denied [B, C] is
            // saved as [A, B, C].
            if (ACCEPT) {
                String saved = SPUtils.getInstance().getString(TAG, "");
                List<String> deniedHistory = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(saved)) {
                    deniedHistory = JSON.parseObject(saved, new TypeReference<List<String>>() {
                    });
                }
                if (denied != null) {
                    deniedHistory.addAll(denied);
                }
                if (DEBUG) Log.i(TAG, "被拒绝权限列表[" + JSON.toJSONString(denied) + "]");
                List<String> distinct = Stream.ofNullable(deniedHistory).distinct().toList();
                if (DEBUG) Log.i(TAG, "去重复后 " + JSON.toJSONString(distinct));
                SPUtils.getInstance().put(TAG, JSON.toJSONString(distinct));
            }
        }

        /**
         * 默认的未赋权原因 弹窗提示
         *
         */
        default Dialog alertCauseby(String causeBy, List<String> denied, Activity activity, PermissionUtils
          .OnExplainListener.ShouldRequest request) {
            // The default shows nothing and returns null.
            return null;
        }

        /**
         * 申请权限的理由 弹窗提示
         */
        void alertRational(String rational, Activity activity, PermissionUtils.OnRationaleListener
          .ShouldRequest request);

        /**
         * 提示设置 手动设置权限action
         */
        void alertNavSetting(List<String> deniedForever, Activity activity, DialogInterface.OnClickListener listener);
    }

    private void alertNavSetting(List<String> deniedForever, Activity activity, DialogInterface
      .OnClickListener listener) {
        // With no alerter set, the listener is never invoked, so the denied-forever path ends
        // without calling the method or the onDenied handler.
        if (alerter != null) {
            alerter.alertNavSetting(deniedForever, activity, listener);
        }
    }

    /**
     * 跳转到应用权限设置界面
     *
     * @param deniedForever denied forever
     */
    private void navAppSetting(Activity activity, List<String> deniedForever) {
        // The settings screen returns to activity with PERMISSION_REQUEST_CODE, which
        // onActivityResult checks for.
        XXPermissions.startPermissionActivity(activity, deniedForever, PERMISSION_REQUEST_CODE);
    }

    private static void postClinit() {
        // Called once, from the static initializer.
        perSingletonInstance = new PermissionAspect();
    }

    public static PermissionAspect aspectOf() {
        // A null instance means construction failed; the exception carries the stored cause.
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.solviza.argc.common.aop.aspect.PermissionAspect", initFailureCause);
        }
        return perSingletonInstance;
    }

    public static void setDelayShowTips(long delay) {
        DELAY_SHOW_TIPS = delay;
    }

    /**
     * 隐藏因权限不足而弹出的dialog
     */
    public void tryHideCauseBy() {
        // Nulling the field after dismiss makes repeated calls from onActivityDestroy and
        // processPermissionResult harmless.
        if (mCausebyDialog != null) {
            if (DEBUG) Log.i(TAG, "destroy  causebyDialog= " + mCausebyDialog.getClass().getName());
            mCausebyDialog.dismiss();
            mCausebyDialog = null;
        }
    }

    /**
     * 切面单例
     */
    public static PermissionAspect perSingletonInstance;

}
