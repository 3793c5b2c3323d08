/*
 * Holds a video name and URL as two private strings that stay null until their setters run, read
 * back through lowercase-named getters.
 */
package com.zenveren.findnewfriend.randomfriend.Model;

public class Sanedo {
    private String videoname;
    private String videourl;

    public String getvideoname()
    {return videoname;}
    public String getvideourl()
    {return videourl;}
    public void setvideoname(String videoname){
        this.videoname=videoname;
    }
    public void setvideourl(String videourl){
        this.videourl=videourl;
    }
}
