/*
 * Runs as a started Android service that turns UDP messages into status-bar notifications.
 * onCreate prepares one reusable Notification and the NotificationManager. onStartCommand creates
 * and starts a single MainServiceReceiver, which calls handleMessage for each datagram, and
 * onDestroy closes it. handleMessage parses the JSON and skips a message whose id equals the one
 * stored under "msgid". It then points the notification tap at an activity chosen by msgType,
 * records the title, send time and a per-type counter in preferences, and broadcasts
 * "com.action.sentmsg". Because handleMessage uses the notification fields, onCreate must run
 * before the receiver starts.
 */
package com.et.tabframe.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.ui.InvitDetailsActivity;
import com.et.tabframe.ui.MyMessageActivity;
import com.et.tabframe.ui.TuiJianActivity;
import com.et.tabframe.ui.WebActivity;
import com.zaltatra.commonlib.broadcast.BroadcastDispatcher;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.LogUtil;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonObject;

public class MainService extends Service {

	private NotificationManager notificationManager;
	private PendingIntent pendingIntent;
	private Notification notification;
	private MainServiceReceiver mainServiceReceiver;

	/**
	 * 处理收到的UDP消息，消息内容为包含msgType、msgId、id、title、sendTime的JSON数据<br>
	 * 如果收到的是自己未接受到的通知消息，那么将显示通知并将当前消息存入配置文件<br>
	 * 
	 * @param view 收到的消息内容
	 */
	final void handleMessage(String view) {
		// Null or empty input is dropped with no notification, stored state or broadcast.
		if (!TextUtils.isEmpty(view)) {
			// Any failure in this block is only printed and the message is lost. That covers
			// malformed JSON, a missing key (Gson's get returns null, so getAsInt throws) and a
			// non-numeric value.
			try {
				
				String views = new String(view.getBytes("UTF-8"),"UTF-8");
				JsonObject message=JsonUtils.parseJsonObject(views);
				int msgType = message.get("msgType").getAsInt();
				int msgId = message.get("msgId").getAsInt();
				int id = message.get("id").getAsInt();
				 // Only the single most recent id is remembered, so only back-to-back repeats are
				 // suppressed: ids 7, 7, 8, 7 notify, skip, notify, notify. With nothing stored
				 // the default is 0, so a first message with id 0 is skipped.
				 if (id != PrefsHelper.getInstance(getApplicationContext()).getInt("msgid",0)) {
					 
					 	// The id is saved before title and sendTime are read, so a message missing
					 	// either key still counts as seen and a resend with that id is ignored.
					 	PrefsHelper.getInstance(getApplicationContext()).putInt2("msgid",id);
						
						String title = message.get("title").getAsString();
						String sendTime = message.get("sendTime").getAsString();
						Intent intent = new Intent();

						// Type 2 opens MyMessageActivity, 3 and 4 open WebActivity with msgId and
						// msgType, 1 opens InvitDetailsActivity with msgId, and 5 opens
						// TuiJianActivity; for any other type no target class is set on the
						// intent.
						if (msgType == 2) {
							intent.setClass(this, MyMessageActivity.class);
						} else if (msgType == 3 || msgType == 4) {
							intent.setClass(this, WebActivity.class);
							intent.putExtra("msgId", msgId);
							intent.putExtra("msgType", msgType);
						} else if (msgType == 1) {
							intent.setClass(this, InvitDetailsActivity.class);
							intent.putExtra("msgId", msgId);
						} else if (msgType == 5) {
							intent.setClass(this, TuiJianActivity.class);
						}
					

						// A fixed offset plus the message id. Different ids give different
						// notification ids (int addition wraps but stays one-to-one), so
						// notifications stack, while a repeated id replaces its earlier
						// notification.
						int nid=App.timeoutMillis+id;
						// The notification id is also the request code, so each message keeps its
						// own PendingIntent and extras.
						pendingIntent = PendingIntent.getActivity(this, nid, intent, PendingIntent.FLAG_UPDATE_CURRENT);

						// 设置Notification的Title、Text和pendingIntent
						notification.setLatestEventInfo(this, "新消息", title, pendingIntent);

						// The one Notification object from onCreate is reused; setLatestEventInfo
						// above swaps in this message's title and intent before posting.
						notificationManager.notify(nid, notification);
						/* 写入本地文件 */
						switch (msgType) {
						// Each type from 1 to 6 keeps its latest title and send time in msgN and
						// msgtimeN and a running count in itN; e.g. a third type-2 message raises
						// it2 from 2 to 3. Other types are notified and broadcast but store
						// nothing here.
						case 1:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg1",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime1",sendTime);
							int it1=PrefsHelper.getInstance(getApplicationContext()).getInt("it1", 0);
							it1++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it1",it1);
							break;
						case 2:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg2",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime2",sendTime);
							int it2=PrefsHelper.getInstance(getApplicationContext()).getInt("it2", 0);
							it2++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it2",it2);
							break;
						case 3:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg3",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime3",sendTime);
							int it3=PrefsHelper.getInstance(getApplicationContext()).getInt("it3", 0);
							it3++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it3",it3);
							break;
						case 4:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg4",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime4",sendTime);
							int it4=PrefsHelper.getInstance(getApplicationContext()).getInt("it4", 0);
							it4++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it4",it4);
							break;
						case 5:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg5",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime5",sendTime);
							int it5=PrefsHelper.getInstance(getApplicationContext()).getInt("it5", 0);
							it5++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it5",it5);
							break;
						case 6:
							PrefsHelper.getInstance(getApplicationContext()).putString2("msg6",title);
							PrefsHelper.getInstance(getApplicationContext()).putString2("msgtime6",sendTime);
							int it6=PrefsHelper.getInstance(getApplicationContext()).getInt("it6", 0);
							it6++;
							PrefsHelper.getInstance(getApplicationContext()).putInt2("it6",it6);
							break;

						default:
							break;
						}

						// 发送收到新消息的广播
						Intent nit = new Intent("com.action.sentmsg");
						// The broadcast carries only its action, so receivers must read the stored
						// msgN, msgtimeN and itN values to see what arrived.
						BroadcastDispatcher.send(getApplicationContext(), nit);
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	

	@Override
	public IBinder onBind(final Intent intent) {
		// Binding is not supported; the service is used only by starting it.
		return null;
	}

	@Override
	public void onCreate() {
		// Built once and shared by every handleMessage call, which only changes its event info, so
		// the icon, ticker, defaults and flags set here apply to all notifications.
		notification = new Notification();
		// 设置Notification 状态栏图标，标题，声音，震动，自动消除
		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = "新消息";
		// DEFAULT_ALL asks for the default sound, vibration and lights. FLAG_AUTO_CANCEL removes
		// the notification when it is tapped, and the |= below keeps that flag while adding
		// FLAG_SHOW_LIGHTS.
		notification.defaults = Notification.DEFAULT_ALL;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
    		// The first start command creates and starts the receiver; later ones keep it. A
    		// SocketException from its constructor is logged here, and the next start tries again.
    		if (mainServiceReceiver == null) {
    			mainServiceReceiver=new MainServiceReceiver(this);
    			mainServiceReceiver.start();
    		}
    		
    	} catch (Exception e) {
    		e.printStackTrace();
    		LogUtil.error(e.getMessage());
    	}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		// The receiver is null when no start command ran or its constructor threw.
		if (mainServiceReceiver != null) {
			mainServiceReceiver.close();
		}
		super.onDestroy();
	}
}
