package permission.rationale.request;

import androidx.annotation.NonNull;

/**
 * Generic permission requester for pre-API 23 permissions on any object.
 * Throws if it is asked to request permissions.
 * <p>
 * {@link PermissionRequester} factory methods can be use to take the headache out of
 * permission management.
 */
public class LegacyPermissionRequester<T> extends PermissionRequester<T> {
    public LegacyPermissionRequester(@NonNull T host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... permissions) {
        // Below API 23 permissions are granted at install time, so the factories hand out this
        // class only there.
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }
}
