package com.dalmevio.chow.entity;

import java.io.Serializable;

/**
 * One carousel image: its thumbnail url, the big_url that the viewer shows, a description, and an
 * optional action (a link that a tap opens instead of the viewer).
 */
public class ImageEntity implements Serializable {
	private String url;
	private String big_url;
	private String desc;
	private String action;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBig_url() {
		return big_url;
	}

	public void setBig_url(String big_url) {
		this.big_url = big_url;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
