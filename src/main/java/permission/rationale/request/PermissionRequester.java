package permission.rationale.request;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Abstraction of methods to request permissions on Android. Subclasses ensure that the correct
 * methods to request a permission is called on the correct object.
 * <p>
 * {@link PermissionRequester} factory methods can be use to take the headache out of
 * permission management.
 */
public abstract class PermissionRequester<T> {
    /**
     * Public and reassignable; getHost returns whatever is stored here at the time of the call.
     */
    public T host;

    public PermissionRequester(@NonNull T host) {
        this.host = host;
    }

    /**
     * Request a set of permissions.
     * @param requestCode the request or operation code to identify this request
     * @param permissions set of permissions that need to be acquired
     */
    public abstract void requestPermissions2(int requestCode, @NonNull String ...permissions);

    @NonNull
    public T getHost() {
        return host;
    }

    /**
     * Get a {@link PermissionRequester} for the {@link Fragment Fragment} for the given
     * host.
     */
    @NonNull
    public static PermissionRequester<Fragment> forFragment(Fragment host) {
        // Below API 23 (M) the legacy requester is returned, and it throws if asked to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionRequester<>(host);
        } else {
            return new FragmentPermissionRequester(host);
        }
    }

    /**
     * Get a {@link PermissionRequester} for the {@link Activity Activity} for the given host.
     */
    @NonNull
    public static PermissionRequester<? extends Activity> forActivity(Activity host) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionRequester<>(host);
        } else {
            // AppCompatActivity must be tested before falling back, since every AppCompatActivity
            // is also an Activity.
            if (host instanceof AppCompatActivity) {
                return new AppCompatActivityPermissionRequester((AppCompatActivity) host);
            } else {
                return new ActivityPermissionRequester(host);
            }
        }
    }
}
