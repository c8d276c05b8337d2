/*
 * Displays one PDF inside a tab page. The file is downloaded once to the app's external files
 * directory, and that copy is reused later. onViewCreated copies the URL, name and id from the
 * arguments. The first onResume asks for storage permissions, and once they are granted loadData
 * opens the cached file or downloads it and opens it on the main thread. The progress bar shows
 * from the start of loadData until the file opens or the download fails.
 */
package com.solviza.activity.pdf;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FragmentPdfReadlayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PdfReadFragment extends Fragment {
    /**
     * Set on the first onResume, so the permission request and the load happen once per instance;
     * cleared in onDestroy.
     */
    protected boolean isPrepared = false;

    String filePath = "";
    String fileName = "";
    String fileId = "";
    FragmentPdfReadlayoutBinding viewBinding;

    /**
     * Main-thread handler; the download callbacks post all view and toast work through it.
     */
    private final Handler mHandler = ThreadUtils.getMainHandler();

    private void loadData() {
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        // The cache file name is the name followed by the id, e.g. name "Plan" and id "7" give
        // file "Plan7"; a null id adds the text "null".
        File file = new File(Utils.getApp().getExternalFilesDir(null), fileName + fileId);
        //文件不存在 下载
        if (!FileUtils.isFileExists(file.getPath())) {
            HttpOkhUtils.getInstance().download(filePath, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    mHandler.post(() -> {
                        ToastUtils.showShort(R.string.download_error);
                        viewBinding.progressBar.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Closes the unsuccessful response first, then reuses onFailure so the error
                    // toast and progress handling stay in one place.
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // try-with-resources closes the output file, the body stream and the response
                    // in reverse order, also when an error occurs.
                    try (Response res = response; InputStream inputStream = res.body().byteStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {
                        // Copies in 2048-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buffer = new byte[2048];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                        outputStream.flush();
                    } catch (IOException e) {
                        // Removes the partial file so the next load downloads again instead of
                        // opening a truncated PDF.
                        file.delete();
                        onFailure(call, e);
                        return;
                    }
                    // Reached only after the whole body has been written and the streams closed.
                    mHandler.post(() -> {
                        ToastUtils.showShort(R.string.download_sucess);
                        viewBinding.progressBar.setVisibility(View.GONE);
                        viewBinding.pdfView.fromFile(file).defaultPage(0).enableAnnotationRendering(true).scrollHandle(null).load();
                        viewBinding.pdfView.resetZoom();
                    });
                }
            });
        } else {
            // Same rendering settings as after a download: first page, annotations on, no scroll
            // handle, zoom reset.
            viewBinding.pdfView.fromFile(file).defaultPage(0).enableAnnotationRendering(true).scrollHandle(null).load();
            viewBinding.pdfView.resetZoom();
            viewBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentPdfReadlayoutBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPrepared = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the page; the flag limits the permission request and
        // the load to the first time.
        if (!isPrepared) {
            isPrepared = true;
            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    loadData();
                }

                @Override
                public void onDenied() {
                    // isPrepared stays true after a denial, so no new request is made until the
                    // fragment is recreated.
                    ToastUtils.showShort(R.string.no_read_write_permission);
                }
            }).request();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are copied here, before onResume triggers loadData, which builds the file path
        // from them.
        filePath = getArguments().getString("pdfUrl");
        fileName = getArguments().getString("pdfName");
        fileId = getArguments().getString("pdfId");
    }
}
