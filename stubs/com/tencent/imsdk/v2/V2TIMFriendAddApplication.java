// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }
}
