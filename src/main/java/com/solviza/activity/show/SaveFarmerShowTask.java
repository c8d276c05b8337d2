/*
 * Static helpers read a media file's rotation and pixel size for both image and video paths.
 */
package com.solviza.activity.show;

import android.media.MediaMetadataRetriever;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ImageUtils;
import com.solviza.argc.http.Resource;
import com.solviza.job.AddFarmerShowJob;
import com.solviza.util.ComputableLiveData;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.Progress;

import java.io.IOException;

public class SaveFarmerShowTask extends ComputableLiveData<Resource<Progress>> {
    /**
     * Images use the EXIF rotation, and any path FileTypeUtils does not class as an image is read
     * as video, with its rotation tag parsed as an int. A read error, a missing tag or an
     * unparseable value all give 0.
     */
    public static int getMediaRotation(String path) {
        if (FileTypeUtils.isImageType(path)) {
            try {
                ExifInterface exif = new ExifInterface(path);
                return exif.getRotationDegrees();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                String retriever;
                try {
                    metadataRetriever.setDataSource(path);
                    retriever = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                } finally {
                    metadataRetriever.release();
                }
                if (retriever != null) {
                    return Integer.parseInt(retriever);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * A width or height of 0 or less from ImageUtils is taken to mean the file is not a readable
     * image, and the AddFarmerShowJob video size is returned unchecked.
     */
    public static int[] getMediaSize(String realPath) {
        int[] size = ImageUtils.getSize(realPath);
        if (size[0] <= 0 || size[1] <= 0) {
            size = AddFarmerShowJob.getVideoSize(realPath);
            return size;
        }
        return size;
    }

    @Override
    protected Resource<Progress> compute() {
        return null;
    }
}
