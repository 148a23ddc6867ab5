// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

/** What an offline device shows for a message; nothing here pushes to a device. */
public class V2TIMOfflinePushInfo {
}
