/*
 * Immutable location update that carries country, province, city and district names plus longitude
 * and latitude, all set once by the constructor.
 */
package com.garvato.core.foundation.event;

public final class UpdateMyLocationEventArgs {

	private final String country;
	private final String province;
	private final String city;
	private final String district;
	// 经度
	private final double lng;
	// 纬度
	private final double lat;
	public UpdateMyLocationEventArgs(String country, String province,
			String city, String district, double lng, double lat) {
		this.country = country;
		this.province = province;
		this.city = city;
		this.district = district;
		this.lng = lng;
		this.lat = lat;
	}
	/**
	 * 国家
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * 省
	 */
	public String getProvince() {
		return province;
	}
	/**
	 * 市
	 */
	public String getCity() {
		return city;
	}
	/**
	 * 区
	 */
	public String getDistrict() {
		return district;
	}
	/**
	 * 经度
	 */
	public double getLng() {
		return lng;
	}
	/**
	 * 纬度
	 */
	public double getLag() {
		// Returns the latitude; this class has no getLat, so callers read latitude through getLag.
		return lat;
	}
	
	

}
