package permission.rationale;

/** The permissions of one request and the code that their answer comes back with. */
public class PermissionRequest {
    public int requestCode;
    public String[] permissions;

    public PermissionRequest(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }
}
