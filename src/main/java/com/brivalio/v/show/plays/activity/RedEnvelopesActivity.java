package com.brivalio.v.show.plays.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment;

/** The red-envelope group on its own screen (with the back button the tab hides). */
public class RedEnvelopesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After a recreate, the fragment manager restores the existing
        // fragment, and another replace would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, RedEnvelopesFragment.newInstance(false))
                    .commit();
        }
    }
}
