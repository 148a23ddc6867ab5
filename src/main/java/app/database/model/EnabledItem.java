/*
 * BasicItem variant whose five-argument constructor marks the item enabled and sets id, title and
 * type.
 */
package app.database.model;

public class EnabledItem extends BasicItem {

    public EnabledItem(long _id, String id, String title, int order, int type) {
        this(id, title, order);
        enabled = true;
        this.type = type;
    }

    public EnabledItem(String id, String title, int type) {
        this.id = id;
        this.title = title;
    }
}
