/*
 * Pairs a hobby name with a boolean selected flag; the constructor sets both, and each can be
 * replaced later through its own setter, with no check on a null name.
 */
package com.zenveren.findnewfriend.randomfriend.Model;

public class Hobbymodel {
    String hoobyname;
    boolean hobbyselected;

    public Hobbymodel(String hoobyname, boolean hobbyselected) {
        this.hoobyname = hoobyname;
        this.hobbyselected = hobbyselected;
    }

    public String getHoobyname() {
        return hoobyname;
    }

    public boolean isHobbyselected() {
        return hobbyselected;
    }

    public void setHobbyselected(boolean hobbyselected) {
        this.hobbyselected = hobbyselected;
    }

    public void setHoobyname(String hoobyname) {
        this.hoobyname = hoobyname;
    }
}
