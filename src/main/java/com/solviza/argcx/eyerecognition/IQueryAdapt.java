/*
 * Callback that starts a query from a SdkSelectListReq and a flag.
 */
package com.solviza.argcx.eyerecognition;

import com.solviza.argcx.eyerecognition.bean.req.SdkSelectListReq;

public interface IQueryAdapt  {

    void beginQueryHttpQuest(SdkSelectListReq map, boolean isType);


}
