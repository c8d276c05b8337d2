package com.solviza.ui.pro.personnel.interfac;

import com.solviza.ui.pro.personnel.bean.RolesBean;

/**
 * @describe(角色选择的回调)
 */
public interface CheckRolePopListener {

    /**
     * 设置值
     *
     * @param roleBean
     */
    void selectRole(RolesBean.DataBean roleBean);

}
