/*
 * Holds four file paths as private strings, each behind a getter and setter that store and return
 * the value unchanged, with no checks or defaults.
 */
package com.megvii.lv5.sdk.bean;

/**
 * Paths of the files a detection left on the device.
 */
public class MegliveLocalFileInfo {
    /**
     * Each path stays null until its setter is called, so readers must allow null for any path
     * left unset.
     */
    private String filePath;
    private String screenFilePath;
    private String videoFilePath;
    private String imageFilePath;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getScreenFilePath() { return screenFilePath; }
    public void setScreenFilePath(String screenFilePath) { this.screenFilePath = screenFilePath; }
    public String getVideoFilePath() { return videoFilePath; }
    public void setVideoFilePath(String videoFilePath) { this.videoFilePath = videoFilePath; }
    public String getImageFilePath() { return imageFilePath; }
    public void setImageFilePath(String imageFilePath) { this.imageFilePath = imageFilePath; }
}
