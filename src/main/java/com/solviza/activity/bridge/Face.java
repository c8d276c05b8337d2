/*
 * Groups two string constants: "0" for Side and "1" for Front.
 */
package com.solviza.activity.bridge;

public interface Face {
    //    活体检测参数值废弃

    interface Side {
        String _VALUE = "0";
    }

    interface Front {
        String _VALUE = "1";
    }

}
