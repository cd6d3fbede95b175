/*
 * Loads the blocked numbers from BlockListDatabase into a ListView through an inline ArrayAdapter,
 * and each row has an unblock button. A tap removes that number from the database and rebuilds the
 * adapter from a fresh query, so the screen matches the database after each change. The database
 * is opened in onCreate and closed in onDestroy. The banner is added only when "fromMapper" is
 * false or absent.
 */
package com.app.dashboardnew.callblocker.callblocking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import java.util.List;

import app.recorder.core.base.BaseActivity;
import app.recorder.core.block.db.BlockListDatabase;
import app.recorder.core.block.model.BlockedNumber;

/**
 * The call blocker: every blocked number with its name and the date it was blocked; "Unblock"
 * takes a number off the list. Opened with "fromMapper" it shows no banner, like the tools screen.
 */
public class BlockListView extends BaseActivity {
    private BlockListDatabase database;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        setTitle(R.string.block_list_title);
        database = new BlockListDatabase(this);
        list = findViewById(R.id.block_list);
        // The empty view takes the list's place when there are no rows, for example after the last
        // number is unblocked.
        list.setEmptyView(findViewById(R.id.block_list_empty));
        if (!getIntent().getBooleanExtra("fromMapper", false)) {
            addBannerAd(findViewById(R.id.adsbanner));
        }
        showBlockedNumbers();
    }

    private void showBlockedNumbers() {
        List<BlockedNumber> numbers = database.getBlockedNumbers();
        list.setAdapter(new ArrayAdapter<BlockedNumber>(this, R.layout.item_blocked_number, numbers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when one is given. Texts and the click listener are set
                // again every time, so a reused row keeps none of another number's data.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_blocked_number, parent, false);
                BlockedNumber blocked = getItem(position);
                ((TextView) row.findViewById(R.id.blocked_name)).setText(blocked.getName());
                ((TextView) row.findViewById(R.id.blocked_number)).setText(blocked.getNumber());
                ((TextView) row.findViewById(R.id.blocked_date)).setText(blocked.getDateText());
                // The listener captures this row's BlockedNumber and removes it by id.
                // showBlockedNumbers then sets a new adapter instead of changing the current one.
                row.findViewById(R.id.btn_unblock).setOnClickListener(v -> {
                    database.removeBlockedNumber(blocked.getId());
                    showBlockedNumbers();
                });
                return row;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The database stays open for the activity's whole life because the unblock buttons use
        // it; it is closed before super.onDestroy.
        database.close();
        super.onDestroy();
    }
}
