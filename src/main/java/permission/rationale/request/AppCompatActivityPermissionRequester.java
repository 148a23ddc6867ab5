/*
 * Requests permissions for an AppCompatActivity through ActivityCompat;
 * PermissionRequester.forActivity picks it on API 23 and above whenever the host is an
 * AppCompatActivity.
 */
package permission.rationale.request;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Permission requester for {@link androidx.appcompat.app.AppCompatActivity AppCompatActivity}s.
 */
public class AppCompatActivityPermissionRequester extends SupportPermissionRequester<AppCompatActivity> {
    public AppCompatActivityPermissionRequester(AppCompatActivity host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(getHost(), permissions, requestCode);
    }
}
