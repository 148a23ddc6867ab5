package image.compress;

import java.io.File;

public interface CompressListener {
    /**
     * 压缩出错误的时候进行调用
     *
     * @param e 错误实体
     */
    void onError(Throwable e);

    /**
     * 压缩成功后调用
     *
     * @param file 压缩后源文件
     */
    void onSuccess(File file);

    /**
     * 开始压缩前调用，可以在方法内启动 loading UI
     */
    void onStart();
}
