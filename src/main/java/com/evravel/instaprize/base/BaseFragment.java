/*
 * Common base for the app's fragments that ties a presenter of type P to the fragment's view
 * lifecycle. onCustomCreateView inflates the layout and runs a fixed sequence: bind views, read
 * arguments, create the progress dialog, set up the toolbar, find views, inject, init, register
 * the presenter, optionally enable back navigation, then post initAfter. onDestroyView reverses
 * this by unbinding, dismissing the dialog and unregistering the presenter.
 */
package com.evravel.instaprize.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evravel.instaprize.R;
import com.evravel.instaprize.app.App;
import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.util.AlertClickHandler;
import com.evravel.instaprize.util.AlertUtil;
import com.evravel.instaprize.util.SharedPrefUtils;

import javax.inject.Inject;

public abstract class BaseFragment<P extends BaseActionListener> extends Fragment implements BaseView {

    @Inject
    protected P presenter;

    private Unbinder unbinder;

    public ProgressDialog dialog;

    /**
     * Bound to the looper of the thread that constructs the fragment, so posted runnables run on
     * that thread.
     */
    protected Handler handler = new Handler();

    private Toolbar mToolbar;

    public View onCustomCreateView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState,
                                      int layoutId) {
        return onCustomCreateView(inflater, container, savedInstanceState, layoutId, true);
    }

    public View onCustomCreateView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState,
                                      int layoutId,
                                      boolean enableBackButton) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(layoutId, container, false);

        unbinder = ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        // readBundle runs only when arguments were set, so it never receives null.
        if(bundle != null) {
            readBundle(bundle);
        }

        dialog = new ProgressDialog(this.getContext());
        dialog.setCancelable(false);

        // Runs after readBundle, so a getTitle override can use argument data, and before
        // enableBackButton, which does nothing unless mToolbar is set.
        setupToolbar(v);

        // find view by inflater
        findViews(v);
        // inject
        inject();
        // init
        init();
        // register
        if(presenter != null) {
            // Registering after inject and init hands the presenter a view whose fields are
            // already prepared.
            presenter.register(this);
        }

        if(enableBackButton) {
            enableBackButton();
        }

        // Posting defers initAfter until the current message finishes, so onCreateView has
        // returned by the time it runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                initAfter();
            }
        });

        return v;
    }

    public void findViews(View v){}

    public abstract void readBundle(Bundle bundle);

    private void inject() {
        getInjectable().injectTo(this);
    }

    protected BaseComponent<P> getInjectable() {
        return null;
    }

    /**
     * Reaches the application-wide component through the host activity, so it works only while the
     * fragment is attached.
     */
    public ApplicationComponent getAppComponent() {
        return ((App)getActivity().getApplication()).getAppComponent();
    }

    @Override
    public void showLoading(int messageId) {
        // Dismisses a dialog that is still showing, then builds a new one and replaces the field,
        // with no finishing check.
        dialog.dismiss();
        dialog = dialog.show(getContext(),"", getString(messageId), true);
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    public void showAlertMessage(int messageId) {
        AlertUtil.showAlert(getContext(),"" ,getString(messageId),getString(R.string.common_tamam), new AlertClickHandler()
        {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * When the layout has its own toolbar, it becomes the activity's action bar with the up arrow
     * on; the title is cleared and then set to getTitle.
     */
    private void setupToolbar(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        if (mToolbar != null) {

            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(null);
            }
            mToolbar.setTitle(getTitle());

        }
    }

    /**
     * Does nothing if the layout has no toolbar.
     */
    public void setupToolbarTitle(String title) {
        if(mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Needs both the toolbar and the action bar; the navigation icon then calls the host
     * activity's onBackPressed, matching the back key.
     */
    public void enableBackButton() {
        ActionBar actionBar =
                ((AppCompatActivity)getActivity()).getSupportActionBar();
        if(mToolbar != null && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    /**
     * Hides the up arrow again; the navigation click listener set earlier stays attached.
     */
    public void disableBackButton() {
        ActionBar actionBar =
                ((AppCompatActivity)getActivity()).getSupportActionBar();
        if(mToolbar != null && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    public abstract void init();

    /**
     * Empty hook run from the posted runnable after onCreateView has returned; subclasses may
     * override it.
     */
    public void initAfter() {
    }

    public String getToken() {
        return SharedPrefUtils.getString(this.getContext(), "token");
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requires onCustomCreateView to have run for this view, since unbinder is set there;
        // unbinding releases the bound view fields.
        unbinder.unbind();
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Pairs with register in onCustomCreateView, letting the presenter drop its reference to
        // this fragment.
        if(presenter != null) {
            presenter.unregister();
        }
    }

    /**
     * Do not return null
     * */
    public String getTitle() {
        return "";
    }
}
