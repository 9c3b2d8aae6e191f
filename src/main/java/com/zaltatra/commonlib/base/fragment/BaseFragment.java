/*
 * Creates a waiting dialog each time the fragment attaches and shows or hides it over the host
 * activity.
 */
package com.zaltatra.commonlib.base.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zaltatra.commonlib.widget.DialogUtils;
import com.zaltatra.commonlib.widget.LoadingDialog;

/** Fragment base: a loading dialog on the host activity. */
public abstract class BaseFragment extends Fragment {

	public LoadingDialog loadingDialog;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		loadingDialog = DialogUtils.createWaitingDialog(activity);
	}

	public void showLoading() {
		// Before onAttach, getActivity is null, so this returns without touching the still-null
		// dialog.
		if (getActivity() != null && !getActivity().isFinishing()) {
			loadingDialog.show();
		}
	}

	public void hideLoading() {
		// May run before onAttach, hence the null check.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
