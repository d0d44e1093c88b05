package com.fenvozo.ibo32pro.activities;

import androidx.appcompat.app.AppCompatActivity;

public class MovieInfoActivity extends AppCompatActivity {
}
