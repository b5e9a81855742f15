/*
 * Presenter base that holds a typed view reference and collects RxJava subscriptions, with the
 * same rule in add as BasePresenter.
 */
package com.evravel.instaprize.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenterFragment<V extends BaseView> implements BaseActionListener {

    public V view;

    private CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenterFragment(V view) {
        this.view = view;
    }

    public void add(Disposable disposable) {
        if(disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void disposablesClear() {
        disposables.clear();
    }

    @Override
    public void register(BaseView view) {
        // The cast is unchecked, so a view that is not a V fails later, where it is used as a V,
        // not here.
        this.view = (V) view;
    }

    @Override
    public void unregister() {
        // After this, view is null until the next register, so callbacks must check it before use.
        this.view = null;
    }

}
