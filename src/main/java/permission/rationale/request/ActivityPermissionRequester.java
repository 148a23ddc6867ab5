/*
 * Requests runtime permissions for a plain Activity through ActivityCompat, so the result comes
 * back to that activity's onRequestPermissionsResult.
 */
package permission.rationale.request;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * Permission requester for plain {@link android.app.Activity Activity}s.
 */
public class ActivityPermissionRequester extends PermissionRequester<Activity> {
    public ActivityPermissionRequester(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(getHost(), permissions, requestCode);
    }
}
