/*
 * Abstract base holding an enabled flag, numeric type, title and string id as public fields, with
 * plain getters, for subclasses to fill.
 */
package app.database.model;

public abstract class BaseItem {
    public boolean enabled;
    public int type;
    public String title;
    public String id;

    public boolean isEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
