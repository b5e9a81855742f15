/*
 * Presenter base that collects RxJava subscriptions; register and unregister do nothing here.
 */
package com.evravel.instaprize.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter implements BaseActionListener {

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void register(BaseView view) {
    }

    @Override
    public void unregister() {

    }

    /**
     * Adding to a disposed composite would dispose the new item at once, so a fresh composite
     * replaces the old one first.
     */
    public void add(Disposable disposable) {
        if(disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void disposablesClear() {
        disposables.clear();
    }

}
