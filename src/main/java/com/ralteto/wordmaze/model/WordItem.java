package com.ralteto.wordmaze.model;

public class WordItem {
	//Entity class for a list row with title, detail, hint and image
	private String title;
	private String detail;
	private String hint;
	/**
	 * Boxed so null can mean no image; WordAdapter then shows no image.
	 */
	private Integer imageResId;
	/**
	 * Starts unsolved; no method in this class changes it.
	 */
	private boolean solved = false;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Integer getImageResId() {
		return imageResId;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
	
	public String getHint() {
		return hint;
	}

}
