/*
 * Entry point for the host app, used in this order: initSDK stores the local id and server address
 * and starts IMService; initForLogin builds the observer that sets the login flag; doLogin sends
 * the login request; startToIm opens the chat screen once the flag is set.
 */
package com.base.lib_im.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.server.IMService;
import com.jq.android.base.presentation.utils.NetWorkUtils;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;

public class IMViewModel {
	private Context mContext;

	public IMViewModel(Context mContext) {
		this.mContext = mContext;
	}

	public void initSDK(String fromId, String ip,int prot){
		IMDataUtils.fromID = fromId;
		IMDataUtils.serverIP = ip;
		IMDataUtils.serverPort = prot;
		mContext.startService(new Intent(mContext, IMService.class));
	}
	private Observer onLoginSuccessObserver;
	public void initForLogin(){

		onLoginSuccessObserver = new Observer()
		{
			@Override
			public void update(Observable o, Object arg){
				// The argument is the SDK's int code as passed by ChatBaseEventImpl; only 0 sets
				// isLogin, and no other code clears it.
				int code = (int) arg;
				//登录结果回调，0表示登录成功
				if (code == 0){
					IMDataUtils.isLogin = true;
				}
			}
		};
	}

	public void startToIm(String toId, String title) {
		if (IMDataUtils.isLogin){
			//先登陆再去聊天
			IMDataUtils.toId = toId;
			// A title of two or more characters becomes its first character plus a fixed suffix; a
			// one-character title leaves the earlier IMDataUtils.title in place.
			if (title.length()>1){
				IMDataUtils.title = title.substring(0,1)+"师傅";
			}
			mContext.startActivity(new Intent(mContext,IMActivity.class));
		}
	}

	public void doLogin(String sessionId) {
		// The local id is replaced even when the network check fails and no login is sent.
		IMDataUtils.fromID = sessionId;
		if (!NetWorkUtils.isNetworkConnected(mContext)){
			ToastUtils.show("网络异常");
			return;
		}
		doLoginImpl();
	}

	/*
	 * 	向IM服务端发出登录消息
	 * */
	private void doLoginImpl()
	{
		// Attaching the observer before the send ensures the result is caught; initForLogin must
		// have run first, or a null observer is attached.
		IMClientManager.getInstance(mContext).getBaseEventListener().setLoginOkForLaunchObserver(onLoginSuccessObserver);
		new LocalUDPDataSender.SendLoginDataAsync(mContext, IMDataUtils.fromID,"123456")
		{
			@Override
			protected void fireAfterSendLogin(int code)
			{
				// Code 0 only means the request went out; the login result arrives later through
				// the observer.
				if(code == 0) {
					Log.e("IM","IM正在登录中");
				}
				else {
					Log.e("IM","IM登录未调起");
				}
			}
		}.execute();
	}

	//IM退出登录时调用
	public static void release(Context mContext){
		IMClientManager.getInstance(mContext).release();
	}
}
