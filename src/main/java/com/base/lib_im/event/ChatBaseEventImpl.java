/*
 * Passes the SDK's login result to one observer set through setLoginOkForLaunchObserver, then
 * drops it; link-close events are ignored.
 */
package com.base.lib_im.event;

import java.util.Observer;

import net.openmob.mobileimsdk.android.event.ChatBaseEvent;

public class ChatBaseEventImpl implements ChatBaseEvent {

	private Observer loginOkForLaunchObserver = null;

	@Override
	public void onLoginMessage(int dwErrorCode) {
		if(loginOkForLaunchObserver != null){
			loginOkForLaunchObserver.update(null, dwErrorCode);
			// Cleared after firing, so later login callbacks reach no one until a new observer is
			// set.
			loginOkForLaunchObserver = null;
		}
	}

	@Override
	public void onLinkCloseMessage(int dwErrorCode) {

	}
	
	public void setLoginOkForLaunchObserver(Observer loginOkForLaunchObserver) {
		this.loginOkForLaunchObserver = loginOkForLaunchObserver;
	}
}
