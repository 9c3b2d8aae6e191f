/*
 * Robolectric tests of the account screens, run through the real activities against the server
 * object of AppTestBase. Each test types into fields, clicks, waits for asynchronous results such
 * as toasts or finishing, and checks stored preferences, started screens and server state. The
 * helpers wrap typing, clicking, toast capture and registering a user straight through the API.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.BaseNewUserIndex;
import com.et.tabframe.ui.IndexActivity;
import com.et.tabframe.ui.LoginActivity;
import com.et.tabframe.ui.MyActivity;
import com.et.tabframe.ui.NewMainMenuActivity;
import com.et.tabframe.ui.RegisterActivity;
import com.et.tabframe.ui.WangjiMimaActivity;
import com.et.tabframe.ui.XieyiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start and the account jobs: splash, guide, register, log in, reset password, log out, exit. */
public class AccountTest extends AppTestBase {

	private static PrefsHelper prefs() {
		// The app's PrefsHelper for the test application, read to check the values the screens
		// stored.
		return PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Runs the splash until its fade ends and returns the screens it started, in order (Robolectric hands the latest first). */
	private static List<String> runSplash() {
		IndexActivity splash = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// Advances the main looper 100 ms at a time for at most 100 steps, 10 s of simulated time,
		// stopping once the splash finishes.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		List<String> started = new ArrayList<String>();
		Intent intent;
		// Draining also empties the queue, so a later call only sees screens started since.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// E.g. a short name of .ui.LoginActivity becomes LoginActivity.
			started.add(0, intent.getComponent().getShortClassName().replace(".ui.", ""));
		}
		return started;
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Clicks and waits for a new toast. */
	private static String clickForToast(Activity activity, int id) {
		// Clearing first keeps an older toast from satisfying the wait.
		ShadowToast.reset();
		click(activity, id);
		waitFor(() -> toast() != null);
		return toast();
	}

	private static int register(String phone, String password) throws IOException {
		// Requests a code first so the server has one to give for this phone.
		api(ApiRequestBuilder.buildAppVeriCode(1, phone));
		// Returns the new user's id from the first entry of the datas array in the register reply.
		return api(ApiRequestBuilder.buildRegister(phone, password, server.verificationCode(phone)))
				.getAsJsonArray("datas").get(0).getAsJsonObject().get("id").getAsInt();
	}

	@Test
	public void firstStartShowsGuideCachesAreasAndOpensLogin() {
		// A first run opens the guide and then login; the area cache and the picurl setting fill
		// in afterwards, so they are awaited rather than asserted at once.
		assertEquals(List.of("BaseNewUserIndex", "LoginActivity"), runSplash());
		waitFor(() -> new AreaDao(RuntimeEnvironment.getApplication()).findAll().size() > 0
				&& prefs().getString("picurl", "").endsWith("splash.png"));
	}

	@Test
	public void laterStartWithSavedUserOpensHomeOnly() throws IOException {
		// The first splash run takes the app past its first start, so the second run shows the
		// later-start behaviour.
		runSplash();
		int id = signIn("13910100002", "secret2");
		// With a saved user only home opens, and App.categoryId holds the id that signIn returned.
		assertEquals(List.of("NewMainMenuActivity"), runSplash());
		assertEquals(id, com.et.tabframe.act.App.categoryId);
	}

	@Test
	public void guideShowsItsPagesAndEnterClosesIt() {
		BaseNewUserIndex guide = Robolectric.buildActivity(BaseNewUserIndex.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guidePages);
		assertEquals(4, pager.getAdapter().getCount());
		// Selecting the fourth page makes its view exist so the done button can be found.
		pager.setCurrentItem(3);
		TextView enter = (TextView) pager.findViewById(R.id.done);
		assertEquals("进入", enter.getText().toString());
		enter.performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void registerWithAgreementThenLogIn() throws IOException {
		String phone = "13910100001";
		LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// btnRegister opens the agreement page, which loads the server's protocol page: the API
		// URL with /dbProxy/proxy replaced by /page/protocol.
		click(start, R.id.tv_register);
		RegisterActivity register = next(RegisterActivity.class);
		click(register, R.id.btnRegister);
		XieyiActivity agreement = next(XieyiActivity.class);
		WebView page = (WebView) agreement.findViewById(R.id.xieyi);
		waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
		assertEquals(server.apiUrl().replace("/dbProxy/proxy", "/page/protocol"), shadowOf(page).getLastLoadedUrl());

		type(register, R.id.inputPhone, phone);
		click(register, R.id.btnSendCode);
		waitFor(() -> server.verificationCode(phone) != null);
		// inputLoginId takes the verification code and inputCode the repeated password.
		type(register, R.id.inputLoginId, server.verificationCode(phone));
		type(register, R.id.inputPassword, "secret1");
		type(register, R.id.inputCode, "secret1");
		((CheckBox) register.findViewById(R.id.checkBoxAgree)).setChecked(true);
		// txtLogin submits; success finishes the register screen, opens home, and stores userId
		// and myname.
		click(register, R.id.txtLogin);
		waitFor(register::isFinishing);
		assertEquals(NewMainMenuActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		int id = prefs().getInt("userId", 0);
		assertTrue(id > 0);
		assertEquals(phone, prefs().getString("myname", ""));

		// Zeroing userId makes the next login screen act as logged out.
		prefs().putInt2("userId", 0);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The login screen is used only once BaseDao has cached rows.
		waitFor(() -> new BaseDao(RuntimeEnvironment.getApplication()).findAll().size() > 0);
		type(login, R.id.et_account, phone);
		type(login, R.id.et_pwd, "secret1");
		((CheckBox) login.findViewById(R.id.remember_check)).setChecked(true);
		click(login, R.id.tv_login);
		waitFor(login::isFinishing);
		next(NewMainMenuActivity.class);
		assertEquals(id, prefs().getInt("userId", 0));
		assertEquals(phone, prefs().getString("zhanghao", ""));
		assertEquals(phone, ((EditText) Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.et_account))
				.getText().toString());
	}

	@Test
	public void logInRefusesEmptyUnknownAndWrongInput() throws IOException {
		register("13910100003", "secret3");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Each refusal shows a toast, and the checks run in this order: empty account, empty
		// password, wrong password, unregistered account.
		assertEquals("请输入用户名", clickForToast(login, R.id.tv_login));
		type(login, R.id.et_account, "13910100003");
		assertEquals("请输入密码", clickForToast(login, R.id.tv_login));
		type(login, R.id.et_pwd, "wrong");
		assertEquals("密码错误", clickForToast(login, R.id.tv_login));
		type(login, R.id.et_account, "13910109999");
		assertEquals("账号未注册", clickForToast(login, R.id.tv_login));
		assertFalse(login.isFinishing());
		// No refused attempt stored a user.
		assertEquals(0, prefs().getInt("userId", 0));
	}

	@Test
	public void registerChecksItsInputsInOrder() throws IOException {
		register("13910100004", "secret4");
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// The agreement check comes before any field is read, since every field is still empty
		// here.
		assertEquals("请选择同意《天下人才用户协议》", clickForToast(register, R.id.txtLogin));
		((CheckBox) register.findViewById(R.id.checkBoxAgree)).setChecked(true);
		// Ten digits fail the phone check.
		type(register, R.id.inputPhone, "1391010000");
		assertEquals("请输入正确的手机号码", clickForToast(register, R.id.txtLogin));
		type(register, R.id.inputPhone, "13910100005");
		// Five characters fail the six-character minimum.
		type(register, R.id.inputPassword, "12345");
		assertEquals("密码最小为6位", clickForToast(register, R.id.txtLogin));
		type(register, R.id.inputPassword, "123456");
		type(register, R.id.inputCode, "123457");
		assertEquals("请确定2次密码是否相同", clickForToast(register, R.id.txtLogin));
		type(register, R.id.inputCode, "123456");
		assertEquals("请输入验证码", clickForToast(register, R.id.txtLogin));
		// A code the server never sent is refused.
		type(register, R.id.inputLoginId, "000000");
		assertEquals("验证码错误", clickForToast(register, R.id.txtLogin));

		// an 11-digit phone that is taken is told at once, and the screen stays
		ShadowToast.reset();
		// The taken-number check runs on typing alone, with no click.
		type(register, R.id.inputPhone, "13910100004");
		waitFor(() -> toast() != null);
		assertEquals("帐号已被注册", toast());
		assertFalse(register.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Submitting with the taken number gives a second, different message.
		assertEquals("电话号码已注册", clickForToast(register, R.id.txtLogin));
	}

	@Test
	public void verificationCodeButtonCountsDownAMinute() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		TextView button = (TextView) register.findViewById(R.id.btnSendCode);
		// A number starting with 2 is refused and the button keeps its label.
		type(register, R.id.inputPhone, "23910100006");
		assertEquals("请输入正确的手机号码", clickForToast(register, R.id.btnSendCode));
		assertEquals("获取验证码", button.getText().toString());

		type(register, R.id.inputPhone, "13910100006");
		assertEquals("发送成功", clickForToast(register, R.id.btnSendCode));
		// Sending starts a 60-second countdown on the button, which stays unclickable meanwhile.
		assertEquals("验证码(60s)", button.getText().toString());
		assertFalse(button.isClickable());
		// 1.5 s of looper time moves the label down one second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals("验证码(59s)", button.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		// After the countdown the label changes and the button can be clicked again.
		assertEquals("重新验证", button.getText().toString());
		assertTrue(button.isClickable());
	}

	@Test
	public void resetPasswordThenLogInWithIt() throws IOException {
		String phone = "13910100007";
		register(phone, "secret7");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.tv_forgot);
		WangjiMimaActivity reset = next(WangjiMimaActivity.class);
		type(reset, R.id.edit_phone_user, phone);
		assertEquals("发送成功", clickForToast(reset, R.id.btn_suo));
		// edit_verify_code and pwd take the new password twice, and pwds takes the code.
		type(reset, R.id.edit_verify_code, "newpass7");
		type(reset, R.id.pwd, "newpass7");
		type(reset, R.id.pwds, server.verificationCode(phone));
		assertEquals("修改成功", clickForToast(reset, R.id.btn_submit));
		assertTrue(reset.isFinishing());
		// Logging in through the API with the new password returns error 0.
		assertEquals(0, api(ApiRequestBuilder.buildLogin(phone, "newpass7")).get("error").getAsInt());
	}

	@Test
	public void resetPasswordRefusesUnknownPhoneAndWrongCode() throws IOException {
		register("13910100008", "secret8");
		WangjiMimaActivity reset = Robolectric.buildActivity(WangjiMimaActivity.class).setup().get();
		type(reset, R.id.edit_phone_user, "13910109998");
		// An unregistered phone gets no code.
		assertEquals("手机号未注册，不能获取到验证码", clickForToast(reset, R.id.btn_suo));
		type(reset, R.id.edit_phone_user, "13910100008");
		type(reset, R.id.edit_verify_code, "newpass8");
		type(reset, R.id.pwd, "newpass9");
		// The submit checks run in this order: passwords match, code present, code correct.
		assertEquals("请确定2次密码是否相同", clickForToast(reset, R.id.btn_submit));
		type(reset, R.id.pwd, "newpass8");
		assertEquals("请输入验证码", clickForToast(reset, R.id.btn_submit));
		type(reset, R.id.pwds, "000000");
		assertEquals("验证码错误", clickForToast(reset, R.id.btn_submit));
		assertFalse(reset.isFinishing());
	}

	@Test
	public void logOutOpensLoginAndBackThereExits() throws IOException {
		signIn("13910100009", "secret9");
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		click(my, R.id.my_logout);
		// Confirms the logout dialog through its OK button.
		ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_ok).performClick();
		LoginActivity login = next(LoginActivity.class);
		assertEquals(0, prefs().getInt("userId", 0));
		// After back on the login screen that logout opened, both it and MyActivity are finishing.
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(login.isFinishing());
		assertTrue(my.isFinishing());
	}

	@Test
	public void homeExitsOnSecondBack() throws IOException {
		signIn("13910100010", "secret10");
		NewMainMenuActivity home = Robolectric.buildActivity(NewMainMenuActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back is consumed and only shows a toast; the second finishes home.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", toast());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}
}
