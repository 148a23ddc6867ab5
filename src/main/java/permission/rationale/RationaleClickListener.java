/*
 * Handles the buttons of a permission rationale dialog. The positive button reports acceptance to
 * the RationaleListener and asks the dialog's host, its parent Fragment if any or else its
 * Activity, to request the stored permissions again; any other button reports denial and forwards
 * the request code and permissions to the EasyPermissions callbacks.
 */
package permission.rationale;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

import permission.rationale.request.PermissionRequester;

/**
 * {@link DialogInterface.OnClickListener} which either proceeds with the permission request
 * or cancels depending on the button that was clicked and the data passed when constructed.
 */
public class RationaleClickListener implements DialogInterface.OnClickListener {

    public RationaleListener listener;
    public PermissionRequest requester;
    public PermissionCallbacks callbacks;

    public Object host;

    public RationaleClickListener(RationaleDialogFragmentCompat dialogFragment, PermissionRequest rq, PermissionCallbacks callbacks,
                           RationaleListener listener) {
        // The parent fragment is preferred over the activity so the permission request is made
        // through the fragment that showed the dialog.
        this.host = dialogFragment.getParentFragment() != null ?
                dialogFragment.getParentFragment() :
                dialogFragment.getActivity();

        this.requester = rq;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = requester.requestCode;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String[] permissions = requester.permissions;
            if (listener != null) {
                listener.onRationaleAccepted(requestCode);
            }
            // The factories pick a requester by API level; below 23 they return
            // LegacyPermissionRequester, which throws instead of requesting.
            if (host instanceof Fragment) {
                PermissionRequester.forFragment((Fragment) host)
                        .requestPermissions2(requestCode, permissions);
            } else if (host instanceof Activity) {
                PermissionRequester.forActivity((Activity) host)
                        .requestPermissions2(requestCode, permissions);
            } else {
                // Reached when the dialog had neither a parent fragment nor an attached activity.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
        } else {
            // Any button other than the positive one lands here.
            if (listener != null) {
                listener.onRationaleDenied(requestCode);
            }
            notifyPermissionsDenied();
        }
    }

    /**
     * Does nothing when no callbacks were supplied.
     */
    public final void notifyPermissionsDenied() {
        if (callbacks != null) {
            callbacks.onPermissionsDenied(requester.requestCode, Arrays.asList(requester.permissions));
        }
    }

}
