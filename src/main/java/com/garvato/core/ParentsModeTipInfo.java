/*
 * Holds the title, message and button text of the parents-mode reminder, preloaded with built-in
 * Chinese defaults that the setters or the three-argument constructor replace.
 */
package com.garvato.core;

/**
 * 家长模式提醒信息
 */
public class ParentsModeTipInfo {
	private String title = "家长模式提醒";
	private String okLableStr = "知道了";
	private String content = "您正处于家长模式，无法使用消费相关\n的服务，如送礼物、充值、提现、兑换\n、借贷等相关操作。（如需关闭家长模\n式，可至个人中心-设置-家长模式中\n关闭。）";

	public ParentsModeTipInfo() {
		super();
	}
	
	/**
	 * Takes title, message and button label in that order; null arguments are stored as given and
	 * replace the defaults.
	 */
	public ParentsModeTipInfo(String title, String msgContent, String okLableStr) {
		super();
		this.title = title;
		this.content = msgContent;
		this.okLableStr = okLableStr;
	}

	public String getTitle() {
		return title;
	}

	public String getOkLableStr() {
		return okLableStr;
	}

	public String getMsgContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOkLableStr(String okLableStr) {
		this.okLableStr = okLableStr;
	}

	public void setContent(String msgContent) {
		this.content = msgContent;
	}
}
