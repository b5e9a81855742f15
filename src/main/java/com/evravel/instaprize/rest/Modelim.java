/*
 * Holds a single string field, degerim, with a plain getter and setter.
 */
package com.evravel.instaprize.rest;

public class Modelim {

    public String getDegerim() {
        return degerim;
    }

    public void setDegerim(String degerim) {
        this.degerim = degerim;
    }

    private String degerim;
}
