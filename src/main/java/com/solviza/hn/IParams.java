/*
 * String keys and flag values, plus a nested action code, added on top of CommIParams so that
 * users of IParams see both sets of constants.
 */
package com.solviza.hn;

public interface IParams extends CommIParams {

    interface KeyAction {
        int KEY_ACTION_1 = 1;
    }

    String KEY_PROTOCAL_STATE = "key_protocal_state";

    String WX_OPEN_APP_ACTION = "wx_open_app_action";

    String KEY_TYPE = "key_type";

    String KEY_FARMID_INFO = "key_farmid_info";

    String KEY_USER_PLANTINGTAG = "key_user_plantingtag";

    //标识是0 农户  1 种植用户
    String KEY_IS_PLANTING_USER="1";
    String KEY_NO_PLANTING_USER="0";



}
