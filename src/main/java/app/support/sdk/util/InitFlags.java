package app.support.sdk.util;

/** Progress of the support part's start. */
public class InitFlags {
    /** The init answer has been applied. */
    public static boolean ready;
    /** The device had a push token when init started. */
    public static boolean pushReady;
    /** The FAQs are in the local database. */
    public static boolean faqReady;
}
