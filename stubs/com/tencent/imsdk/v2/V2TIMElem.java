// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    /** Download progress in bytes. */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
