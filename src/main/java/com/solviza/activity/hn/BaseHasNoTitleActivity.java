package com.solviza.activity.hn;

public abstract class BaseHasNoTitleActivity extends BaseHasTitleActivity {


    /**
     * 如果在抽象父类方法
     * <p>
     * 执行了  {@link BaseActivityX#onCreate(Bundle)}
     * <p>
     * 这样 bindLayout  的子类实现方法也能获取到了
     */
    public void tryResetConfig() {
        // Must be cleared before the super call, since the parent inflates the title bar only
        // while this flag is true.
        mDisplayTitleSwtich = false;
        super.tryResetConfig();
    }

}
