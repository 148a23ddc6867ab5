/*
 * FAQ entry built on BaseItem's id and title. It adds faq, publish and section ids, content, an
 * image URL, and a nesting level and position; level and position can also be changed after
 * construction. Constructors come in a short form, which sets the ids, title, position and level,
 * and a long form that also sets content and imageUrl. Each overload with a leading long delegates
 * to the matching one without it.
 */
package app.database.model;

public class FaqItem extends BaseItem {
    public String content;
    public String faqId, publishId, sectionId;
    public String imageUrl;
    public int level, position;

    public FaqItem() {
    }

    public String getPublishId() {
        return publishId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getLevel() {
        return level;
    }

    public String getFaqId() {
        return faqId;
    }

    public String getContent() {
        return content;
    }


    public String getSectionId() {
        return sectionId;
    }

    public FaqItem(long _id, String faqId, String publishId, String id, String title, String sectionId, int position, int level) {
        this(faqId, publishId, id, title, sectionId, position, level);
    }

    /**
     * No constructor sets enabled or type, so they keep Java's defaults of false and 0.
     */
    public FaqItem(String faqId, String publishId, String id, String title, String sectionId,int position, int level) {
        this.faqId = faqId;
        this.publishId = publishId;
        this.id = id;
        this.title = title;
        this.sectionId = sectionId;
        this.position = position;
        this.level = level;
    }

    public FaqItem(long _id, String faqId, String publishId, String id, String title, String sectionId, int position, int level, String content, String attachment, String imageUrl) {
        this(faqId, publishId, id, title, sectionId, position, level, content, attachment, imageUrl);
    }

    /**
     * Argument order differs from storage: id goes to BaseItem.id while faqId has its own field.
     * Beyond the short form's fields, content and imageUrl are stored.
     */
    public FaqItem(String faqId, String publishId, String id, String title, String sectionId, int position, int level, String content, String attachment, String imageUrl) {
        this.faqId = faqId;
        this.publishId = publishId;
        this.id = id;
        this.title = title;
        this.sectionId = sectionId;
        this.position = position;
        this.level = level;
        this.content = content;
        this.imageUrl = imageUrl;
    }
}
