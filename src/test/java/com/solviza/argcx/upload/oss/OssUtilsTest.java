package com.solviza.argcx.upload.oss;

import com.solviza.PhoneBoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: a new storage bucket is asked for with the storage settings given, before or without any upload. */
@RunWith(RobolectricTestRunner.class)
public class OssUtilsTest {

    @Test
    public void aBucketIsAskedForBeforeAnyUpload() throws Exception {
        PhoneBoot.boot();
        OssUtils.getInstance().setAccessKeyId("id").setAccessKeySecret("secret").setSecurityToken("token")
                .setEndPoint("http://127.0.0.1:18180").setBucketName("photos").createBucketRequest("photos-2");
    }
}
