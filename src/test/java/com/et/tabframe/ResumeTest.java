/*
 * Walks each resume section end to end as a signed-in user would. openResume signs in with a new
 * phone number, passes the splash, waits for the local lookup tables, then taps from home through
 * the personal center to the resume overview. Tests fill forms with type, the pickers and
 * pickDate, save with submit, then check the screens, the server's JSON through api, and the
 * completeness shown on the overview. Navigation rests on open: a click only records a started
 * intent, and open builds the next screen from the first recorded intent of the wanted class. The
 * static phone, user and resume fields hold the state of the latest openResume call and are shared
 * with ResumeFormsTest.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.cache.*;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The resume and its sections, reached from the start: splash, home, personal center, 我的简历. */
public class ResumeTest extends AppTestBase {
	/**
	 * Counts openResume calls so that each call gets a new phone number.
	 */
	private static int phones;
	static long phone;
	/**
	 * Whatever signIn returned for the latest phone; it is passed as the user to every
	 * ApiRequestBuilder call.
	 */
	static int user;
	/**
	 * Controller of the overview opened last; back and complete call it to bring the overview to
	 * the front again.
	 */
	static ActivityController<MyJianliActivity> resume;

	@Test
	public void overviewShowsCompletenessAndRenames() throws Exception {
		MyJianliActivity r = openResume();
		// A fresh user's overview shows zero percent with the incomplete state; shown joins the
		// two texts with a space.
		assertEquals("0% 不完整", shown(r, R.id.age, R.id.status));
		XiugaiJianlimingActivity rename = tap(r, R.id.modify_resume, XiugaiJianlimingActivity.class).get();
		type(rename, R.id.jianli_name, "Java实习简历");
		assertEquals("操作成功", submit(rename, R.id.titlebar_right_tv));
		// The rename screen closed on success, and resuming the overview lets it show the new
		// title.
		back(resume);
		waitFor(() -> text(r, R.id.name).equals("Java实习简历"));
	}

	@Test
	public void avatarIsCroppedUploadedAndShown() throws Exception {
		MyJianliActivity r = openResume();
		r.findViewById(R.id.avatar).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> true);
		Intent pick = shadowOf(r).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Answers the pick with a media content URI; the screen then starts the crop intent read
		// next.
		shadowOf(r).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent crop = shadowOf(r).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// Bytes written as the cropped image; they are later compared with what the uploaded file
		// serves.
		byte[] jpeg = { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 };
		// The crop intent names its output file in the output extra, and the test writes there
		// what a crop app would.
		try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra("output")).getPath())) {
			out.write(jpeg);
		}
		// An OK result from the crop is what starts the upload.
		shadowOf(r).receiveResult(crop, Activity.RESULT_OK, new Intent());
		waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
		String url = first(ApiRequestBuilder.buildResumeIndex(user)).get("portrait").getAsString();
		try (InputStream in = new URL(url).openStream()) {
			// The portrait URL must lie under the server's files path, derived from the upload URL
			// by replacing upload.php with files/, and must serve the same bytes.
			assertTrue(url, url.startsWith(server.uploadUrl().replace("upload.php", "files/")) && Arrays.equals(jpeg, in.readAllBytes()));
		}
	}

	@Test
	public void personalInformationIsSavedWithItsPickers() throws Exception {
		MyJianliActivity r = openResume();
		ActivityController<PersonalInfActivity> pc = tap(r, R.id.resume_personal_info, PersonalInfActivity.class);
		PersonalInfActivity p = pc.get();
		// The form is ready once the phone field shows the number the user signed in with.
		waitFor(() -> text(p, R.id.personal_info_phone_edit).equals(String.valueOf(phone)));
		type(p, R.id.personal_info_name_edit, "李明");
		p.findViewById(R.id.personal_info_female_layout).performClick();
		pickDate(p, R.id.personal_info_birthday_view, 1995, 6, 15);
		// Picking a province starts the city list, which in turn starts the district list; each
		// level is built with open and waited on for its rows, three cities and then four
		// districts.
		pickRow(tap(p, R.id.personal_info_area_view, AreaShengPersonActivity.class).get(), R.id.dialog_listview, "陕西省");
		AreaShiActivity2 city = open(AreaShiActivity2.class).get();
		waitFor(() -> rows(city, R.id.dialog_listview) == 3);
		pickRow(city, R.id.dialog_listview, "西安市");
		AreaQuActivity2 district = open(AreaQuActivity2.class).get();
		waitFor(() -> rows(district, R.id.dialog_listview) == 4);
		pickRow(district, R.id.dialog_listview, "碑林区");
		assertTrue(district.isFinishing());
		pick(pc, R.id.personal_info_job_status_view, QiuzhiZhuangtaiListActivity.class, R.id.list, "正在找工作");
		pick(pc, R.id.personal_info_work_year_view, GongzuoNianxianListActivity.class, R.id.list_view, "1-3年");
		pick(pc, R.id.personal_info_marriage_view, HunyinListActivity.class, R.id.list_view, "未婚");
		assertEquals("碑林区 正在找工作 1-3年 未婚", shown(p, R.id.personal_info_area_view, R.id.personal_info_job_status_view,
				R.id.personal_info_work_year_view, R.id.personal_info_marriage_view));
		type(p, R.id.personal_info_id_card_edit, "610103199506150022");
		type(p, R.id.personal_info_email_edit, "liming@example.com");
		assertEquals("保存成功", submit(p, R.id.public_title_btn_red));
		// Reads the saved fields back from the server in this order, joined by spaces.
		assertEquals("李明 0 1995-06-15 碑林区 610103 2801 403 0 610103199506150022", fields(api(ApiRequestBuilder.buildUserInfo(user))
				.getAsJsonObject("datas"), "name", "sex", "birthday", "address", "city", "qiuState", "workYear", "marriage", "cardNumber"));
		// Personal information alone brings a new user's overview to ten percent.
		complete(r, R.id.status);
		assertEquals("10%", text(r, R.id.age));
	}

	@Test
	public void addedEducationShowsInListAndRaisesCompleteness() throws Exception {
		MyJianliActivity r = openResume();
		ActivityController<EducationActivity> lc = tap(r, R.id.resume_educations, EducationActivity.class);
		ActivityController<AddNewEducationActivity> ac = tap(lc.get(), R.id.add_another_button, AddNewEducationActivity.class);
		AddNewEducationActivity add = ac.get();
		type(add, R.id.et_school, "西安交通大学");
		type(add, R.id.et_remark, "软件工程");
		pick(ac, R.id.tv_degree, XueLiListActivity.class, R.id.list, "本科");
		ZhuanyeMiaoshuAddActivity desc = tap(add, R.id.ll_description, ZhuanyeMiaoshuAddActivity.class).get();
		type(desc, R.id.zhuanye_miaoshu, "主修数据结构与操作系统");
		desc.findViewById(R.id.zhuanye_submit).performClick();
		back(ac);
		// Back on the add form, the description shows shortened with an ellipsis.
		assertEquals("本科 主修数据结…", shown(add, R.id.tv_degree, R.id.tv_description));
		pickDate(add, R.id.tv_start_time, 2012, 9, 1);
		pickDate(add, R.id.tv_end_time, 2016, 7, 1);
		assertEquals("添加成功", submit(add, R.id.tv_save));
		back(lc);
		// Waits for the reloaded list to show the new row with both dates in year-month-day form.
		waitFor(() -> texts(lc.get()).contains("西安交通大学\n2012-09-01\n2016-07-01"));
		// The degree comes back from the server as a number, and the description in full.
		assertEquals("702 主修数据结构与操作系统", fields(first(ApiRequestBuilder.buildEducationList(user, 1, 50)), "education", "majorDesc"));
		complete(r, R.id.location);
		assertEquals("10%", text(r, R.id.age));
	}

	@Test
	public void educationIsEditedAndDeleted() throws Exception {
		MyJianliActivity r = openResume();
		// Dates go to the API as full timestamps, while the edit form shows only the date part.
		api(ApiRequestBuilder.buildAddEducation(user, "西北大学", "数学", "2010-09-01 00:00:00.0", "2014-07-01 00:00:00.0", "701", "数学分析", 0));
		EducationActivity list = tap(r, R.id.resume_educations, EducationActivity.class).get();
		ActivityController<ModifyEducationActivity> mc = tapRow(list, R.id.listView1, ModifyEducationActivity.class);
		ModifyEducationActivity edit = mc.get();
		waitFor(() -> text(edit, R.id.modified_edu_school).equals("西北大学"));
		assertEquals("大专 数学 数学分析 2010-09-01", shown(edit, R.id.modified_edu_degree, R.id.modified_edu_major, R.id.modified_major,
				R.id.modified_edu_start_date));
		type(edit, R.id.modified_edu_school, "西北工业大学");
		pick(mc, R.id.modified_edu_degree, XueLiListActivity.class, R.id.list, "硕士");
		assertEquals("修改成功", submit(edit, R.id.share_submit));
		assertEquals("西北工业大学 703", fields(first(ApiRequestBuilder.buildEducationList(user, 1, 50)), "educationName", "education"));
		// deleteRow waits for the single row, taps its delete item and waits until the list is
		// empty.
		deleteRow(list, R.id.listView1);
		assertEquals(0, count(ApiRequestBuilder.buildEducationList(user, 1, 50)));
	}

	@Test
	public void addedWorkExperienceShowsInList() throws Exception {
		MyJianliActivity r = openResume();
		ActivityController<WorkExperienceActivity> lc = tap(r, R.id.resume_work_experience, WorkExperienceActivity.class);
		ActivityController<AddNewWorkExpActivity> ac = tap(lc.get(), R.id.tianjia, AddNewWorkExpActivity.class);
		AddNewWorkExpActivity add = ac.get();
		type(add, R.id.company_name_edit, "西安云帆软件科技有限公司");
		type(add, R.id.position_edit, "Java开发工程师");
		type(add, R.id.industry_edit, "软件开发");
		type(add, R.id.position_title_edit, "研发部");
		AddjingyanActivity desc = tap(add, R.id.work_desc_layout, AddjingyanActivity.class).get();
		type(desc, R.id.edit_desc, "负责后台接口开发");
		desc.findViewById(R.id.textbutton).performClick();
		pick(ac, R.id.scope_text, ScopeLsitActivity.class, R.id.list, "100-499人");
		pick(ac, R.id.nature_text, NatureLsitActivity.class, R.id.list_view, "民营企业");
		assertEquals("负责后台接… 100-499人 民营企业", shown(add, R.id.exp_desc_text, R.id.scope_text, R.id.nature_text));
		pickDate(add, R.id.start_time_text, 2015, 7, 1);
		pickDate(add, R.id.end_time_text, 2016, 1, 31);
		assertEquals("保存成功", submit(add, R.id.textbutton));
		back(lc);
		waitFor(() -> texts(lc.get()).contains("西安云帆软件科技有限公司\n2015-07-01\n2016-01-31"));
		// Description and the typed position, industry and department come back as text, while
		// scope and nature come back as numbers.
		assertEquals("负责后台接口开发 803 602 Java开发工程师 软件开发 研发部", fields(first(ApiRequestBuilder.buildExperienceList(user, 1, 50)),
				"jobDesc", "companyScope", "companyNature", "positionCode", "industryCode", "depart"));
		complete(r, R.id.workyears);
	}

	@Test
	public void workExperienceIsEditedAndDeleted() throws Exception {
		MyJianliActivity r = openResume();
		// Seeds one experience whose scope and nature are given as numbers, which the edit form
		// shows as labels.
		api(ApiRequestBuilder.buildAddExperience(user, "长安银行", "柜面业务", "2014-07-01 00:00:00.0", "2015-06-30 00:00:00.0", "营业部", "804", "601",
				"柜员", "金融", "", 0, "", "", "", 0));
		WorkExperienceActivity list = tap(r, R.id.resume_work_experience, WorkExperienceActivity.class).get();
		ActivityController<ModifyExperienceActivity> mc = tapRow(list, R.id.work_exp, ModifyExperienceActivity.class);
		ModifyExperienceActivity edit = mc.get();
		waitFor(() -> text(edit, R.id.modified_work_company).equals("长安银行"));
		assertEquals("500人以上 国有企业 柜员 柜面业务", shown(edit, R.id.modified_work_scope, R.id.modified_work_nature, R.id.modified_work_position,
				R.id.modified_major));
		XiugaijingyanActivity desc = tap(edit, R.id.modified_work_description_item, XiugaijingyanActivity.class).get();
		type(desc, R.id.jianli_jianjie, "对公业务");
		desc.findViewById(R.id.titlebar_right_tv).performClick();
		pick(mc, R.id.modified_work_nature, NatureLsitActivity.class, R.id.list_view, "合资企业");
		assertEquals("保存成功", submit(edit, R.id.share_submit));
		// Only the description and nature changed; the department stays as seeded.
		assertEquals("对公业务 604 营业部", fields(first(ApiRequestBuilder.buildExperienceList(user, 1, 50)), "jobDesc", "companyNature", "depart"));
		deleteRow(list, R.id.work_exp);
		assertEquals(0, count(ApiRequestBuilder.buildExperienceList(user, 1, 50)));
	}

	@Test
	public void addedProjectShowsInList() throws Exception {
		MyJianliActivity r = openResume();
		ActivityController<ProjectActivity> lc = tap(r, R.id.resume_projects, ProjectActivity.class);
		AddNewProjectActivity add = tap(lc.get(), R.id.addButton, AddNewProjectActivity.class).get();
		fillProject(add);
		pickDate(add, R.id.tv_start_time, 2015, 3, 1);
		pickDate(add, R.id.tv_end_time, 2015, 6, 30);
		assertEquals("保存成功", submit(add, R.id.tv_save));
		back(lc);
		// The project row shows name, role and a date range joined with a tilde.
		waitFor(() -> texts(lc.get()).contains("校园招聘小程序\n后端开发\n2015-03-01 ~ 2015-06-30"));
		complete(r, R.id.expected_salary);
	}

	@Test
	public void projectIsEditedAndDeletedProjectIsGone() throws Exception {
		MyJianliActivity r = openResume();
		api(ApiRequestBuilder.buildAddProject(user, user, "图书管理系统", "课程设计", "组长", "Java", "2014-03-01 00:00:00.0",
				"2014-06-30 00:00:00.0", "借阅与归还", "数据库设计"));
		ActivityController<ProjectActivity> lc = tap(r, R.id.resume_projects, ProjectActivity.class);
		ProjectActivity list = lc.get();
		EditProjectSufferActivity edit = tapRow(list, R.id.list_swipe, EditProjectSufferActivity.class).get();
		waitFor(() -> text(edit, R.id.title_input).equals("图书管理系统"));
		assertEquals("课程设计 组长 Java 2014-03-01 借阅与归还 数据库设计", shown(edit, R.id.company_input, R.id.position_input, R.id.department_input,
				R.id.start_input, R.id.detail_input, R.id.remark_input));
		type(edit, R.id.title_input, "图书借阅系统");
		pickDate(edit, R.id.end_input, 2014, 7, 15);
		assertEquals("保存成功", submit(edit, R.id.save_btn));
		back(lc);
		waitFor(() -> texts(list).contains("图书借阅系统\n课程设计\n2014-03-01 ~ 2014-07-15"));
		deleteRow(list, R.id.list_swipe);
		assertFalse(texts(list).contains("图书借阅系统"));
		assertEquals(0, count(ApiRequestBuilder.buildProjectList(user)));
	}

	@Test
	public void majorIsChosenThroughTheTree() throws Exception {
		MyJianliActivity r = openResume();
		MajorActivity major = tap(r, R.id.resume_major, MajorActivity.class).get();
		major.findViewById(R.id.aty_major_container).performClick();
		IntentForResult started = shadowOf(major).getNextStartedActivityForResult();
		// The major tree is started for a result, so its first level is built from that very
		// intent, keeping the extras it was started with.
		MajorListActivity top = Robolectric.buildActivity(MajorListActivity.class, started.intent).setup().get();
		pickRow(top, R.id.lv, "工学");
		MajorListActivity middle = open(MajorListActivity.class).get();
		// Each deeper level must list the two children of the row picked above it.
		waitFor(() -> rows(middle, R.id.lv) == 2);
		pickRow(middle, R.id.lv, "计算机类");
		MajorListActivity leaf = open(MajorListActivity.class).get();
		waitFor(() -> rows(leaf, R.id.lv) == 2);
		pickRow(leaf, R.id.lv, "软件工程");
		// Picking the leaf finishes all three levels at once.
		assertTrue(top.isFinishing() && middle.isFinishing() && leaf.isFinishing());
		// the first list answers the request it was started with (the drill-down intents look alike to receiveResult)
		shadowOf(major).callOnActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
		assertEquals("软件工程", text(major, R.id.aty_major_major));
		assertEquals("保存成功", submit(major, R.id.resume_edit_action_text));
		// Reopening the major screen must show the saved choice again.
		complete(r, R.id.hometown);
		MajorActivity again = tap(r, R.id.resume_major, MajorActivity.class).get();
		waitFor(() -> text(again, R.id.aty_major_major).equals("软件工程"));
	}

	@Test
	public void jobIntentionIsSavedWithItsPickers() throws Exception {
		MyJianliActivity r = openResume();
		ActivityController<JobIntentionActivity> jc = tap(r, R.id.resume_job_info, JobIntentionActivity.class);
		JobIntentionActivity aim = jc.get();
		pick(jc, R.id.ll_jobtype, JobTypeActivity.class, R.id.lv_jobtype, "实习");
		pick(jc, R.id.ll_area, AreaShengActivity.class, R.id.dialog_listview, "所有地区");
		// Industry has two levels: picking the top row starts the child list, which is read
		// through open.
		pickRow(tap(aim, R.id.ll_industry, IndustryListShiXiActivity.class).get(), R.id.industry_list, "信息技术");
		pickRow(open(IndustryZiActivity.class).get(), R.id.industry_list, "软件开发");
		pick(jc, R.id.ll_position, PositionLsitShiXiActivity.class, R.id.position_list, "Java开发工程师");
		pick(jc, R.id.ll_salary, SalaryActivity.class, R.id.list, "3000-5000");
		pick(jc, R.id.ll_arrivetime, ArriveTimeActivity.class, R.id.dialog_listview, "一周内");
		// Position level is a three-level chain of the same screen class, with each level started
		// by the one before it.
		PositionLevelActivity top = tap(aim, R.id.ll_hope, PositionLevelActivity.class).get();
		pickRow(top, R.id.position_list, "技术岗");
		PositionLevelActivity middle = open(PositionLevelActivity.class).get();
		pickRow(middle, R.id.position_list, "初级");
		PositionLevelActivity leaf = open(PositionLevelActivity.class).get();
		pickRow(leaf, R.id.position_list, "实习生");
		assertTrue(top.isFinishing() && middle.isFinishing() && leaf.isFinishing());
		// The industry and position-level chains were not followed by back, so this single resume
		// brings the form to the front for all choices.
		back(jc);
		int[] ids = { R.id.tv_jobtype, R.id.tv_area, R.id.tv_industry, R.id.tv_position, R.id.tv_salary, R.id.tv_arrivetime, R.id.tv_hope };
		String chosen = "实习 所有地区 软件开发 Java开发工程师 3000-5000 一周内 实习生";
		assertEquals(chosen, shown(aim, ids));
		assertEquals("保存成功", submit(aim, R.id.tv_submit));
		complete(r, R.id.resume_college);
		JobIntentionActivity again = tap(r, R.id.resume_job_info, JobIntentionActivity.class).get();
		waitFor(() -> shown(again, ids).equals(chosen));
	}

	@Test
	public void evaluationHobbiesHonorsAndSkillsAreSavedAndShownAgain() throws Exception {
		MyJianliActivity r = openResume();
		// Each row holds the section button, the form class, the text field, the save button, and
		// the overview view that shows the section as complete.
		Object[][] sections = { { R.id.resume_eauation, EvaluateSelfActivity.class, R.id.evaluator_input, R.id.save_btn, R.id.gender },
				{ R.id.resume_interest, HobbyActivity.class, R.id.id_7f060183, R.id.submit_view, R.id.birthday },
				{ R.id.resume_award, HonorActivity.class, R.id.id_7f060184, R.id.submit_view, R.id.phone },
				{ R.id.resume_skill, SkillActivity.class, R.id.skillsInput, R.id.txtSkill, R.id.email } };
		for (Object[] s : sections) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) s[1];
			Activity form = tap(r, (Integer) s[0], type).get();
			// The text is typed with leading and trailing spaces, yet the reopened form must show
			// only the class name, so the value comes back trimmed.
			type(form, (Integer) s[2], "  " + type.getSimpleName() + " ");
			assertEquals("保存成功", submit(form, (Integer) s[3]));
			complete(r, (Integer) s[4]);
			Activity again = tap(r, (Integer) s[0], type).get();
			waitFor(() -> text(again, (Integer) s[2]).equals(type.getSimpleName()));
		}
		// Four saved sections of this new user make forty percent, ten each, as the single-section
		// tests show.
		assertEquals("40%", text(r, R.id.age));
	}

	// ---- the start and the screens

	/** Registers a new user and goes from the splash through home and the personal center to the resume. */
	static MyJianliActivity openResume() throws Exception {
		// The first call gives 13900000001, the next 13900000002, and so on.
		phone = 13900000000L + (++phones);
		user = signIn(String.valueOf(phone), "abc123");
		// Starts the splash; setup runs it through create, start and resume.
		Robolectric.buildActivity(IndexActivity.class).setup();
		// Advances the main looper clock by three seconds, so that work the splash posted with a
		// delay up to then runs, such as starting home.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		NewMainMenuActivity home = open(NewMainMenuActivity.class).get();
		Context c = RuntimeEnvironment.getApplication();
		// Waits until each local lookup table has rows, since the pickers the tests use list them.
		waitFor(() -> full(new AreaDao(c).findTopLevel()) && full(new BaseDao(c).findByType("7")) && full(new MajorDao(c).findByLevel("1"))
				&& full(new IndustryDao(c).findTopLevel()) && full(new PositionDao(c).findAll()) && full(new PositionLevelDao(c).findTopLevel()));
		// Home's profile area opens the personal center, whose resume entry opens the overview;
		// that controller is kept in resume.
		resume = tap(tap(home, R.id.profile_area, MyActivity.class).get(), R.id.my_resume, MyJianliActivity.class);
		waitFor(() -> text(resume.get(), R.id.name).equals("我的简历"));
		return resume.get();
	}

	/**
	 * Null counts as empty, so a table that returns nothing yet reads as not full.
	 */
	private static boolean full(List<?> rows) {
		return rows != null && !rows.isEmpty();
	}

	/** Builds the started activity of the type, as Android would. */
	static <T extends Activity> ActivityController<T> open(Class<T> type) {
		Intent intent;
		// Takes started intents off the application's queue, discarding any of other classes,
		// until one of the wanted class appears; that intent, extras included, builds the screen.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (intent.getComponent().getClassName().equals(type.getName())) {
				return Robolectric.buildActivity(type, intent).setup();
			}
		}
		// Nothing of this type was started since the queue was last drained.
		throw new AssertionError(type.getSimpleName() + " was not started");
	}

	/**
	 * Clicks the view and builds the screen of the given type that the click started, failing if
	 * none was.
	 */
	static <T extends Activity> ActivityController<T> tap(Activity screen, int id, Class<T> type) {
		screen.findViewById(id).performClick();
		return open(type);
	}

	/** Opens a picker from a form, picks the row and brings the form back to the front. */
	static void pick(ActivityController<?> form, int id, Class<? extends Activity> picker, int list, String row) {
		Activity p = tap(form.get(), id, picker).get();
		pickRow(p, list, row);
		// The picker must close itself after a pick; then the form is resumed.
		assertTrue(p.isFinishing());
		back(form);
	}

	/** Taps the row showing the text: its own click listener, else the list's item click. */
	static void pickRow(Activity screen, int list, String row) {
		ListView lv = (ListView) screen.findViewById(list);
		// Each row is built fresh through the adapter rather than read from laid-out children, so
		// rows off screen are found too.
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View view = lv.getAdapter().getView(i, null, lv);
			if (shows(view, row)) {
				// Some rows handle taps with their own listener; the first one found depth-first,
				// starting with the row itself, is clicked.
				View clickable = clickable(view);
				if (clickable != null) {
					clickable.performClick();
				} else {
					// Otherwise the list's item click gets the position, which is also passed as
					// the row id.
					lv.performItemClick(view, i, i);
				}
				return;
			}
		}
		throw new AssertionError("no row " + row);
	}

	/**
	 * True when the view, or any view nested in it depth-first, is a TextView with exactly this
	 * text.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString().equals(text);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (shows(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the view itself if it has a click listener, else the first such descendant in
	 * depth-first order, else null.
	 */
	private static View clickable(View view) {
		if (view.hasOnClickListeners()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = clickable(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static int rows(Activity screen, int list) {
		ListView lv = (ListView) screen.findViewById(list);
		// Returns minus one while no adapter is set, so a wait for zero rows is not met before the
		// list has loaded.
		return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
	}

	/** Waits for the one row of the list and taps it. */
	static <T extends Activity> ActivityController<T> tapRow(Activity screen, int list, Class<T> type) {
		waitFor(() -> rows(screen, list) == 1);
		((ListView) screen.findViewById(list)).performItemClick(null, 0, 0);
		return open(type);
	}

	/** Slides the first row open and taps its delete item; the list reloads empty. */
	static void deleteRow(Activity screen, int list) {
		ListView lv = (ListView) screen.findViewById(list);
		waitFor(() -> rows(screen, list) == 1);
		ViewGroup row = (ViewGroup) lv.getAdapter().getView(0, null, lv);
		((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
		waitFor(() -> rows(screen, list) == 0);
	}

	static void pickDate(Activity screen, int id, int year, int month, int day) {
		screen.findViewById(id).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog counts months from zero, so month 9 is set as 8 and shows as September,
		// as in 2012-09-01 in the list checks.
		dialog.updateDate(year, month - 1, day);
		// The positive button delivers the date to the screen's own listener.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
	}

	/** Taps the save button, waits until the answer closes the form and returns what it told. */
	static String submit(Activity form, int id) {
		form.findViewById(id).performClick();
		// Success closes the form, and the text of the last toast is taken as its answer.
		waitFor(form::isFinishing);
		return ShadowToast.getTextOfLatestToast();
	}

	/** The screen comes back to the front, as after the one on top of it closed. */
	static void back(ActivityController<?> screen) {
		// Pausing and then resuming runs the screen's lifecycle as on a return to the front; no
		// activity result is delivered this way.
		screen.pause().resume();
		waitFor(() -> true);
	}

	/** Back on the resume, the section shows 完整. */
	static void complete(MyJianliActivity r, int status) {
		back(resume);
		// Waits until the given section's view on the overview reads complete.
		waitFor(() -> text(r, status).equals("完整"));
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String shown(Activity screen, int... ids) {
		StringBuilder out = new StringBuilder();
		for (int id : ids) {
			// A space is added only once something is in the buffer, so an empty first text leaves
			// no leading space.
			out.append(out.length() > 0 ? " " : "").append(text(screen, id));
		}
		return out.toString();
	}

	/** The message of the dialog shown last. */
	static String dialogText() {
		// Works only for dialogs whose layout has dlg_tv_msg; for any other dialog the view is
		// null and the call fails.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_tv_msg)).getText().toString();
	}

	/**
	 * Fills all six text fields of the add-project form with non-empty values, the remark
	 * included.
	 */
	static void fillProject(AddNewProjectActivity add) {
		type(add, R.id.et_project_name, "校园招聘小程序");
		type(add, R.id.et_major, "后端开发");
		type(add, R.id.et_gpa, "西安云帆软件科技有限公司");
		type(add, R.id.et_location, "Spring Boot");
		type(add, R.id.et_professional, "完成报名与面试安排功能");
		type(add, R.id.et_project_remark, "负责接口与数据库");
	}

	static JsonObject first(String request) throws Exception {
		// The first element of the datas array; fails when the list is empty.
		return api(request).getAsJsonArray("datas").get(0).getAsJsonObject();
	}

	static int count(String request) throws Exception {
		return api(request).getAsJsonArray("datas").size();
	}

	static String fields(JsonObject o, String... keys) {
		StringBuilder out = new StringBuilder();
		for (String key : keys) {
			// Gson's get returns null for an absent key, so a missing field fails here with an
			// exception.
			out.append(out.length() > 0 ? " " : "").append(o.get(key).getAsString());
		}
		return out.toString();
	}

	static int thisYear(int plus) {
		// Current year plus the offset, so thisYear(1) is always next year, a date the forms must
		// refuse as being in the future.
		return Calendar.getInstance().get(Calendar.YEAR) + plus;
	}
}
