/*
 * Component contract: injectTo fills a BaseFragment's injected members, such as its presenter of
 * type P.
 */
package com.evravel.instaprize.base;

public interface BaseComponent<P extends BaseActionListener> {

    void injectTo(BaseFragment<P> fragment);

}
