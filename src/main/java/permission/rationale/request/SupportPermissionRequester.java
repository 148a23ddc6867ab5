package permission.rationale.request;

import androidx.annotation.NonNull;

/**
 * Permission requester that supports using android x
 * {@link androidx.fragment.app.Fragment Fragment}s and
 * {@link androidx.appcompat.app.AppCompatActivity AppCompatActivity}s
 */
public abstract class SupportPermissionRequester<T> extends PermissionRequester<T> {
    /**
     * Adds no behaviour; it only groups the AndroidX fragment and AppCompat activity requesters.
     */
    public SupportPermissionRequester(@NonNull T host) {
        super(host);
    }
}
