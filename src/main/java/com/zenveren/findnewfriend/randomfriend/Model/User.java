/*
 * Holds a user's id, name, profile, city and coin count, each with its own getter and setter; the
 * no-argument constructor leaves the strings null and coins at zero.
 */
package com.zenveren.findnewfriend.randomfriend.Model;

public class User{
    private String uId;
    private String name;
    private String profile;
    private String city;

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    private long coins;
    public User(){

    }
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Takes only uId, name and coins; profile and city stay null on a new object until setProfile
     * and setCity are called.
     */
    public User(String uId, String name, long coins) {
        this.uId = uId;
        this.name = name;
        this.profile = profile;
        this.city =city;
        this.coins =coins;
    }
}
