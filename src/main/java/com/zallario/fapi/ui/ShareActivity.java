package com.zallario.fapi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallario.fapi.R;

/**
 * Started from the share action of a goal notification (Notificator): hands the "shareMessage"
 * extra to a share chooser and finishes, so it shows nothing itself.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareMessage"));
        startActivity(Intent.createChooser(share, getResources().getString(R.string.SHARE)));
        finish();
    }
}
