/*
 * Immutable event payload for an LBS error that holds an error code, its message and a terminal
 * type, all fixed at construction.
 */
package com.garvato.core.foundation.event;

public final class ErrorLbsInfoEventArgs {
	
	private final int errCode;
	private final String errMsg;
	private final byte termType;

	public ErrorLbsInfoEventArgs(int errCode, String errMsg, byte termType) {
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.termType = termType;
	}

	/**
	 * 错误码
	 */
	public int getErrCode() {
		return errCode;
	}
	
	/**
	 * 错误码描述
	 */
	public String getErrMsg() {
		return errMsg;
	}
	
	/**
	 * 终端类型
	 */
	public byte getTermType() {
		return termType;
	}
	
}
