/*
 * Turns a request to share a service record into an event sent through
 * ArchivesTaskDispatcherHelper.
 */
package com.solviza.argc.archives.utils;

import android.content.Context;

import com.solviza.argc.archives.data.service.response.ServRecordInfo;
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent;
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherHelper;

public class ServiceArchiveShare {
    /**
     * The event carries action code 1 and a ServRecordInfo built from the record id. The receiver
     * of the event does the actual sharing.
     */
    public static void shareToWechat(Context context, String recordId) {
        // 分享到微信
        ArchivesTaskDispatcherHelper.send(new ArchivesTaskDispatcherEvent(
                1,
                new ServRecordInfo(recordId)
        ));
    }
}
