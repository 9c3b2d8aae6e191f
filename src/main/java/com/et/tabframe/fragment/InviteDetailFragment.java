/*
 * Shows one invitation in a WebView with agree and refuse buttons. The id travels in the fragment
 * arguments and is read in onCreateView, after which initViews wires the buttons and calls
 * loadInvite; InviteWebCallback then fills the page and the button states. A click sends the
 * chosen response through submitResponse, and AgreeOperationCallback reloads the invitation on
 * success. Both requests show the loading indicator of the hosting InvitDetailsActivity, and the
 * callbacks hide it.
 */
package com.et.tabframe.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.InvitationStateBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.InvitDetailsActivity;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.util.List;

/**
 * Keeps the invitation id in its arguments, so the system can recreate it through the no-argument
 * constructor; the lint check against the other constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class InviteDetailFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	Context context;

	WebView webView;
	TextView agreeButton;
	TextView refuseButton;

	/**
	 * Both callbacks are made once with the fragment and reused for every request, so each reply
	 * updates this instance's views.
	 */
	private ActionCallback<String> detailCallback = new InviteWebCallback(this);

	private ActionCallback<String> operationCallback = new AgreeOperationCallback(this);
	
	List<InvitationStateBean> invitations;


	/**
	 * Deal state of the first invitation as set by InviteWebCallback: 1 shows the agreed label, 2
	 * the refused label.
	 */
	int status;

	private int inviteId;

	public InviteDetailFragment() {
	}

	public InviteDetailFragment(int id) {
		super();
		Bundle args = new Bundle();
		args.putInt("inviteId", id);
		setArguments(args);
	}

	private void initViews() {
		webView = (WebView) rootView.findViewById(R.id.web_view);
		agreeButton = (TextView) rootView
				.findViewById(R.id.image_button_appliction_agree);
		refuseButton = (TextView) rootView.findViewById(R.id.image_button_appliction_refuse);
		AppConfig.scaleTextView(agreeButton);
		AppConfig.scaleTextView(refuseButton);
		agreeButton.setOnClickListener(this);
		refuseButton.setOnClickListener(this);
		// Loads only after the buttons are found, since the reply callback changes their
		// visibility and text.
		loadInvite();
	}

	/**
	 * type goes to the server as is: onClick passes 1 for agree and 2 for refuse.
	 */
	private void submitResponse(int type) {
		((InvitDetailsActivity) context).showLoading();
		String url = ApiRequestBuilder.buildInvitDeal(inviteId, type);
		((App) App.getInstance()).getApiClient().request(url,
				operationCallback);
	}

	final void loadInvite() {
		((InvitDetailsActivity) context).showLoading();
		String url = ApiRequestBuilder.buildInvitInfo(inviteId);
		((App) App.getInstance()).getApiClient().request(url,
				detailCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_button_appliction_agree:
			submitResponse(1);
			break;
		case R.id.image_button_appliction_refuse:
			submitResponse(2);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Requires arguments to be set; a Bundle without the "inviteId" key reads as 0.
		inviteId = getArguments().getInt("inviteId");
		// Inflated without a parent, so layout params from the container are not applied to the
		// root view.
		rootView = inflater.inflate(R.layout.application_response, null);
		initViews();
		return rootView;
	}
}
