package app.upload

interface UploadListener {
    /**
     * Empty default body, so implementers need only override onSuccess and onResult.
     */
    fun onProgress(progress: Int) {}

    /**
     * 上传成功
     *
     * @param url 上传的文件路径。
     */
    fun onSuccess(url: String)

    /**
     * 上传结果
     *
     * @param success 上传是否成功
     * @param msg 成功或者失败的描述
     */
    fun onResult(success: Boolean, msg: String)
}
