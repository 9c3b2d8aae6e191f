/*
 * Shows two salary blocks, each with two labels, a monthly salary line and a chart laid out at
 * equal angles, all taken from one list of strings passed in through newInstance. onCreateView
 * copies the list out of the arguments and inflates the layout; onResume then calls bindViews,
 * which finds the views, fills in the text and builds both charts each time the fragment resumes.
 * The two more buttons hand off to the host activity.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.myview.DimensionViewHome;
import com.zaltatra.commonlib.base.fragment.BaseFragment;

import java.util.ArrayList;

public class SalaryDetailFragment extends BaseFragment {
	private View rootView;
	Context context;
	private TextView label1;
	private TextView salaryText1;
	private TextView label2;
	private TextView moreButton1;
	private DimensionViewHome chart1;

	private TextView label3;
	private TextView salaryText2;
	private TextView label4;
	private TextView moreButton2;
	private DimensionViewHome chart2;
	
	private ArrayList<String> items = new ArrayList<String>();
	
	/**
	 * zhi must hold at least ten entries: for each block, two labels, a salary, comma-separated
	 * titles, then comma-separated values, at indexes 0 to 4 and 5 to 9.
	 */
	public static SalaryDetailFragment newInstance(ArrayList<String> zhi){
		SalaryDetailFragment detailFragment = new SalaryDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("zhi", zhi);
		detailFragment.setArguments(bundle);
		return detailFragment;
	}
	
	private void bindViews(){
		label1 = (TextView) rootView.findViewById(R.id.label1);
		salaryText1 = (TextView) rootView.findViewById(R.id.salary_info1);
		label2 = (TextView) rootView.findViewById(R.id.label2);
		moreButton1 = (TextView) rootView.findViewById(R.id.more_button_1);
		chart1 = (DimensionViewHome) rootView.findViewById(R.id.chart1);
		moreButton1.setOnClickListener(new FirstMoreClickListener(this));
		
		label3 = (TextView) rootView.findViewById(R.id.label3);
		salaryText2 = (TextView) rootView.findViewById(R.id.salary_info2);
		label4 = (TextView) rootView.findViewById(R.id.label4);
		moreButton2 = (TextView) rootView.findViewById(R.id.more_button_2);
		chart2 = (DimensionViewHome) rootView.findViewById(R.id.chart2);
		moreButton2.setOnClickListener(new SecondMoreClickListener(this));
		
		label1.setText(items.get(0));
		label2.setText(items.get(1));
		salaryText1.setText("月薪  "+items.get(2));
		// values and titles keep the first entry and reverse the rest
		int[] ys1 = new int[items.get(4).split(",").length];
		// For example, "10,20,30,40" becomes 10,40,30,20; each value is parsed as a double and
		// truncated, so "12.7" gives 12.
		for(int i=0;i<items.get(4).split(",").length;i++){
			String[] ys1_= items.get(4).split(",");
			if(i==0){
				ys1[i] = (int) Double.parseDouble(ys1_[i]);
			}else{
				ys1[i] = (int) Double.parseDouble(ys1_[items.get(4).split(",").length-i]);
			}
		}
		String[] xs1 = new String[items.get(3).split(",").length];
		for(int i=0;i<xs1.length;i++){
			String[] th = items.get(3).split(",");
			// Titles are reordered the same way, so each title stays next to its value when both
			// lists have the same length.
			xs1[i] = i==0 ? th[i] : th[th.length-i];
		}
		chart1.setCount(xs1.length);
		// Integer division: five titles give 72 degrees, seven give 51.
		chart1.setAngle(360/xs1.length);
		
		chart1.setValues(ys1);
		chart1.setTitles(xs1);
		chart1.layoutPoints();
		
		label3.setText(items.get(5));
		label4.setText(items.get(6));
		salaryText2.setText("月薪  "+items.get(7));
		// The second block, read from indexes 5 to 9, is reordered and truncated the same way as
		// the first.
		int[] ys2 = new int[items.get(9).split(",").length];
		int[] ys3 = new int[items.get(9).split(",").length];
		for(int i=0;i<items.get(9).split(",").length;i++){
			String[] ys2_ =items.get(9).split(",");
			
			if(i==0){
				ys2[i] = (int) Double.parseDouble(ys2_[i]);
			}else{
				ys2[i] = (int) Double.parseDouble(ys2_[ys2_.length-i]);
			}
		}
		String[] xs2 = new String[items.get(8).split(",").length];
		for(int i=0;i<xs2.length;i++){
			String[] th = items.get(8).split(",");
			xs2[i] = i==0 ? th[i] : th[th.length-i];
		}
		chart2.setCount(xs2.length);
		chart2.setAngle(360/xs2.length);
		
		chart2.setValues(ys2);
		chart2.setTitles(xs2);
		chart2.layoutPoints();
		AppConfig.scaleTextView(label2);
		AppConfig.scaleTextView(label4);
		AppConfig.scaleTextView(salaryText1);
		AppConfig.scaleTextView(salaryText2);
		AppConfig.scaleTextView(label1);
		AppConfig.scaleTextView(label3);
		AppConfig.scaleTextView(moreButton1);
		AppConfig.scaleTextView(moreButton2);
	}

	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		items.addAll(bundle.getStringArrayList("zhi"));
		context = getActivity();
		rootView = inflater.inflate(R.layout.salary_detail_fragment_layout, null);
		return rootView;
	}

	@Override
	public void onResume() {
		// Runs on every resume, so texts and charts are rebuilt from items each time; it relies on
		// onCreateView having already filled items and rootView.
		bindViews();
		super.onResume();
	}
	
	
	
}
