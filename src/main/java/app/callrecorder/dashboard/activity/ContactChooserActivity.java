/*
 * Reads every phone-number row of the contacts provider into Contact objects and shows them
 * through ContactAdapter, with the ones already stored under the intent's preference key ticked.
 * On Save it writes the ticked ones back under that key and closes. The key comes from
 * SettingsFragment's EXTRA_LIST_KEY, so one screen edits either list.
 */
package app.callrecorder.dashboard.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import java.util.ArrayList;
import java.util.List;

import app.callrecorder.dashboard.fragment.SettingsFragment;
import app.contacts.adapter.ContactAdapter;
import app.contacts.ui.listener.RecyclerViewClickListener;
import app.ids.common.model.Contact;
import app.ids.common.util.PreferenceUtils;
import app.recorder.core.base.BaseActivity;

/**
 * The contacts whose calls are recorded (PREF_LIST_SELECTED) or skipped (PREF_LIST_IGNORED):
 * the phone's numbers with check boxes, the stored ones ticked; Save stores the ticked ones.
 */
public class ContactChooserActivity extends BaseActivity implements RecyclerViewClickListener {
    public ArrayList<Contact> contacts;
    public ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_chooser);
        String key = getIntent().getStringExtra(SettingsFragment.EXTRA_LIST_KEY);
        contacts = loadContacts();
        adapter = new ContactAdapter(this, contacts, this);
        List<Contact> stored = PreferenceUtils.getContactList(this, key);
        // With no stored list the loop is skipped and nothing starts ticked. Matching is by id,
        // comparing each row with each stored contact.
        for (int i = 0; stored != null && i < contacts.size(); i++) {
            for (Contact contact : stored) {
                if (contact.id() == contacts.get(i).id()) {
                    adapter.getCheckedStates()[i] = true;
                    // Save reads only the id set, so a stored contact must be added there too, or
                    // leaving it untouched would drop it on save.
                    adapter.updateCheckedIds(true, contact.id());
                }
            }
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btn_save_contacts).setOnClickListener(v -> {
            ArrayList<Contact> chosen = new ArrayList<>();
            // The saved list follows display-name order, not the order in which rows were ticked.
            for (Contact contact : contacts) {
                if (adapter.getCheckedIds().contains(contact.id())) {
                    chosen.add(contact);
                }
            }
            // The stored list is replaced. Without the contacts permission the list is empty, so
            // saving writes an empty list.
            PreferenceUtils.putContactList(this, key, chosen);
            finish();
        });
    }

    /** One entry per phone number, by name; none without the contacts permission. */
    private ArrayList<Contact> loadContacts() {
        ArrayList<Contact> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        // try-with-resources closes the cursor and skips a null one, and the while test then ends
        // the loop at once.
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI},
                null, null, Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection: 0 id, 1 name, 2 number, 3 photo URI. A
                // contact with two numbers gives two entries with different ids.
                list.add(new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Row clicks and long clicks do nothing here, and a long click is not consumed.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
