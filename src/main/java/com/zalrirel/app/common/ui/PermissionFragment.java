/*
 * Passes every permission result this fragment receives, along with the host activity and the
 * request code, to the PermissionHelper singleton after the framework's own handling.
 */
package com.zalrirel.app.common.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import unnamed.PermissionHelper;

public class PermissionFragment extends Fragment {
    public PermissionFragment() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().dispatchResult(getActivity(), requestCode, permissions, grantResults);
    }
}
