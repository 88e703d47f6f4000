package com.ralrobex.smalltoolslibrary;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class ClockActivity extends AppCompatActivity {
}
