/*
 * Immutable message pairing one of the four command constants with a service record, posted to
 * EventBus through ArchivesTaskDispatcherHelper.send.
 */
package com.solviza.argc.archives.ui.event;

import com.solviza.argc.archives.data.service.response.ServRecordInfo;

public class ArchivesTaskDispatcherEvent {
    public final static int SERVICE_ARCHIVE_DETAIN=0;//暂存
    public final static int ARCHIVE_SHARE=1;//分享
    public final static int ARCHIVE_REFRESH=2;//刷新
    public final static int ARCHIVE_REFRESH_TZ=3;//刷新（通知刷新）

    /**
     * Final fields are set once in the constructor, so a posted event cannot change between
     * subscribers.
     */
    public final int cmd;
    public final ServRecordInfo json;

    public ArchivesTaskDispatcherEvent(int cmd, ServRecordInfo json) {
        this.cmd = cmd;
        this.json = json;
    }
}
