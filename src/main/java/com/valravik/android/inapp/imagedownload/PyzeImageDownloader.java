/*
 * Each download call starts a new thread, which reads the whole response into memory and decodes
 * it into a Bitmap. The listener gets progress updates while bytes arrive, then onError for a read
 * or decode failure, or onComplete with the bitmap. The requestId given to download comes back in
 * onComplete, so one listener can tell parallel downloads apart.
 */
package com.valravik.android.inapp.imagedownload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reads an image from a URL on a background thread and decodes it; the listener is called from
 * that thread.
 */
public class PyzeImageDownloader {

    public interface OnImageLoaderListener {
        void onError(ImageError error);

        void onProgressChange(int percent);

        void onComplete(Bitmap result, int requestID);
    }

    /**
     * Wraps the cause; for a decode failure the cause is null.
     */
    public static class ImageError extends Exception {
        ImageError(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final OnImageLoaderListener listener;

    public PyzeImageDownloader(OnImageLoaderListener listener) {
        this.listener = listener;
    }

    public void download(final String imageUrl, final boolean displayProgress, final int requestId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try {
                    URLConnection connection = new URL(imageUrl).openConnection();
                    // This is -1 when the server sends no length, and then no progress is
                    // reported.
                    int length = connection.getContentLength();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            bytes.write(buffer, 0, read);
                            if (displayProgress && length > 0) {
                                // Computed as a long so large files do not overflow: 16384 of
                                // 65536 bytes gives 100 * 16384 / 65536 = 25. It is reported once
                                // per buffer that is read.
                                listener.onProgressChange((int) (100L * bytes.size() / length));
                            }
                        }
                    }
                } catch (IOException e) {
                    listener.onError(new ImageError("Could not read " + imageUrl, e));
                    return;
                }
                // decodeByteArray returns null instead of throwing when the bytes are not an
                // image, which includes an empty body.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
                if (bitmap == null) {
                    listener.onError(new ImageError("Could not decode " + imageUrl, null));
                } else {
                    listener.onComplete(bitmap, requestId);
                }
            }
        }).start();
    }
}
