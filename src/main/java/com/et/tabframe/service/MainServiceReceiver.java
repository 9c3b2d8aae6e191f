/*
 * Connects the UDP listener to MainService: each text message it receives goes through the
 * parent's handling, is logged, and is then passed to MainService.handleMessage.
 */
package com.et.tabframe.service;

import com.et.tabframe.udp.PrintingUdpReceiver;
import com.zaltatra.commonlib.util.LogUtil;

import java.net.SocketException;

class MainServiceReceiver extends PrintingUdpReceiver
{
	final MainService mainService;
	MainServiceReceiver(MainService mainService) throws SocketException{
		super();
		this.mainService=mainService;
	}
    @Override
    protected void onMessageReceived(String msg) {
        super.onMessageReceived(msg);
        LogUtil.error("received udp msg-->"+msg);
        mainService.handleMessage(msg);
    }
}
