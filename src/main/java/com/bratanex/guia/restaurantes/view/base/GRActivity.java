/*
 * Base activity that its subclasses customise through abstract and overridable hooks. onCreate
 * inflates the subclass layout, sets up the toolbar only when hasToolbar() returns true, calls
 * initUI() and registers a receiver for connectivity broadcasts. The activity subscribes to that
 * receiver in onResume and unsubscribes in onPause, so network callbacks arrive only while it is
 * in the foreground. The receiver itself stays registered until onDestroy. attachBaseContext
 * routes every inflation through ViewPump.
 */
package com.bratanex.guia.restaurantes.view.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.receivers.NetworkStateReceiver;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class GRActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    private NetworkStateReceiver mNetworkStateReceiver;
    protected ActionBar mActionBar;
    protected Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because setUpActionBar and initUI look up views that exist
        // only after inflation.
        setContentView(getLayoutResource());

        // Si la activity tiene Toolbar con su menu lo inicializo
        if (hasToolbar()) {
            setUpActionBar();
        }

        initUI();

        // Registramos el receptor de cambios en el estado de la red
        mNetworkStateReceiver = new NetworkStateReceiver();
        // Registration here is paired with unregisterReceiver in onDestroy, so the receiver lives
        // exactly as long as the activity instance.
        registerReceiver(mNetworkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        int menuResId = getMenuResource();
        // A positive resource id inflates that menu and returns true so it is shown; the default
        // of 0 from getMenuResource falls through to the platform behaviour.
        if (menuResId > 0) {
            getMenuInflater().inflate(menuResId, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetworkStateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mNetworkStateReceiver.removeListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mNetworkStateReceiver.addListener(this);
        super.onResume();
    }

    protected void setUpActionBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_search);
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            // The Up arrow appears only when the manifest declares a parent activity for this
            // screen.
            mActionBar.setDisplayHomeAsUpEnabled(NavUtils.getParentActivityName(this) != null);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes every view inflated by this activity pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // MÉTODOS ABSTRACTOS
    protected abstract int getLayoutResource();

    protected abstract int getScreenNameResource();

    protected abstract void initUI();

    // MÉTODOS NORMALES

    // A anular segun la necesidad de cada actividad:
    // Obtención del menu especifico
    protected int getMenuResource() {
        // 0 means "no menu" to onCreateOptionsMenu; subclasses return a menu resource id to get
        // one.
        return 0;
    }

    // Revisar la función que devuelve si la activity tiene toolbar
    private boolean hasToolbar() {
        return false;
    }

    // Cambios en el estado de la red
    public void onNetworkAvailable() {
    }

    public void onNetworkUnavailable() {
    }
}
