/*
 * Runs a questionnaire one question at a time. loadQuestions sends a start request and
 * submitAnswer sends each chosen option, and both replies go to the same submitCallback.
 * handleResponse parses a reply and either leaves for CPHomePageActivity or shows the next
 * question. When it shows a question, it stores the server's counters, codes and version in fields
 * that the next submitAnswer sends back unchanged. onResume also feeds handleResponse the string
 * cached under timushuju in preferences.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TopicOptionAdapter;
import com.et.tabframe.bean.OptionBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.NoScrollListView;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluatTopicActivity extends BaseActivity {
	List<OptionBean> options;
	/**
	 * All are zero until the first question is parsed; handleResponse treats totalQuestions ==
	 * questionNum, together with a non-zero total, as the sign that the last question was
	 * answered.
	 */
	private int totalQuestions,
	// these are returned from server, submit back
			questionnaireId, questionNum, dimensionNum, curDimensionNum, version;
	private String questionCode, questionnaireIds, surveyCodes, dimensionCodes,
			dimensionCode;
	private TextView titleView, rightButton,
			dimensionNameText,
			questionCountText,
			dimensionCountText, questionTitleText;
	private View progressTrack, questionProgressBar, dimensionProgressBar;

	private NoScrollListView optionList;
	private TopicOptionAdapter optionAdapter;

	private ActionCallback<String> submitCallback = new EvaluatTopicSaveCallback(this);

	// scales the bar to cur/total of the track width and shows the count
	private void updateProgress(View view, TextView label, int cur, int total) {
		// Bar width is track width * cur / total in integer math: a 600 px track at 3 of 10 gives
		// 180 px. Before layout the track width is 0, so the bar is 0 wide, and a total of 0
		// throws ArithmeticException.
		int right = progressTrack.getWidth();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = right * cur / total;
		view.setLayoutParams(lp);
		label.setText(new StringBuilder().append(cur).append("/").append(total).toString());
	}

	/**
	 * Sends the chosen option together with every value stored from the last handled question
	 * reply.
	 */
	void submitAnswer(String optionCode, int optionValue) {
		showLoading();
		String build = ApiRequestBuilder.buildTestTitle(App.categoryId,
				totalQuestions, questionnaireId, questionCode, optionCode,
				optionValue, questionNum, questionnaireIds, surveyCodes,
				dimensionCodes, dimensionNum, dimensionCode, curDimensionNum,
				version);
		((App) App.getInstance()).getApiClient().request(
				build, submitCallback);
	}

	final void handleResponse(String responseBody) {
		try {
			JSONObject jsonObject = new JSONObject(responseBody);
			int error = jsonObject.getInt("error");
			// Uses the counters from the previous reply: if the question just answered carried the
			// same number as the total and the reply has no error, the test is over.
			if(totalQuestions  ==  questionNum && totalQuestions != 0 && error == 0) {
				Intent intent = new Intent(this, CPHomePageActivity.class);
				startActivity(intent);
				finish();  
			}else{
				// After showing this dialog, the code still goes on to read datas.
				if(error == 1) {
					MessageDialog dialog = new MessageDialog(EvaluatTopicActivity.this, "温馨提示", "没有能够测试的题目了！", new EvaluatTopicFinishCallback(EvaluatTopicActivity.this));
					dialog.setCanceledOnTouchOutside(false);
					dialog.setTwoButtons(false);
					dialog.show();
				}
				JSONObject subObject = jsonObject.getJSONObject("datas");

				
				// Compares the reply's testNum with the one stored under testnum, which defaults
				// to 0. If it is not greater, the question is shown; if it is greater, the new
				// number is stored and the screen leaves for CPHomePageActivity with that number
				// as an extra. With nothing stored, testNum 0 shows the question and testNum 1
				// leaves.
				if (subObject.getInt("testNum") <= PrefsHelper.getInstance(getApplicationContext()).getInt("testnum", 0)) {
					// set up controls
					dimensionNameText.setText(subObject
							.getString("dimensionName"));
					// This local string shadows the field, which is why the field is written
					// through this.questionNum below.
					String questionNum = subObject.getString("questionNum");
					String line = " "
							+ subObject.getString("questionTitleLabel");
					SpannableString spanText = new SpannableString(questionNum
							+ line);
					// The question number is drawn at 20 dp, and the space and title after it at
					// 16 dp.
					spanText.setSpan(new AbsoluteSizeSpan(DensityUtils
							.dip2px(getApplicationContext(), 20.0F)), 0, questionNum
							.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					spanText.setSpan(new AbsoluteSizeSpan(DensityUtils
							.dip2px(getApplicationContext(), 16.0F)), questionNum
							.length(), questionNum.length() + line.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					questionTitleText.setText(spanText);
					// prepare for submission
					version = subObject.getInt("vesion");
					totalQuestions = subObject.getInt("questionTotalNum");
					questionnaireId = subObject.getInt("questionnaireId");
					questionCode = subObject.getString("questionCode");
					questionnaireIds = subObject.getString("questionnaireIds");
					surveyCodes = subObject.getString("surveyCodes");
					dimensionCodes = subObject.getString("dimensionCodes");
					dimensionCode = subObject.getString("dimensionCode");
					this.questionNum = subObject.getInt("questionNum");
					dimensionNum = subObject.getInt("dimensionNum");
					curDimensionNum = subObject.getInt("curDimensionNum");
					// update progress
					updateProgress(dimensionProgressBar, dimensionCountText,
							curDimensionNum, dimensionNum);
					updateProgress(questionProgressBar, questionCountText,
							this.questionNum, totalQuestions);

					// load options
					JSONArray optionArray = subObject.getJSONArray("info");
					// The same options list that the adapter holds is cleared and refilled, then
					// passed again through setList.
					options.clear();
					for (int i = 0; i < optionArray.length(); i++) {
						OptionBean optionBean = new OptionBean();
						optionBean.setOptionCode(optionArray.getJSONObject(i)
								.getString("optionCode"));
						optionBean.setOptionContent(optionArray.getJSONObject(i).getString(
								"optionContent"));
						optionBean.setOptionValue(optionArray.getJSONObject(i).getInt(
								"optionValue"));
						options.add(optionBean);
					}
					optionAdapter.setList(options);
					optionAdapter.notifyDataSetChanged();
				}else{
					PrefsHelper.getInstance(getApplicationContext()).putInt2("testnum", subObject.getInt("testNum"));
					Intent intent = new Intent();
					intent.setClass(EvaluatTopicActivity.this, CPHomePageActivity.class);
					intent.putExtra("testnum", subObject.getInt("testNum"));
					startActivity(intent);
					finish();
				}
				
			}
		} catch (JSONException e) {
			// An empty or unparsable cached string ends up here; on the first onResume both
			// counters are 0, so no toast appears.
			if (totalQuestions != questionNum) {
				Toast.makeText(this, "数据错误", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 8, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setTitle("测试题目");
		titleBar.setLeftIcon(R.drawable.back_ios);
		titleBar.setBackgroundRes(R.drawable.titlebg);
	}

	private void bindViews() {
		// The inherited loading dialog cannot be dismissed by the back key or an outside touch, so
		// it stays up until the reply is handled.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
		
		options = new ArrayList<OptionBean>();
		optionList = (NoScrollListView) findViewById(R.id.option_list);

		progressTrack = findViewById(R.id.progress_bar);
		questionProgressBar = findViewById(R.id.question_progress);
		dimensionProgressBar = findViewById(R.id.dimension_progress);
		dimensionNameText = (TextView) findViewById(R.id.dimension_name);
		questionCountText = (TextView) findViewById(R.id.question_count);
		dimensionCountText = (TextView) findViewById(R.id.dimension_count);
		questionTitleText = (TextView) findViewById(R.id.topic_question_content_text);

		titleView = (TextView) findViewById(R.id.titleView);
		rightButton = (TextView) findViewById(R.id.rightButton);

		optionAdapter = new TopicOptionAdapter(this, options);
		optionList.setAdapter(optionAdapter);
		optionList.setOnItemClickListener(new EvaluatTopicItemClickListener(this));

		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(rightButton);
		AppConfig.scaleTextView(dimensionNameText);
		AppConfig.scaleTextView(questionCountText);
		AppConfig.scaleTextView(questionTitleText);
		AppConfig.scaleTextView(dimensionCountText);
	}

	private void loadQuestions() {
		showLoading();
		String build = ApiRequestBuilder.buildStartTest(App.categoryId, 1);
		((App) App.getInstance()).getApiClient().request(
				build, submitCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_iq);

		bindViews();
		setupTitleBar();
		// Runs after bindViews, so the loading dialog is configured and the options list exists
		// before any reply can arrive.
		loadQuestions();
	}

	@Override
	protected void onResume() {
		// onResume also runs right after onCreate, so handleResponse can run on cached data before
		// the start request returns.
		String responseBody = PrefsHelper.getInstance(activity).getString("timushuju", "");
		handleResponse(responseBody);
		super.onResume();
	}
}
