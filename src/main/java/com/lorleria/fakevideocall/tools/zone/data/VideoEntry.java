/*
 * Holds one call entry's name, number, image bytes and video string, as VideoDatabaseHelper writes
 * and reads them, without the row id. The no-argument constructor leaves every field null until
 * the setters run.
 */
package com.lorleria.fakevideocall.tools.zone.data;

public class VideoEntry {

	private String name;
	private String number;
	private byte[] image;
	private String video;

	public VideoEntry() {

	}

	public VideoEntry(String name, String number, byte[] image, String video) {
		this.name = name;
		this.number = number;
		this.image = image;
		this.video = video;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(byte[] image) {
		this.image = image;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;

	}

	public void setVideo(String video) {
		this.video = video;

	}

	public byte[] getImage() {
		return image;
	}

	public String getVideo() {
		return video;
	}

}
