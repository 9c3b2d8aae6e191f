/*
 * Compares the installed version code with the newest version in the server reply and, when an
 * update exists, shows an update dialog. The dialog's buttons are wired to ExitAppCallback,
 * UpdateConfirmCallback and UpdateOpenCallback, which reach the activity through this object's
 * activity field. Up-to-date and failure cases end in toasts.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class UpdateCheckCallback extends ActionCallback<String> {

	final MyActivity activity;
	
	UpdateCheckCallback(MyActivity activity)
	{
		super();
		this.activity = activity;
	}
	
    @Override
    public void onStart() {
    }

	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			if (error == 0) {
				JsonArray datas = jsonWithError.get("datas").getAsJsonArray();
				// An empty array counts as already up to date and gets the same toast as a newer
				// installed build.
				if(datas!=null && datas.size()>0){
					int versionCode = AppUtils.getVersionCode(activity);
					JsonObject data = datas.get(0).getAsJsonObject();
					
					// Only the first array element is read. A missing key makes get return null,
					// so the call throws and the catch shows the check-failed toast.
					int newVersion = data.get("NEWEST_VERSION").getAsInt();
					int force = data.get("FORCE_UPDATE").getAsInt();
					String msg = data.get("MSG").getAsString();
					String url = data.get("URL").getAsString();
					
					// For example, installed 5 and newest 5 gives the up-to-date toast, while
					// installed 5 and newest 7 leads to a dialog.
					if(versionCode>=newVersion){
						Toast.makeText(activity, "当前版本已是最新版本！", Toast.LENGTH_LONG).show();
					}else{
						// FORCE_UPDATE 1 gives a dialog that cannot be cancelled or dismissed by
						// an outside touch, so the user must choose between exiting the app and
						// updating. Any other value gives a plain one-button update dialog.
						if(force==1){
							MessageDialog md = new MessageDialog(activity,"升级提示",msg,"退出程序","立即升级",new ExitAppCallback(this),new UpdateConfirmCallback(this,url));
							md.setCancelable(false);
							md.setCanceledOnTouchOutside(false);
							md.show();
						}else{
							new MessageDialog(activity,"升级提示",msg,"升级",new UpdateOpenCallback(this,url)).show();
						}
					}
				}else{
					Toast.makeText(activity, "当前版本已是最新版本！", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(activity, "检测更新失败", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "检测更新失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable error, String result) {
		// Network failures show the same toast as a bad reply.
		Toast.makeText(activity, "检测更新失败", Toast.LENGTH_LONG).show();
	}
}
