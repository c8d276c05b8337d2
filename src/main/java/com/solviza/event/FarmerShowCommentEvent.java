/*
 * Carries one comment item and an eventType code: 1 for delete and 2 for upload.
 */
package com.solviza.event;

import com.solviza.bean.FarmerShowCommentItem;

public class FarmerShowCommentEvent {
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_UPLOAD = 1 << 1;

    public FarmerShowCommentItem comment;

    public int eventType;

}
