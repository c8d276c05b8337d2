/*
 * Holds display options for the keep-accounts page; the title getters turn null or empty values
 * into an empty string, so callers can use them without null checks.
 */
package com.solviza.argcx.keepaccounts;

import com.blankj.utilcode.util.ObjectUtils;

public class KeepAccountsParams {
    public String title;
    public String rightTitle;
    public String rightTitleColor;
    public String js;
    public boolean hideTitleBar;
    public boolean hideStatusBar;

    public String getRightTitle() {
        return ObjectUtils.isEmpty(rightTitle) ? "" : rightTitle;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
