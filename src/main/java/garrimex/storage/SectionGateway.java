/*
 * Gives access to FAQ sections and items through SQL-backed repositories, which are created only
 * while an activity is active. The constructor tries this set-up once. clear and each lookup go
 * through isAvailable, which requires AppContext's sectionsEnabled flag and retries the set-up if
 * it had failed; lookups return null when that check fails.
 */
package garrimex.storage;

import java.util.List;

import org.json.JSONArray;

import app.database.dao.FaqRepository;
import app.database.dao.FaqSource;
import app.database.dao.SqlFaqRepository;
import app.database.dao.SqlSectionRepository;
import app.database.model.BasicItem;
import app.database.model.FaqItem;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;

public class SectionGateway {

    public FaqRepository dataSource;
    public FaqSource localSource;

    public boolean available;

    public SectionGateway() {

        available = initAvailability();
    }

    /**
     * Returns silently when unavailable, so a caller cannot tell a skipped reset from one that was
     * done.
     */
    public void clear() {
        
        if(!isAvailable()) {
            return;
        }
        localSource.reset();
    }

    /**
     * Skips the availability check, so it depends on an earlier successful set-up having created
     * localSource.
     */
    public boolean saveArray(JSONArray jsonArray) {

        return localSource.insertSections(jsonArray);
    }

    public FaqItem getItem(String itemKey) {

        if(!isAvailable()) {
            return null;
        }
        return dataSource.getByPublishId(itemKey);
    }

    public List<BasicItem> getSections() {

        if(!isAvailable()) {
            return null;
        }
        return localSource.findAllValid();
    }

    public List<FaqItem> getItemsByKey(String sectionKey) {
        
        if(!isAvailable()) {
            return null;
        }
        return dataSource.getBySection(sectionKey);
    }

    public final boolean initAvailability() {
        
        try {
            if (ActivityTracker.getActiveActivity() == null) {
                return false;
            }

            dataSource = new SqlFaqRepository();
            localSource = new SqlSectionRepository();
            return true;

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    public final boolean isAvailable() {

        if (!AppContext.getInstance().sectionsEnabled) {
            return false;
        }
        if(!available) {
            available = initAvailability();
        }

        return available;
    }
}
