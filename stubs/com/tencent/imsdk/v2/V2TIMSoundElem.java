// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/** A voice message: the sender's recording; downloadSound copies it to the path asked for. */
public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    private final String uuid = UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public String getUuid() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        File source = new File(this.path);
        try {
            File target = new File(path);
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long size = target.length();
            V2TIMManager.post(() -> {
                if (callback == null) return;
                callback.onProgress(new V2ProgressInfo(size, size));
                callback.onSuccess();
            });
        } catch (IOException e) {
            V2TIMManager.fail(callback, 6017, "sound file not found: " + this.path);
        }
    }
}
