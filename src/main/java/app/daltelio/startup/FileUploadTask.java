/*
 * Runs one upload off the calling thread: the constructor stores the activity, file, name and URL,
 * and run passes them unchanged to PathUtil.uploadFile.
 */
package app.daltelio.startup;

import android.app.Activity;

import java.io.File;

import garrimex.faq.web.PathUtil;

public class FileUploadTask implements Runnable {

	public Activity activity;
	public File file;
	public String fileName;
	public String fileUrl;

	public FileUploadTask(Activity activity, File file, String fileName,
			String fileUrl) {
		this.activity = activity;
		this.file = file;
		this.fileName = fileName;
		this.fileUrl = fileUrl;
	}

	@Override
	public void run() {
		PathUtil.uploadFile(activity, file, fileName, fileUrl);
	}

}
