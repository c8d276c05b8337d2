package com.solviza.helper;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * File type of a picked media item from its MIME type, in PictureConfig's numbering: 1 image,
 * 2 video, 3 audio.
 */
public final class MimeTypeCompat {

    private MimeTypeCompat() {
    }

    /**
     * "video/..." gives 2 and "audio/..." gives 3; anything else, null included, counts as an
     * image (1).
     */
    public static int getFileType(String mimeType) {
        return PictureMimeType.getMimeType(mimeType);
    }
}
