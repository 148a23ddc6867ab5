// Stand-in for com.ljoy.chatbot.model.DownloadVideoInfo (help-desk SDK, not served): the size of a
// downloaded chat video, kept to tell a complete file from a partial one.
package com.ljoy.chatbot.model;

import java.io.Serializable;

public class DownloadVideoInfo implements Serializable {
    public long downloadVideoSize;

    public long getDownloadVideoSize() {
        return downloadVideoSize;
    }

    public void setDownloadVideoSize(long size) {
        downloadVideoSize = size;
    }
}
