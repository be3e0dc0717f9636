/*
 * Data holder for one list entry. Its fields are protected, so same-package code such as
 * MovieListAdapter reads them directly. It can be copied with clone and printed as JSON-style
 * text.
 */
package com.evvinor.classicmovie;

public class Movie implements Cloneable {

    /**
     * Boxed, so getId throws NullPointerException when it unboxes an id that was never set.
     */
    protected Integer id;
    protected String title;
    protected String url;
    protected String imgFile;
    protected String mtype;
    protected String dtime;
    protected String rtime;
    protected int clicks;
    protected boolean favored;

    public Movie() {}

    public int getId() {
        return this.id;
    }

    public void setFavored(boolean isFavored) {
        this.favored = isFavored;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field into a new Movie, and the String fields stay shared.
        // Implementing Cloneable keeps this call from throwing.
        return super.clone();
    }

    @Override
    public String toString() {
        // Every value, including id and clicks, is written inside quotes, so a null field prints
        // as "null". favored is not included.
        return "{\"id\":\"" + this.id + "\","
                + "\"mtype\":\"" + this.mtype + "\","
                + "\"title\":\"" + this.title + "\","
                + "\"imgfile\":\"" + this.imgFile + "\","
                + "\"url\":\"" + this.url + "\","
                + "\"dtime\":\"" + this.dtime + "\","
                + "\"rtime\":\"" + this.rtime + "\","
                + "\"clicks\":\"" + this.clicks + "\"}";
    }
}
