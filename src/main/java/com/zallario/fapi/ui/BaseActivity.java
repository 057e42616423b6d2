/*
 * Base activity that wires shared view models, config observers, connectivity callbacks and
 * push-token upkeep for every screen that extends it. Injection must fill viewModelFactory and
 * screen before onCreate, which uses both to compute screen metrics and build the Config, FCM,
 * Analytics and Global view models. onCreate then copies three remote config values into static
 * Config fields and listens to connectivity, routing changes to the onConnectionAvailable and
 * onNoConnection hooks. onResume and onPause drive the global view model's cycle, and onResume
 * also saves or re-fetches the FCM token depending on two SharedPreferences keys.
 */
package com.zallario.fapi.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.util.ConnectionLiveData;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.vo.Resource;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {


    /**
     * Returned by supportFragmentInjector, so fragments hosted here are injected from the same
     * graph.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /*
     * The {@link ViewModelProvider.Factory} to use when creating
     * view models.
     */
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in onCreate; its data stream triggers onRefreshCall, and its cycle is resumed and
     * paused together with the activity.
     */
    protected GlobalViewModel viewModel;

    protected FCMViewModel fcmViewModel;

    protected AnalyticsViewModel analyticsViewModel;

    /**
     * Exposed through getConfigViewModel and read by subclasses such as AdsActivity for the ad
     * settings; it stays null until onCreate runs.
     */
    protected ConfigViewModel configViewModel;

    /**
     * This flag indicates whether an app is currently running in dual-pane mode.
     */
    protected boolean isSplitView = false;
    /**
     * Default preferences of the application context, holding the token state that onResume and
     * onRefreshCall read.
     */
    private SharedPreferences sharedPreferences;


    @Inject
    protected Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //use the flag set in values/bools to check for a large screen
        isSplitView = getResources().getBoolean(R.bool.isTablet);
        //share the flag globally
        Config.isSplitView = isSplitView;

        // Phones are locked to portrait, while tablets keep whatever orientation the system picks.
        if (!isSplitView()) {
            //force portrait unless we're on a tablet
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        screen.calculate(this,true);
        /*
         * Create the config ViewModel using the injected factory
         */
        configViewModel = ViewModelProviders.of(this,viewModelFactory).get(ConfigViewModel.class);

        // Each observer copies a remote config value into a static Config field, passing the
        // field's current value to getValueFromConfig as the default.
        configViewModel.getIntConfig("updateTime").observe(this,appIntConfig -> Config.updateTime = Config.getValueFromConfig(appIntConfig, Config.updateTime));

        configViewModel.getBooleanConfig("noLogos").observe(this,appBooleanConfig -> Config.noLogos = Config.getValueFromConfig(appBooleanConfig, Config.noLogos));

        configViewModel.getStringConfig("images_url").observe(this,appStringConfig -> Config.images_url = Config.getValueFromConfig(appStringConfig,Config.images_url));

        /*
         * Create fcmViewModel
         */
        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);


        // Obtain analyticsViewModel
        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel.class);


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        // Obtain Global ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GlobalViewModel.class);
        // This has to follow the GlobalViewModel assignment, because observeGlobalViewModel reads
        // viewModel.getData().
        observeGlobalViewModel();





        // A new connectivity stream is created on each onCreate and observed with this activity as
        // lifecycle owner, so it stops delivering once the activity is destroyed.
        ConnectionLiveData connectionLiveData = new ConnectionLiveData(getApplicationContext());

        //Тут возможны 2 события: При смене состояния подключения с OFF на ON и из ON в OFF
        connectionLiveData.observe(this, connection -> {
            // Null emissions are ignored.
            if (connection != null) {
                if (connection.getIsConnected()) {
                    // Types 1, 2 and 3 only add a log line; every connected type, including
                    // unknown ones, ends in onConnectionAvailable.
                    switch (connection.getType()) {
                        case 1: {
                            Timber.d("ConnectionLiveData: Wifi turned ON");
                            onConnectionAvailable();
                            break;
                        }
                        case 2: {
                            Timber.d("ConnectionLiveData: Mobile data turned ON");
                            onConnectionAvailable();
                            break;
                        }
                        case 3: {
                            Timber.d("ConnectionLiveData: VPN turned ON");
                            onConnectionAvailable();
                            break;
                        }
                        default:{
                            onConnectionAvailable();
                        }
                    }

                } else {
                    // Every disconnected state goes to onNoConnection, which does nothing unless a
                    // subclass overrides it.
                    Timber.d("ConnectionLiveData: Connection turned OFF");
                    onNoConnection();
                }
            }
        });
    }

    /**
     * Вызывается, когда подключение к сети снова доступно
     */
    protected void onConnectionAvailable() {
        // Does nothing while viewModel is still null.
        if (viewModel != null)
            viewModel.onConnectionAvailableAgain();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on viewModel having been set in onCreate.
        viewModel.resumeCycle();

        // Если токен был отправлен, но локально не сохранен - получаем его заново

            if (sharedPreferences.getBoolean("TokenIsSended",false)) {
                // There are three cases: the sent flag is set and the stored token is empty, so
                // the token is fetched from Firebase; the sent flag is set and a token is stored,
                // so saveToken is called at once; or the flag is absent, so saveToken is also
                // called at once.
                if (sharedPreferences.getString("FCMToken", "").isEmpty()) {
                    // Сохраненный токен пустой - запрашиваем текущий у Firebase
                    FirebaseInstanceId.getInstance().getInstanceId()
                            .addOnCompleteListener(task -> {
                                // On a failed task nothing is stored and saveToken is not called
                                // during this resume.
                                if (!task.isSuccessful()) {
                                    return;
                                }
                                InstanceIdResult instanceIdResult = task.getResult();
                                if (instanceIdResult != null) {
                                    String instanceIdResultToken = instanceIdResult.getToken();
                                    if (!instanceIdResultToken.isEmpty()) {
                                        // Stores the token and removes the sent flag in one apply
                                        // before calling saveToken, so the next onResume takes the
                                        // direct saveToken branch.
                                        sharedPreferences.edit().putString("FCMToken", instanceIdResultToken).remove("TokenIsSended").apply();
                                        fcmViewModel.saveToken(this);
                                    }
                                }
                            });
                } else {
                    fcmViewModel.saveToken(this);
                }
            } else {
                fcmViewModel.saveToken(this);
            }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with resumeCycle in onResume.
        viewModel.pauseCycle();
    }

    /**
     * This function returns the state of the split view, taken from
     * the isTablet resource flag.
     * <p>
     * Use this to choose whether to set navigation on a fragment click
     * or add the fragment to the split screen.
     */
    public boolean isSplitView() {
        return isSplitView;
    }

    public void logEvent(String eventName, Bundle params) {
        analyticsViewModel.logEvent(eventName, params);
    }

    public void setScreenName(String screenName, String screenClassOverRide) {
        analyticsViewModel.setScreenName(this, screenName, screenClassOverRide);
    }

    /**
     * Empty hook for subclasses, called whenever the connection turns off.
     */
    protected void onNoConnection() {
    }

    protected void observeGlobalViewModel() {
        // If getData returns null, no observer is attached and onRefreshCall never runs for this
        // activity.
        if (viewModel.getData() != null) {
            viewModel.getData().observe(this, (Resource<Boolean> booleanResource) -> {
                // Every emission triggers a refresh whatever its Resource content; the log line
                // only records the concrete class name.
                onRefreshCall();
                Timber.i(getClass().getCanonicalName());
            });
        }
    }

    /**
     * Calls saveToken only while FCMTokenSaved is absent or empty, passing the application context
     * where onResume passes the activity.
     */
    protected void onRefreshCall() {
        // Сохраняем токен, если он не был сохранен
        if (sharedPreferences.getString("FCMTokenSaved", "").equals(""))
            fcmViewModel.saveToken(getApplicationContext());
    }

    public void setAppTitle(String newTitle) {
        ActionBar actionBar = getSupportActionBar();
        // Until a toolbar is set as the action bar or the theme provides one, this is null and the
        // title stays unchanged.
        if (actionBar != null) {
            actionBar.setTitle(newTitle);
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    public ConfigViewModel getConfigViewModel() {
        return configViewModel;
    }
}
