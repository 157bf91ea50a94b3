/*
 * Reports a permission outcome: onDenied receives a list of permissions, onGranted receives none.
 */
package app.permission;

import java.util.List;

public interface PermissionResultCallback2 {
    void onDenied(List<String> permissions);
    void onGranted();
}
