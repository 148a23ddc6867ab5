/*
 * Gives chat code access to FAQ records through two data-access objects, which are created only
 * while an activity is active. The constructor tries this set-up once. Each lookup goes through
 * isAvailable, which requires AppContext's chatEnabled flag and retries the set-up if it had
 * failed, so lookups return null rather than query while either condition is unmet.
 */
package garrimex.storage;

import java.util.List;

import org.json.JSONArray;

import app.database.dao.ChatDataSourceImpl;
import app.database.dao.ChatSource;
import app.database.dao.FaqRepository;
import app.database.dao.FaqSource;
import app.database.model.FaqItem;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;

public class ChatDataGateway {

    public FaqRepository dataSource;
    public FaqSource localSource;

    public boolean available;

    public ChatDataGateway() {

        available = initAvailability();
    }

    public final boolean initAvailability() {

        try {

            if (ActivityTracker.getActiveActivity() == null) {
                return false;
            }

            dataSource = new ChatDataSourceImpl();
            localSource = new ChatSource();
            return true;

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    public final boolean isAvailable() {

        if (!AppContext.getInstance().chatEnabled) {
            return false;
        }
        if(!available) {
            available = initAvailability();
        }

        return available;
    }

    /**
     * The argument is passed to getBySection as the section key. A null result means the gateway
     * is unavailable, not that nothing matched.
     */
    public List<FaqItem> getItemsByKey(String title) {
        
        if(!isAvailable()) {
            return null;
        }
        return dataSource.getBySection(title);
    }

    public boolean saveArray(JSONArray jsonArray) {

        return localSource.insertSections(jsonArray);
    }
}
