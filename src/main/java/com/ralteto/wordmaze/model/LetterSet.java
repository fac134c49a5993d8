/*
 * Plain holder for the four words of one level, filled by GameManager.loadLetterSets and read by
 * position through getWord.
 */
package com.ralteto.wordmaze.model;

public class LetterSet {
	//Basic Entity class (model) to have four words for each level
	
	private String first;
	private String second;
	private String third;
	private String fourth;

	public String getThird() {
		return third;
	}
	
	public String getWord(Integer index) {
		String value = null;
		// Indices 0 to 3 map to first through fourth, and any other index yields null; a null
		// index throws when unboxed for the switch.
		switch (index) {
		case 0:
			value = first;
			break;
		case 1:
			value = second;
			break;
		case 2:
			value = third;
			break;
		case 3:
			value = fourth;
			break;
		}
		return value;
	}

	public void setThird(String third) {
		this.third = third;
	}

	public String getFourth() {
		return fourth;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

}
