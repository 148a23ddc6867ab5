package common.permission.request

/** The answer to a permission request. */
interface RequestCallback {
    fun onResult(grantedList: List<String>, allGranted: Boolean)

    /** [doNotAskAgain]: the system will not prompt for some of [deniedList] any more. */
    fun onDenied(deniedList: List<String>, doNotAskAgain: Boolean) {}
}
