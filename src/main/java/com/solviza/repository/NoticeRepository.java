/*
 * Loads paged notices of one fixed type through NoticeService, returned as LiveData of Resource
 * built by an anonymous BaseRemoteResource.
 */
package com.solviza.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.Notice;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.NoticeService;

/**
 * 消息
 */
public class NoticeRepository {
    private final NoticeService mNoticeService;

    /**
     * Read from UserManager when the repository is built; if getUser returns null for the context,
     * the constructor throws.
     */
    private final int mUserId;
    /**
     * Chosen at construction and sent with every listNotice call, so one instance serves one
     * notice type.
     */
    private String type;

    public NoticeRepository(Context context, String type) {
        mNoticeService = ApiCenter.getInstance().getService(NoticeService.class);
        mUserId = UserManager.getInstance().getUser(context).getUserId();
        this.type = type;
    }

    public LiveData<Resource<Notice>> listNotice(final int page, final int pageSize) {
        return new BaseRemoteResource<Notice>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Notice>> createCall() {
                return mNoticeService.listMsg(type, page, pageSize);
            }
        }.asLiveData();
    }
}
