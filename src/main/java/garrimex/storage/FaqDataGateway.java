/*
 * Serves FAQ sections and items by splitting work between two data-access objects: section lists
 * and section lookups go to localSource, while item lookups, searches and the helpful flag go to
 * dataSource. Both are created only while an activity is active. The constructor tries this once,
 * and isAvailable retries it later, but only while AppContext's faqEnabled flag is set. Read
 * methods return null when that check fails, so callers must tell null apart from an empty result.
 */
package garrimex.storage;

import java.util.List;

import org.json.JSONArray;

import app.database.dao.FaqRepository;
import app.database.dao.FaqSource;
import app.database.dao.ChatSourceImpl;
import app.database.dao.LegacyFaqRepository;
import app.database.model.BasicItem;
import app.database.model.FaqItem;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;

public class FaqDataGateway {

    public FaqRepository dataSource;
    public FaqSource localSource;

    public boolean available;

    public FaqDataGateway() {

        available = initAvailability();
    }

    public boolean saveArray(JSONArray jsonArray) {

        return localSource.insertSections(jsonArray);
    }

    public List<BasicItem> getSections() {
        
        if(!isAvailable()) {
            return null;
        }
        return localSource.findAllValid();
    }

    public List<FaqItem> getItemsBySection(String sectionTitle) {

        if(!isAvailable()) {
            return null;
        }
        return dataSource.searchByTitle(sectionTitle);
    }

    /**
     * Unlike the read methods, this skips the availability check and calls dataSource directly, so
     * it relies on an earlier successful set-up.
     */
    public void setItemFlag(String itemKey, boolean helpful) {

        dataSource.setHelpful(helpful, itemKey);
    }

    public BasicItem getSection(String sectionKey) {

        if(!isAvailable()) {
            return null;
        }
        return localSource.findById(sectionKey);
    }

    public FaqItem getItem(String itemPublishId) {

        if(!isAvailable()) {
            return null;
        }
        return dataSource.getByPublishId(itemPublishId);
    }

    public List<FaqItem> getItemsByKey(String sectionKey) {

        if(!isAvailable()) {
            return null;
        }
        return dataSource.getBySection(sectionKey);
    }

    public List<BasicItem> getSectionsByKey(String sectionKey) {
        
        if(!isAvailable()) {
            return null;
        }
        return localSource.findAllBySectionId(sectionKey);
    }

    public FaqItem getItemByKey(String key) {
        
        if(!isAvailable()) {
            return null;
        }
        return dataSource.getByFaqId(key);
    }


    public final boolean initAvailability() {
        
        try {
            if (ActivityTracker.getActiveActivity() == null) {
                return false;
            }

            dataSource = new LegacyFaqRepository();
            localSource = new ChatSourceImpl();
            return true;

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    /**
     * A successful set-up is kept, and a failed one is retried on each call. The feature flag is
     * checked first, so turning it off hides data without discarding the sources.
     */
    public final boolean isAvailable() {

        if (!AppContext.getInstance().faqEnabled) {
            return false;
        }
        if(!available) {
            available = initAvailability();
        }
        
        return available;
    }

    /**
     * The query is matched against item bodies, whereas getItemsBySection searches by title.
     */
    public List<FaqItem> getItemsByQuery(String query) {
        if(!isAvailable()) {
            return null;
        }
        return dataSource.searchByBody(query);
    }
}
