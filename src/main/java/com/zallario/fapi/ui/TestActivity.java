package com.zallario.fapi.ui;

import android.app.Activity;

/**
 * Empty activity registered with the activity injectors; its subcomponent injects nothing, so it
 * has no injected fields and is not a BaseActivity.
 */
public class TestActivity extends Activity {
}
