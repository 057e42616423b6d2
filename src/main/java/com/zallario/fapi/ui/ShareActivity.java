package com.zallario.fapi.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.zallario.fapi.R;

/**
 * Started from the share action of a goal notification (Notificator): hands the "shareMessage"
 * extra to a share chooser, dismisses the notification posted under "match_id" and finishes, so
 * it shows nothing itself.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareMessage"));
        // The chooser opens before the notification is cancelled. A missing "match_id" extra falls
        // back to 0, so the notification with id 0 is the one cancelled.
        startActivity(Intent.createChooser(share, getResources().getString(R.string.SHARE)));
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(getIntent().getIntExtra("match_id", 0));
        finish();
    }
}
