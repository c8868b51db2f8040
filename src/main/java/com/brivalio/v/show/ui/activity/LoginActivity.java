package com.brivalio.v.show.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen of the reward face (LoginViewModel, activity_login), which the splash opens
 * for a new user. Its page is not written yet: for now it opens empty.
 */
public class LoginActivity extends AppCompatActivity {
}
