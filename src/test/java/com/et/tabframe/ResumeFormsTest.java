/*
 * Drives the resume's add and edit forms with values that break one rule at a time, and checks
 * that each save is refused. The helper rejects taps save, reads the message of the latest dialog
 * and checks that the form is still open. The helpers and the shared user, phone and resume fields
 * come from ResumeTest through the static import, and openResume first signs in with a new phone
 * number. Each test ends by asking the server whether anything arrived: an empty list, an
 * unchanged name or an empty field.
 */
package com.et.tabframe;

import static com.et.tabframe.ResumeTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.*;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules the resume forms rest on: required fields, dates, phone, email and ID card; nothing is sent while one fails. */
public class ResumeFormsTest extends AppTestBase {

	@Test
	public void educationNeedsSchoolAndDegreeAndStartsBeforeEndAndToday() throws Exception {
		EducationActivity list = tap(openResume(), R.id.resume_educations, EducationActivity.class).get();
		ActivityController<AddNewEducationActivity> ac = tap(list, R.id.add_another_button, AddNewEducationActivity.class);
		AddNewEducationActivity add = ac.get();
		pickDate(add, R.id.tv_start_time, 2012, 9, 1);
		pickDate(add, R.id.tv_end_time, 2016, 7, 1);
		type(add, R.id.et_school, "西安交通大学");
		// Dates and school are filled but no degree is chosen yet, so the required-field message
		// is expected.
		rejects(add, R.id.tv_save, "您的必填信息没有完成哦！");
		pick(ac, R.id.tv_degree, XueLiListActivity.class, R.id.list, "本科");
		pickDate(add, R.id.tv_start_time, 2016, 9, 1);
		pickDate(add, R.id.tv_end_time, 2012, 7, 1);
		// With the degree now set, only the reversed dates (start in 2016, end in 2012) are left
		// to refuse.
		rejects(add, R.id.tv_save, "开始时间不能大于结束时间！");
		// thisYear(1) puts the start in next year, after today, while the end one year later still
		// follows it, so only the against-today rule can fail.
		pickDate(add, R.id.tv_start_time, thisYear(1), 9, 1);
		pickDate(add, R.id.tv_end_time, thisYear(2), 7, 1);
		rejects(add, R.id.tv_save, "开始时间不能大于当前时间！");
		// Every save above was refused, so the server must hold no education for this user.
		assertEquals(0, count(ApiRequestBuilder.buildEducationList(user, 1, 50)));
	}

	@Test
	public void workExperienceNeedsItsDescriptionAndPastDatesInOrder() throws Exception {
		WorkExperienceActivity list = tap(openResume(), R.id.resume_work_experience, WorkExperienceActivity.class).get();
		ActivityController<AddNewWorkExpActivity> ac = tap(list, R.id.tianjia, AddNewWorkExpActivity.class);
		AddNewWorkExpActivity add = ac.get();
		type(add, R.id.company_name_edit, "长安银行");
		type(add, R.id.position_edit, "柜员");
		pickDate(add, R.id.start_time_text, 2015, 7, 1);
		pickDate(add, R.id.end_time_text, 2016, 1, 31);
		// Company, position and dates are set, but the description is not.
		rejects(add, R.id.textbutton, "您的必填信息没有完成哦！");
		AddjingyanActivity desc = tap(add, R.id.work_desc_layout, AddjingyanActivity.class).get();
		type(desc, R.id.edit_desc, "柜面业务");
		desc.findViewById(R.id.textbutton).performClick();
		// Resumes the add form after the description screen closed, as Android would on return.
		back(ac);
		pickDate(add, R.id.start_time_text, 2016, 7, 1);
		// Only the start moves, to 2016-07-01, which is past the kept end of 2016-01-31.
		rejects(add, R.id.textbutton, "开始时间不能大于结束时间");
		pickDate(add, R.id.start_time_text, 2015, 7, 1);
		// The start is restored, and an end in next year breaks the against-today rule for the end
		// date.
		pickDate(add, R.id.end_time_text, thisYear(1), 1, 31);
		rejects(add, R.id.textbutton, "结束时间不能大于当前时间");
		assertEquals(0, count(ApiRequestBuilder.buildExperienceList(user, 1, 50)));
	}

	@Test
	public void projectNeedsItsTextsAndPastDatesInOrder() throws Exception {
		ProjectActivity list = tap(openResume(), R.id.resume_projects, ProjectActivity.class).get();
		AddNewProjectActivity add = tap(list, R.id.addButton, AddNewProjectActivity.class).get();
		fillProject(add);
		// fillProject sets the remark, so it is blanked here to leave exactly one required field
		// empty.
		type(add, R.id.et_project_remark, "");
		pickDate(add, R.id.tv_start_time, 2015, 3, 1);
		pickDate(add, R.id.tv_end_time, 2015, 6, 30);
		rejects(add, R.id.tv_save, "您的必填信息没有完成哦！");
		type(add, R.id.et_project_remark, "负责接口");
		// A start of 2015-09-01 against the kept end of 2015-06-30.
		pickDate(add, R.id.tv_start_time, 2015, 9, 1);
		rejects(add, R.id.tv_save, "开始时间不能大于结束时间！");
		pickDate(add, R.id.tv_start_time, 2015, 3, 1);
		pickDate(add, R.id.tv_end_time, thisYear(1), 6, 30);
		rejects(add, R.id.tv_save, "结束时间不能大于当前时间！");
		assertEquals(0, count(ApiRequestBuilder.buildProjectList(user)));
	}

	@Test
	public void personalInformationChecksBirthdayPhoneEmailAndIdCard() throws Exception {
		// This first sign-in only supplies a phone number that belongs to another user, kept in
		// other for the duplicate case below; the second call creates the user under test.
		openResume();
		long other = phone;
		openResume();
		// Seeds complete personal information through the API, so the form opens valid and each
		// case below breaks a single field.
		api(ApiRequestBuilder.buildPerfectUserInfo(user, user, "王芳", 0, phone, "2801", "403", "碑林区", "610103", "", "610103199506150014",
				"wf@example.com", "1995-06-15", 0));
		PersonalInfActivity p = tap(resume.get(), R.id.resume_personal_info, PersonalInfActivity.class).get();
		// Edits start only once the form shows the seeded name and job status.
		waitFor(() -> text(p, R.id.personal_info_name_edit).equals("王芳") && text(p, R.id.personal_info_job_status_view).equals("正在找工作"));
		type(p, R.id.personal_info_name_edit, "");
		rejects(p, R.id.public_title_btn_red, "信息没有填完哦！");
		type(p, R.id.personal_info_name_edit, "王芳芳");
		pickDate(p, R.id.personal_info_birthday_view, thisYear(1), 6, 15);
		rejects(p, R.id.public_title_btn_red, "出生年月不能大于今天哦！");
		pickDate(p, R.id.personal_info_birthday_view, 1995, 6, 15);
		// Each row holds the view id name, a bad value and the exact toast text expected; the last
		// text keeps its trailing space, which must match too.
		String[][] cases = { { "personal_info_phone_edit", "2345678901", "请输入正确的电话号码" },
				{ "personal_info_email_edit", "wf@example", "请输入正确的email" },
				{ "personal_info_id_card_edit", "610103199506150021", "请输入正确的身份证号！" },
				{ "personal_info_id_card_edit", "610103199506160028", "出生日期与身份证号不一致！" },
				{ "personal_info_phone_edit", String.valueOf(other), "电话号码重复了，亲！ " } };
		for (String[] c : cases) {
			// Resolves the id name at run time, for example personal_info_phone_edit to the same
			// id as R.id.personal_info_phone_edit.
			int id = p.getResources().getIdentifier(c[0], "id", p.getPackageName());
			String before = text(p, id);
			type(p, id, c[1]);
			p.findViewById(R.id.public_title_btn_red).performClick();
			// These refusals come as toasts, not as the dialog that rejects reads.
			waitFor(() -> c[2].equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(p.isFinishing());
			// Restores the field so that the next case fails only on its own field.
			type(p, id, before);
		}
		// The server still holds the seeded name although the form held another one, so no save
		// got through.
		assertEquals("王芳", api(ApiRequestBuilder.buildUserInfo(user)).getAsJsonObject("datas").get("name").getAsString());
	}

	@Test
	public void majorAndJobIntentionAreNotSavedWithoutTheirChoices() throws Exception {
		MyJianliActivity r = openResume();
		MajorActivity major = tap(r, R.id.resume_major, MajorActivity.class).get();
		major.findViewById(R.id.resume_edit_action_text).performClick();
		// Saving with no major chosen is answered by a toast, and the screen stays open.
		waitFor(() -> "请选择专业后保存！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(major.isFinishing());
		JobIntentionActivity aim = tap(r, R.id.resume_job_info, JobIntentionActivity.class).get();
		rejects(aim, R.id.tv_submit, "信息没有填完哦！");
		// The job aim on the server still has an empty position level name.
		assertTrue(api(ApiRequestBuilder.buildJobAim(user)).getAsJsonObject("datas").get("positionLevelName").getAsString().isEmpty());
	}

	/** Taps save: a dialog tells the rule and the form stays open. */
	private static void rejects(android.app.Activity form, int save, String message) {
		form.findViewById(save).performClick();
		waitFor(() -> true);
		// dialogText reads the latest dialog's message view, so the expected text must match
		// exactly, punctuation included.
		assertEquals(message, dialogText());
		assertFalse(form.isFinishing());
	}
}
