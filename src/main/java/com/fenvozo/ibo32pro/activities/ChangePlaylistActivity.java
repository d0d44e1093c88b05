package com.fenvozo.ibo32pro.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ChangePlaylistActivity extends AppCompatActivity {
}
