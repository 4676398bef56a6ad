package com.privatra.network.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.autotools.core.util.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file path, reporting progress in percent.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The file name a URL's last path segment gives, without its query.
     */
    public static String parseFileNameLocally(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name;
    }

    /**
     * Emits the progress (0 to 100) on an IO thread and completes once the whole body is in the
     * file; a failed request or write ends with an error and leaves no partial file.
     */
    public Observable<Integer> download(String url, String path) {
        return Observable.<Integer>create(emitter -> {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File part = new File(path + ".part");
            try (Response response = OkHttpUtils.getInstance().getData(url)) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                long total = body.contentLength();
                long read = 0;
                int percent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        read += n;
                        int p = total > 0 ? (int) (read * 100 / total) : 0;
                        if (p != percent) {
                            emitter.onNext(percent = p);
                        }
                    }
                }
                if ((file.exists() && !file.delete()) || !part.renameTo(file)) {
                    throw new IOException("cannot write " + path);
                }
                if (percent != 100) {
                    emitter.onNext(100);
                }
                emitter.onComplete();
            } catch (IOException e) {
                part.delete();
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Downloads while a progress dialog shows, then emits the file.
     */
    public Observable<File> downloadWithProgress(Context context, String url, String path) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(parseFileNameLocally(url))
                .progress(false, 100)
                .cancelable(false)
                .show();
        return download(url, path)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(dialog::setProgress)
                .doFinally(dialog::dismiss)
                .ignoreElements()
                .andThen(Observable.just(new File(path)));
    }
}
