package app.support.sdk.core.task;

import android.content.Context;

import com.support.sdk.core.AppContext;
import app.support.sdk.util.ResourceLoader;
import garrimex.faq.web.FileHelper;
import garrimex.faq.web.StringUtils;

/**
 * Makes the FAQs fetched on an earlier start available without the server: the FAQ file kept for
 * the current language goes into the FAQ database.
 */
public class WindowTask implements Runnable {
    public Context context;

    public WindowTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (StringUtils.isEmpty(AppContext.getInstance().getConfig().getDataPath())) {
            return;
        }
        ResourceLoader.saveFaqs(FileHelper.readFirstFile(ResourceLoader.folder("json/faq/")));
    }
}
