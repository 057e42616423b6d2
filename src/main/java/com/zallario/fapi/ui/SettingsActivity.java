/*
 * Shows the settings page alone inside the shared base layout. It sets up the toolbar with an up
 * button, hides the bottom navigation and, on tablets, the right pane. Then it asks the injected
 * navigation controller to open settings.
 */
package com.zallario.fapi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.navigation.SettingsNavigationController;
import com.zallario.fapi.util.Functions;

import javax.inject.Inject;

/**
 * Activity that hosts the settings page.
 **/
public class SettingsActivity extends BaseActivity {
    @Inject
    protected SettingsNavigationController navigationController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede the findViewById calls below, which look up views inside
        // base_activity.
        setContentView(R.layout.base_activity);

        Functions.setStatusBarBackground(this, R.color.colorPrimaryDark);



        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        //Enable back buttions for settings page
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }



        // Assumes base_activity contains bottom_navigation; without it the next line would throw.
        View bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setVisibility(View.GONE);

        // Скрываем правый фрагмент
        if (isSplitView()) {
            FrameLayout rightFrag = findViewById(R.id.fragmentContainerRight);
            // The right container may be absent even in split view, so it is null-checked.
            if (rightFrag != null) rightFrag.setVisibility(View.GONE);
        }

        setAppTitle(getResources().getString(R.string.SETTINGS));
        //Open the settings page, the only fragment here
        navigationController.navigateToSettings();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as back.
        onBackPressed();
        return true;
    }

}
