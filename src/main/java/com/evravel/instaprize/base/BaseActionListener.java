/*
 * Contract between a presenter and a screen: register attaches a view and unregister detaches it.
 */
package com.evravel.instaprize.base;

public interface BaseActionListener {

    public void register(BaseView view);
    public void unregister();

}
