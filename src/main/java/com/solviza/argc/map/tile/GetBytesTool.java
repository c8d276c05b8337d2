/*
 * Static helpers that turn assets and streams into byte arrays for tiles. readAssetsFile2Bytes
 * falls back to a JPEG built from a drawable and returns null when both sources fail. readStream
 * closes the stream it reads, while readStreamAsBytesArray leaves closing to the caller and
 * returns an empty array for null.
 */
package com.solviza.argc.map.tile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GetBytesTool {

    //从assets 文件夹中获取文件并读取数据
    public static byte[] readAssetsFile2Bytes(Context context, String fileName) {
        byte[] result = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            result = readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wmts);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap != null) {
                // The bitmap is compressed to JPEG at quality 100; if decoding gave null, result
                // stays null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                result = baos.toByteArray();
                try {
                    baos.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }

    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[15600];
        int len = -1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads until read returns -1, then closes both the buffer stream and the input stream
        // here.
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return data;
    }

    public static byte[] readStreamAsBytesArray(InputStream is) throws IOException {
        // Null input gives an empty array rather than an exception.
        if(is == null){
            return new byte[0];
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        byte[] buff = new byte[1 << 12];
        int amt;
        // A read of zero bytes keeps the loop going; only -1 ends it. The stream itself is never
        // closed here.
        while((amt = is.read(buff)) > -1){
            bs.write(buff, 0, amt);
        }
        bs.flush();
        try {
            bs.close();
        } catch (IOException e) { }
        return bs.toByteArray();
    }
}
