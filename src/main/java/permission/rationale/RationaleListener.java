package permission.rationale;

/**
 * Listener for Positive/Negative (Accept/Deny) responses from {@link RationaleDialogFragmentCompat}.
 */
public interface RationaleListener {
    /**
     * Called before the system permission request is issued for this code.
     */
    void onRationaleAccepted(int requestCode);

    void onRationaleDenied(int requestCode);
}
