// Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android is not served): reads an animation
// from a stream or a URL on a background thread and reports the SVGAVideoEntity (or the failure) on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "svga-parser");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    /** The stand-in keeps no cache, so cacheKey is not used. */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        worker.execute(() -> {
            try {
                deliver(SVGAVideoEntity.decode(SVGAVideoEntity.readAll(inputStream)), callback);
            } catch (IOException | RuntimeException e) {
                deliver(null, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        worker.execute(() -> {
            try (InputStream in = url.openStream()) {
                deliver(SVGAVideoEntity.decode(SVGAVideoEntity.readAll(in)), callback);
            } catch (IOException | RuntimeException e) {
                deliver(null, callback);
            }
        });
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        main.post(() -> {
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }
}
