package garrimex.faq.web.diagnosis;

/** Options of a network probe. */
public class DiagnosisParams {
    /** How long one probe may wait for the server, in milliseconds. */
    public int timeoutMs = 3000;
}
