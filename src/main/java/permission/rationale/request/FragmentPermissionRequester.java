/*
 * Requests permissions through the Fragment itself rather than its activity, so the result is
 * delivered to that fragment; forFragment uses it on API 23 and above.
 */
package permission.rationale.request;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Permission requester for android x {@link androidx.fragment.app.Fragment Fragment}s.
 */
public class FragmentPermissionRequester extends SupportPermissionRequester<Fragment> {
    public FragmentPermissionRequester(@NonNull Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... permissions) {
        getHost().requestPermissions(permissions, requestCode);
    }
}
