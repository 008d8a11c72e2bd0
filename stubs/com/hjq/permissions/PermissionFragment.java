// Stand-in for XXPermissions, old API (com.hjq.permissions), written for this project.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A headless fragment that asks for the permissions and, when its activity resumes after the
 * system's permission screen, reads their state and reports it.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3A;

    private List<String> mPermissions;
    private OnPermission mCallback;
    private boolean mPaused;

    static void request(Activity activity, List<String> permissions, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        // This stub asks through the activity and reports only when the activity resumes after a
        // pause, unlike the library, which asks through the fragment and reports from
        // onRequestPermissionsResult; if no system dialog appears, nothing is reported.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPaused) {
            deliver();
        }
    }

    private void deliver() {
        Activity activity = getActivity();
        OnPermission callback = mCallback;
        mCallback = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null || activity == null || mPermissions == null) {
            return;
        }
        List<String> denied = XXPermissions.getDenied(activity, mPermissions);
        List<String> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean quick = false;
            for (String permission : denied) {
                quick |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.noPermission(denied, quick);
        }
    }
}
