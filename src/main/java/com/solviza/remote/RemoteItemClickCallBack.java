/*
 * Declares the callback that receives the grouped remote image a user tapped in the list.
 */
package com.solviza.remote;

import com.solviza.bean.AppGroupRemoteImageBean;

public interface RemoteItemClickCallBack {
    void OnItemClick(AppGroupRemoteImageBean remoteImageBean);
}
