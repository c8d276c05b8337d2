package com.solviza.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Puts the user's handwritten signature into a downloaded contract PDF: every page is rendered
 * and copied into a new PDF, and the signature is drawn at the foot of the last page (on the
 * right for a two-party contract, type "0", where the second party signs; on the left
 * otherwise). The signed copy is written next to the contract and its path handed to the
 * listener.
 */
public class ContractSignTask extends AsyncTask<Void, Void, String> {

    /** 双方合同 */
    public static final String TYPE_TWO_PARTY = "0";

    private final Bitmap mSignBitmap;
    private final String mType;
    private final String mContractPath;
    private final OnSignListener mListener;

    public ContractSignTask(Bitmap signBitmap, String type, String contractPath, OnSignListener listener) {
        this.mSignBitmap = signBitmap;
        this.mType = type;
        this.mContractPath = contractPath;
        this.mListener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        if (mSignBitmap == null || mContractPath == null || !new File(mContractPath).isFile()) {
            return null;
        }
        File source = new File(mContractPath);
        File output = new File(source.getParentFile(), "signed_" + source.getName());
        PdfDocument document = new PdfDocument();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount && !isCancelled(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int width = page.getWidth();
                    int height = page.getHeight();
                    Bitmap pageBitmap = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888);
                    pageBitmap.eraseColor(Color.WHITE);
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);

                    PdfDocument.Page outPage = document.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                    Canvas canvas = outPage.getCanvas();
                    canvas.drawBitmap(pageBitmap, null, new Rect(0, 0, width, height), null);
                    pageBitmap.recycle();
                    if (i == pageCount - 1) {
                        drawSignature(canvas, width, height);
                    }
                    document.finishPage(outPage);
                }
            }
            if (isCancelled()) {
                return null;
            }
            try (FileOutputStream out = new FileOutputStream(output)) {
                document.writeTo(out);
            }
            return output.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            document.close();
        }
    }

    /**
     * The signature keeps its proportions, a quarter of the page wide, with a margin of a
     * twentieth of the page.
     */
    private void drawSignature(Canvas canvas, int pageWidth, int pageHeight) {
        int margin = pageWidth / 20;
        int signWidth = pageWidth / 4;
        int signHeight = mSignBitmap.getWidth() == 0 ? 0
                : signWidth * mSignBitmap.getHeight() / mSignBitmap.getWidth();
        int left = TYPE_TWO_PARTY.equals(mType) ? pageWidth - margin - signWidth : margin;
        int top = pageHeight - margin - signHeight;
        canvas.drawBitmap(mSignBitmap, null, new Rect(left, top, left + signWidth, top + signHeight), null);
    }

    @Override
    protected void onPostExecute(String outputPath) {
        if (mListener == null) {
            return;
        }
        if (outputPath != null) {
            mListener.onSuccess(outputPath);
        } else {
            mListener.onFailure();
        }
    }

    public interface OnSignListener {

        void onSuccess(String outputPath);

        void onFailure();
    }
}
