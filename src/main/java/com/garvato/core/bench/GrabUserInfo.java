/*
 * Serializable holder of a user's win flag, bench position, ids, nickname and sex, defaulting to
 * false, zero or empty; toString prints each field.
 */
package com.garvato.core.bench;

import java.io.Serializable;

public class GrabUserInfo  implements Serializable {
    public boolean ifWin = false;
	public int benchPos = 0;
	public long uid = 0;
	public String nickName = "";
	public int sex = 0;
	public long yyId = 0;
	@Override
	public String toString() {
		return "GrabUserInfo = {ifWin = " + ifWin + ", benchPos = " + benchPos + ", uid = " + uid + ", nickName = "
				+ nickName + ", sex = " + sex + ", yyId = " + yyId + "}";
	}
}
