/*
 * Slip-channel entry whose fields Gson fills from JSON keys of the same names. It can also be
 * built from a HomeItemInfo, which goes to SlipChannelInfo.
 */
package com.garvato.core.channel.slipchannel.mi;

import com.google.gson.annotations.SerializedName;
import com.garvato.core.channel.slipchannel.SlipChannelInfo;
import com.garvato.core.live.livedata.HomeItemInfo;

public class MIYYSlipChannelInfo extends SlipChannelInfo {


	/**
	 * The JSON fields below keep their initial values here, such as empty strings and 0L for
	 * yyNum.
	 */
	public MIYYSlipChannelInfo(HomeItemInfo info) {
		super(info);
	}

	/**
	 * The constructor Gson uses (no home item), so the field initializers run.
	 */
	public MIYYSlipChannelInfo() {
		super(null);
	}

	@SerializedName("name")
	public String name = "";

	@SerializedName("img")
	public String img = "";

	@SerializedName("tagStyle")
	public int tagStyle;

	@SerializedName("tag")
	public String tag = "";

	@SerializedName("users")
	public int users;

	@SerializedName("site")
	public String site = "";

	/**
	 * Boxed Long rather than long, so the field can hold null as well as a number.
	 */
	@SerializedName("yyNum")
	public Long yyNum = 0L;
}
