/*
 * Home menu screen that shows a radar-style dimension chart, six tile buttons and a first-run
 * guide overlay, and gates navigation on an evaluation status. onCreate builds the views once.
 * Each onResume refreshes the unread badge from six preference flags, copies the stored user id
 * into App.categoryId and DeviceConfig.keyOne, and sends the evaluation-index request whose reply
 * goes to MainMenuLoadCallback. The tile click handler reads evaluationStatus and testCount to
 * decide between opening a screen and showing a MessageDialog, so those fields must hold current
 * values before the user taps.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.bean.DimensionInfo;
import com.et.tabframe.myview.DimensionViewHome;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.udp.DeviceConfig;

import java.util.List;

public class MainMenuActivity extends BaseActivity implements View.OnClickListener
{
	private ImageView guideImage;
	/**
	 * Callback that loadData hands to the API client; it is built with a reference to this
	 * activity.
	 */
	private ActionCallback<String> dataCallback=new MainMenuLoadCallback(this);
	List<DimensionInfo> resultList;
	DimensionViewHome dimensionView;
	
	TextView titleText,subtitleText;
	int[] values,totalValues;
	String[] titles;
	/**
	 * In onClick, status 5 unlocks the jobs, plan and team tiles; status 4 and all other values
	 * pick different blocking messages.
	 */
	int evaluationStatus,testCount;
	
	private ImageView badgeView;
	
	/**
	 * 初始化所有控件
	 */
	private void initViews()
	{
			// The guide overlay stays visible only while the "homeisfirst" preference is absent or
			// true; tapping it stores false, so later launches hide it at once.
			guideImage=(ImageView)this.findViewById(R.id.aty_mainmenu_guide);
			if(PrefsHelper.getInstance(MainMenuActivity.this).getBoolean("homeisfirst", true))
			{
				guideImage.setOnClickListener(MainMenuActivity.this);
			}
			else
			{
				guideImage.setVisibility(View.GONE);
			}
		
			dimensionView=(DimensionViewHome)this.findViewById(R.id.dimension);
			titleText=(TextView)findViewById(R.id.dimension_title);
			subtitleText=(TextView)findViewById(R.id.dimension_subtitle);
			badgeView=(ImageView)findViewById(R.id.memu_mes_badge);
			
			findViewById(R.id.img1).setOnClickListener(this);
			findViewById(R.id.img2).setOnClickListener(this);
			findViewById(R.id.img3).setOnClickListener(this);
			findViewById(R.id.img4).setOnClickListener(this);
			findViewById(R.id.img5).setOnClickListener(this);
			findViewById(R.id.img6).setOnClickListener(this);
			findViewById(2131100165).setOnClickListener(this);
			badgeView.setVisibility(View.GONE);
			// Shows the message badge only when at least one of the six stored flags is set.
			if(hasAnyFlag())
				badgeView.setVisibility(View.VISIBLE);
			else
				badgeView.setVisibility(View.GONE);
		
		
	}
	
	/**
	 * 新信息标记
	 */
	private boolean hasAnyFlag(){
		boolean hasFlag=false;
		// Reads the flags "iv1" to "iv6", each defaulting to false, and stops at the first true
		// one; with nothing stored the result is false.
		boolean[] prefs = new boolean[]{
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv1",false),
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv2",false),
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv3",false),
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv4",false),
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv5",false),
				PrefsHelper.getInstance(getApplicationContext()).getBoolean("iv6",false)
				};
		for(int i=0;i<prefs.length;i++)
		{
			if(prefs[i]){
				hasFlag=true;
				break;
			}
		}
		
		return hasFlag;
	}
	
	/**
	 * 加载所有数据
	 */
	private void loadData()
	{
		// The request uses the current App.categoryId, which onResume reloads from preferences
		// just before calling this.
		showLoading();
		String request = ApiRequestBuilder.buildEvaluatIndex(App.categoryId);
		((App)App.getInstance()).getApiClient().request(request, dataCallback);
	}
	
	/**
	 * 加载记录的维度数据
	 */
	final void loadWeiduData(){
		// Rebuilds the chart from three comma-separated preference strings; every number entry
		// must parse as an int, and an absent key yields a single empty entry, which
		// Integer.parseInt rejects.
		String Value=PrefsHelper.getInstance(MainMenuActivity.this).getString("WeiduValue", "");
		String[] dValues=Value.split(",");
		values=new int[dValues.length];
		for(int i=0;i<dValues.length;i++){
			values[i]=Integer.parseInt(dValues[i]);
		}
		
		String TotalValue=PrefsHelper.getInstance(MainMenuActivity.this).getString("WeiduTotalValue", "");
		dValues=TotalValue.split(",");
		totalValues=new int[dValues.length];
		for(int i=0;i<dValues.length;i++){
			totalValues[i]=Integer.parseInt(dValues[i]);
		}
		
		String Title=PrefsHelper.getInstance(MainMenuActivity.this).getString("WeiduTitle", "");
		titles=Title.split(",");
		
		// Scales each score onto a 0–40 range against its total using integer division, e.g. 30 of
		// 60 gives 30*40/60 = 20; values needs at least as many entries as totalValues, and every
		// total must be non-zero.
		int[] values2=new int[totalValues.length];
		for(int i=0;i<values2.length;i++){
			values2[i]=values[i]*40/totalValues[i];
		}
		
		dimensionView.setCount(titles.length);
		// Spreads the axes evenly: six titles give 360/6 = 60 degrees each; integer division
		// truncates when the count does not divide 360, e.g. 7 titles give 51.
		dimensionView.setAngle(360/titles.length);
		dimensionView.setValues(values2);
		dimensionView.setTitles(titles);
		dimensionView.layoutPoints();
		dimensionView.setVisibility(View.VISIBLE);
	}
	
	
	/*跳转到指定界面*/
	public void navigateTo(Class<?> cls)
	{
		Intent intent=new Intent();
		intent.setClass(this, cls);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.img6:
			{
				navigateTo(MyActivity.class);
				break;
			}
			case R.id.img1:
			{
				// Statuses 0 to 2 block the evaluation with a dialog, and 3 or 4 open the
				// introduction; any other status opens the introduction when testCount is 0, and
				// otherwise stores testCount as "testnum" and opens the personal home page.
				if(evaluationStatus==0||evaluationStatus==1||evaluationStatus==2){
					new MessageDialog(MainMenuActivity.this, "温馨提示！", "您简历还没完成，暂时不能测评哦！", new MainMenuOpenMyCallback(MainMenuActivity.this)).show();
				}else if(evaluationStatus==4||evaluationStatus==3){
					navigateTo(EvaluatIntroductActivity.class);
				}else{
					if(testCount==0){
						navigateTo(EvaluatIntroductActivity.class);
					}else{
						//跳到个人首页
						PrefsHelper.getInstance(getApplicationContext()).putInt2("testnum", testCount);
						navigateTo(CPHomePageActivity.class);
					}
				}
				
				break;
			}
			case R.id.img5:
			{
				// Jobs, plan and team tiles share one rule: only status 5 opens the screen. Status
				// 4 gets the "not finished" text and every other status the "not evaluated" text,
				// shown in a single-button dialog that a touch outside does not dismiss.
				if(evaluationStatus!=5){
					String txtmsg;
					if(evaluationStatus==4){
						txtmsg="您还没测评完，暂时不能找工作哦！";
					}else{
						txtmsg="您还没测评，暂时不能找工作哦！";
					}
					MessageDialog msgdlg = new MessageDialog(this,"温馨提示", txtmsg, new MainMenuIgnoreCallback(this));
					msgdlg.setCanceledOnTouchOutside(false);
					msgdlg.setTwoButtons(false);
					msgdlg.show();
				}else{
					navigateTo(JobActivity.class);
				}
				
				break;
			}
			case R.id.img2:
			{
				// Same gate as the jobs tile, with planning texts and MainMenuNoopCallback.
				if(evaluationStatus!=5){
					String txtmsg;
					if(evaluationStatus==4){
						txtmsg="您还没测评完，暂时没有工作规划哦！";
					}else{
						txtmsg="您还没测评，暂时没有工作规划哦！";
					}
					MessageDialog msgdlg = new MessageDialog(this,"温馨提示", txtmsg, new MainMenuNoopCallback(this));
					msgdlg.setCanceledOnTouchOutside(false);
					msgdlg.setTwoButtons(false);
					msgdlg.show();
				}else{
					navigateTo(ZhiyeGuihuaActivity.class);
				}
				break;
			}
			case R.id.img3:
			{
				// Same gate again; status 5 opens MainActivity1.
				if(evaluationStatus!=5){
					String txtmsg;
					if(evaluationStatus==4){
						txtmsg="您还没测评完，暂时不能进团队哦！";
					}else{
						txtmsg="您还没测评，暂时不能进团队哦！";
					}
					MessageDialog msgdlg = new MessageDialog(this,"温馨提示", txtmsg, new MainMenuBlankCallback(this));
					msgdlg.setCanceledOnTouchOutside(false);
					msgdlg.setTwoButtons(false);
					msgdlg.show();
				}else{
					navigateTo(MainActivity1.class);
				}
				
				break;
			}
			case R.id.img4:
			{
				navigateTo(MyMessageActivity.class);
				break;
			}
			case R.id.aty_mainmenu_guide:
			{
				guideImage.setVisibility(View.GONE);
				// Storing false here is what keeps initViews from showing the guide on later
				// creations.
				PrefsHelper.getInstance(MainMenuActivity.this).putBoolean2("homeisfirst", false);
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.aty_mainmenu);
		initViews();
	}
	
	@Override
	protected void onResume()
	{
		// Re-checked on every resume, so flag changes made while this screen was in the background
		// are reflected.
		if(hasAnyFlag())
			badgeView.setVisibility(View.VISIBLE);
		else
			badgeView.setVisibility(View.GONE);
		
		// These globals are refreshed before loadData because the request is built from
		// App.categoryId; a missing "userId" yields 0.
		App.defaultUserName=PrefsHelper.getInstance(MainMenuActivity.this).getString("myname","匿名" );
		
		//设置用户id
		App.categoryId = PrefsHelper.getInstance(MainMenuActivity.this).getInt("userId", 0);
		// keyOne mirrors the same id.
		DeviceConfig.keyOne = App.categoryId;
		loadData();
		
		super.onResume();
	}
}
