/*
 * Two column-name lists for FAQ records; the extended one repeats the basic six in order and
 * appends three more.
 */
package app.database.contract;

public class FaqFields {
    public final static String[] BASIC_FIELDS = {"faqId", "publishId", "sectionId", "title", "isValid", "isHelpFull"};
    public final static String[] EXTENDED_FIELDS = {"faqId", "publishId", "sectionId", "title", "isValid", "isHelpFull", "lastUpdateTime", "lastUpdateDate", "imgUrl"};
}
