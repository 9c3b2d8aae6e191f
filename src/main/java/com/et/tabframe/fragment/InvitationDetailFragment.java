/*
 * Shows one invitation's position details and lets the user collect or apply for the position.
 * onCreateView reads inviteId and positionId from the arguments, binds views in initViews, and
 * then calls loadDetail. The reply reaches InvitationDetailCallback, which fills the
 * package-private views, status fields and chart arrays declared here. toggleCollect and
 * applyForPosition each show the host activity's loading indicator and send a request whose reply
 * goes to CollectCallback or ApplyCallback. The host must be an InvitDetailsActivity, because
 * these paths cast context to it.
 */
package com.et.tabframe.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.PositionDetailBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.myview.PositionOtherDimensionView;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.InvitDetailsActivity;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids are kept in an arguments bundle, so the system can recreate it through the no-argument
 * constructor; the ValidFragment lint check against the other constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class InvitationDetailFragment extends BaseFragment {

	private View rootView;
	/**
	 * Set from getActivity in onCreateView. The callbacks use it for toasts and cast it to
	 * InvitDetailsActivity.
	 */
	Context context;
	/**
	 * Fields without private are written directly by the callback classes in this package.
	 */
	TextView positionNameView;
	TextView companyNameView;
	TextView salaryView;
	TextView cityView;
	TextView educationView;
	TextView experienceView;
	TextView publishTimeView;
	private TextView titleView;
	private TextView summaryView;
	private TextView tagView1;
	private TextView tagView2;
	private TextView tagView3;
	private TextView tagView4;
	private TextView tagView5;
	private TextView tagView6;
	private TextView tagView7;
	private TextView tagView8;
	WebView descriptionWebView;
	/**
	 * Replaced on each detail load; only element 0 is ever read.
	 */
	List<PositionDetailBean> details;
	/**
	 * 1 means collected. The detail load sets it, and toggleCollect reads it to choose the
	 * operation.
	 */
	int collectStatus;
	/**
	 * 1 means applied. The detail load sets it, and initViews reads it to decide whether the apply
	 * layout gets a listener.
	 */
	int applyStatus;
	/**
	 * Holds the split tag string from the last load; the first element is empty when there are no
	 * tags.
	 */
	String[] tags;

	/**
	 * Eight slots each, matching the eight tag views. The same arrays are reused across loads and
	 * handed to the chart each time.
	 */
	String[] titles = new String[8];
	float[] upValues = new float[8];
	float[] downValues = new float[8];
	float[] selfValues = new float[8];

	PositionOtherDimensionView dimensionView;
	TextView collectTextView;
	TextView applyTextView;
	private LinearLayout favoriteLayout;
	LinearLayout applyLayout;
	/**
	 * Maps codes from the reply to display names; it is created in initViews from context.
	 */
	BaseDao dictionary;
	/**
	 * Each callback is built once, when the fragment is constructed, and is reused for every
	 * request of its kind.
	 */
	private ActionCallback<String> loadCallback = new InvitationDetailCallback(
			this);

	private ActionCallback<String> collectCallback = new CollectCallback(this);
	private ActionCallback<String> applyCallback = new ApplyCallback(this);

	/**
	 * Both ids are read from the arguments in onCreateView, not set by the constructor.
	 */
	private int inviteId;
	private int positionId;

	/**
	 * Lets the system recreate the fragment; the ids then come back from the saved arguments.
	 */
	public InvitationDetailFragment() {
	}

	/**
	 * The ids go only into the arguments bundle, so they survive recreation; onCreateView copies
	 * them into fields.
	 */
	public InvitationDetailFragment(int inviteId, int positionId) {
		super();
		Bundle args = new Bundle();
		args.putInt("inviteId", inviteId);
		args.putInt("positionId", positionId);
		setArguments(args);
	}

	/**
	 * Binds every view, creates the dictionary and an empty details list, wires the collect and
	 * apply layouts, scales all text views, and hides the tag views. It needs rootView and context
	 * to be set first.
	 */
	private void initViews() {
		dictionary = new BaseDao(context);
		tagView1 = (TextView) rootView.findViewById(R.id.position_tag_1);
		tagView2 = (TextView) rootView.findViewById(R.id.position_tag_2);
		tagView3 = (TextView) rootView.findViewById(R.id.position_tag_3);
		tagView4 = (TextView) rootView.findViewById(R.id.position_tag_4);
		tagView5 = (TextView) rootView.findViewById(R.id.position_tag_5);
		tagView6 = (TextView) rootView.findViewById(R.id.position_tag_6);
		tagView7 = (TextView) rootView.findViewById(R.id.position_tag_7);
		tagView8 = (TextView) rootView.findViewById(R.id.position_tag_8);
		titleView = (TextView) rootView.findViewById(R.id.tv1);
		summaryView = (TextView) rootView.findViewById(R.id.tv2);
		details = new ArrayList<PositionDetailBean>();

		descriptionWebView = (WebView) rootView
				.findViewById(R.id.position_details_description);
		dimensionView = (PositionOtherDimensionView) rootView
				.findViewById(R.id.position_oth_dimensionview);
		positionNameView = (TextView) rootView
				.findViewById(R.id.position_name_);
		salaryView = (TextView) rootView.findViewById(R.id.position_salary_);
		collectTextView = (TextView) rootView
				.findViewById(R.id.position_collect_text);
		applyTextView = (TextView) rootView
				.findViewById(R.id.position_apply_text);
		educationView = (TextView) rootView
				.findViewById(R.id.position_education_);
		cityView = (TextView) rootView.findViewById(R.id.position_city_);
		experienceView = (TextView) rootView
				.findViewById(R.id.position_experience_);
		companyNameView = (TextView) rootView
				.findViewById(R.id.position_companyname_);
		publishTimeView = (TextView) rootView
				.findViewById(R.id.position_publishtime_);

		favoriteLayout = (LinearLayout) rootView
				.findViewById(R.id.position_favorite);
		applyLayout = (LinearLayout) rootView
				.findViewById(R.id.position_apply_job);

		favoriteLayout.setOnClickListener(new CollectClickListener(this));
		// 不能点击
		applyLayout.setClickable(false);
		// On a new fragment applyStatus still holds its default 0 here, because the detail reply
		// that sets it arrives later. So this branch installs the apply listener, and
		// ApplyCallback later disables clicks after a success.
		if (applyStatus == 0) {
			applyLayout.setClickable(true);
			applyLayout.setOnClickListener(new ApplyClickListener(this));
		} else if (applyStatus == 1) {
			applyLayout.setClickable(false);
		}

		// Every text view, including the eight tag views, is passed through
		// AppConfig.scaleTextView.
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(summaryView);
		AppConfig.scaleTextView(salaryView);
		AppConfig.scaleTextView(educationView);
		AppConfig.scaleTextView(cityView);
		AppConfig.scaleTextView(collectTextView);
		AppConfig.scaleTextView(experienceView);
		AppConfig.scaleTextView(positionNameView);
		AppConfig.scaleTextView(applyTextView);
		AppConfig.scaleTextView(companyNameView);
		AppConfig.scaleTextView(publishTimeView);
		AppConfig.scaleTextView(tagView1);
		AppConfig.scaleTextView(tagView2);
		AppConfig.scaleTextView(tagView3);
		AppConfig.scaleTextView(tagView4);
		AppConfig.scaleTextView(tagView5);
		AppConfig.scaleTextView(tagView6);
		AppConfig.scaleTextView(tagView7);
		AppConfig.scaleTextView(tagView8);

		// All tags start hidden, and showTags reveals only as many as the reply holds.
		hideTagViews();
	}

	/**
	 * Reveals the first n tag views and fills them with tags[0] to tags[n-1] for n from 1 to 8.
	 * Any other length, including more than 8, shows nothing. The method never hides a view, so
	 * tags shown by an earlier call stay visible.
	 */
	final void showTags(String[] tags) {
		switch (tags.length) {
		case 1:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			break;
		case 2:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			break;
		case 3:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			break;
		case 4:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			tagView4.setVisibility(View.VISIBLE);
			tagView4.setText(tags[3]);
			break;
		case 5:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			tagView4.setVisibility(View.VISIBLE);
			tagView4.setText(tags[3]);
			tagView5.setVisibility(View.VISIBLE);
			tagView5.setText(tags[4]);
			break;
		case 6:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			tagView4.setVisibility(View.VISIBLE);
			tagView4.setText(tags[3]);
			tagView5.setVisibility(View.VISIBLE);
			tagView5.setText(tags[4]);
			tagView6.setVisibility(View.VISIBLE);
			tagView6.setText(tags[5]);
			break;
		case 7:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			tagView4.setVisibility(View.VISIBLE);
			tagView4.setText(tags[3]);
			tagView5.setVisibility(View.VISIBLE);
			tagView5.setText(tags[4]);
			tagView6.setVisibility(View.VISIBLE);
			tagView6.setText(tags[5]);
			tagView7.setVisibility(View.VISIBLE);
			tagView7.setText(tags[6]);
			break;
		case 8:
			tagView1.setVisibility(View.VISIBLE);
			tagView1.setText(tags[0]);
			tagView2.setVisibility(View.VISIBLE);
			tagView2.setText(tags[1]);
			tagView3.setVisibility(View.VISIBLE);
			tagView3.setText(tags[2]);
			tagView4.setVisibility(View.VISIBLE);
			tagView4.setText(tags[3]);
			tagView5.setVisibility(View.VISIBLE);
			tagView5.setText(tags[4]);
			tagView6.setVisibility(View.VISIBLE);
			tagView6.setText(tags[5]);
			tagView7.setVisibility(View.VISIBLE);
			tagView7.setText(tags[6]);
			tagView8.setVisibility(View.VISIBLE);
			tagView8.setText(tags[7]);
			break;
		default:
			break;
		}
	}

	/**
	 * Requests the details by category and inviteId; the reply goes to loadCallback.
	 */
	final void loadDetail() {
		String url = ApiRequestBuilder.buildJobDesc(App.categoryId, inviteId, 1);
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}

	/**
	 * Sends operation 2 when collectStatus is 1 and operation 1 otherwise. For example, a status
	 * of 0 sends 1. collectStatus itself is not changed here.
	 */
	final void toggleCollect() {
		((InvitDetailsActivity) context).showLoading();
		int operation = collectStatus == 1 ? 2 : 1;
		String url = ApiRequestBuilder.buildJobCollect(App.categoryId, positionId,
				operation, inviteId);

		((App) App.getInstance()).getApiClient().request(url, collectCallback);
	}

	/**
	 * Note the argument order: inviteId comes before positionId here, the reverse of the order in
	 * buildJobCollect.
	 */
	final void applyForPosition() {
		((InvitDetailsActivity) context).showLoading();
		String url = ApiRequestBuilder.buildJobApply(App.categoryId, inviteId,
				positionId, "2043");
		((App) App.getInstance()).getApiClient().request(url, applyCallback);
	}

	/**
	 * Sets every tag view to GONE, so hidden tags take no layout space.
	 */
	private void hideTagViews() {
		tagView1.setVisibility(View.GONE);
		tagView2.setVisibility(View.GONE);
		tagView3.setVisibility(View.GONE);
		tagView4.setVisibility(View.GONE);
		tagView5.setVisibility(View.GONE);
		tagView6.setVisibility(View.GONE);
		tagView7.setVisibility(View.GONE);
		tagView8.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context must be set before initViews, which builds the dictionary from it.
		context = getActivity();
		// If the fragment was created through the no-argument constructor without setArguments,
		// getArguments returns null and this line throws.
		inviteId = getArguments().getInt("inviteId");
		positionId = getArguments().getInt("positionId");

		// The layout is inflated with a null parent and returned, not attached; the fragment
		// framework adds it to the container.
		rootView = inflater.inflate(R.layout.activity_position_details, null);
		initViews();
		// loadDetail runs after initViews, because its reply writes into the views bound there.
		loadDetail();
		return rootView;
	}
}
