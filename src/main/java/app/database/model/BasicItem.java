/*
 * Concrete BaseItem whose constructors fill id, title and type.
 */
package app.database.model;

public class BasicItem extends BaseItem {

    public BasicItem() {
    }

    public BasicItem(long _id, String id, String title, int order, int type) {
        // The delegated call first stores order as type; the assignment below then replaces it
        // with the type argument.
        this(id, title, order);
        enabled = false;
        this.type = type;
    }

    public BasicItem(String id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
