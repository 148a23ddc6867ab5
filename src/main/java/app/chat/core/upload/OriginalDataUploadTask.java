package app.chat.core.upload;

import java.util.HashMap;
import java.util.Map;

import garrimex.faq.web.StatisticsReporter;

/** Reports the raw JSON of a bot reply to the statistics server. */
public class OriginalDataUploadTask implements Runnable {
    public String originalData;

    public OriginalDataUploadTask(String originalData) {
        this.originalData = originalData;
    }

    @Override
    public void run() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "originalData");
        params.put("originalData", originalData);
        StatisticsReporter.postStatistics(params);
    }
}
