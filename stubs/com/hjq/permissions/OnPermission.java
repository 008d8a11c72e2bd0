// Stand-in for XXPermissions, old API (com.hjq.permissions), written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** isAll is true when every requested permission was granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** quick is true when a denied permission can no longer be asked for (denied for good). */
    void noPermission(List<String> denied, boolean quick);
}
