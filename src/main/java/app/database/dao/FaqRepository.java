package app.database.dao;

import java.util.List;

import app.database.model.FaqItem;

/**
 * Public interface for FAQ data
 */
public interface FaqRepository {
    /**
     * Get a FAQ with the specified faqId
     * @param faqId
     * @return FaqItem/null, the faq, or null if not found
     */
    FaqItem getByFaqId(String faqId);

    /**
     * Get a FAQ with the specified publishId
     * @param publishId
     * @return FaqItem/null, the faq, or null if not found
     */
    FaqItem getByPublishId(String publishId);

    /**
     * Get all valid FAQs in a section
     * @param sectionId
     * @return List&lt;FaqItem&gt;
     */
    List<FaqItem> getBySection(String sectionId);

    /**
     * Update the isHelpful status of a FAQ
     * @param isHelpFull
     * @param faqId
     */
    void setHelpful(boolean isHelpFull, String faqId);

    /**
     * Search the specified keyword in the titles of FAQs
     * @param keyword
     * @return List&lt;FaqItem&gt;
     */
    List<FaqItem> searchByTitle(String keyword);

    /**
     * Search the specified keyword in the contents of FAQs
     * @param keyword
     * @return List&lt;FaqItem&gt;
     */
    List<FaqItem> searchByBody(String keyword);
}
